/*
 * Draws one resize-editor menu entry. The icon is fitted into the top 62.5% of the item and the
 * label is centred in the space below it. The selection marker is a line along the item's bottom
 * edge. All three steps share the inherited iconRect, so the label and marker positions follow
 * from the icon layout computed last.
 */
package com.pelvitix.resizeeditor.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.base.geometry.RectUtils;
import com.pelvitix.base.menu.ItemPainter;
import com.pelvitix.effect.ColorResources;

public class MenuItemPainter extends ItemPainter {

	/**
	 * Replaced on every icon draw by the rect returned from RectUtils.scale.
	 */
	private Rect destRect = new Rect();

	public MenuItemPainter(Context context) {
		super(context);
	}

	@Override
	protected void drawPreview(Canvas canvas, Rect itemRect, Paint paint) {
		// Returns before touching iconRect, so the label and marker keep using the iconRect left
		// from the last successful draw.
		if (BitmapUtils.isInvalid(this.bitmap)) {
			return;
		} else {
			/** 画图 */
			int boxWidth = itemRect.right - itemRect.left;
			// Keeps the box aspect ratio in step with the icon. For example, a 100x80 item gives a
			// 100x50 box with boxRatio 2.0.
			int boxHeight = (int) ((itemRect.bottom - itemRect.top) * 0.625);
			float boxRatio = (float) boxWidth / (float) boxHeight;
			int width = this.bitmap.getWidth();
			int height = this.bitmap.getHeight();
			float ratio = (float) width / (float) height;

			iconRect.left = itemRect.left;
			iconRect.top = itemRect.top;
			iconRect.right = itemRect.right;
			iconRect.bottom = iconRect.top + boxHeight;

			// A bitmap narrower than the box is fitted to the box height and centred horizontally.
			// For example, with a 60x60 bitmap in a 100x50 box: resizeRatio = 0.833, left =
			// (100-50)/2 = 25, right = 75, top = 0, bottom = 50.
			if (ratio < boxRatio) {
				float resizeRatio = (float) boxHeight / (float) height;
				iconRect.left = (int) ((boxWidth - width * resizeRatio) / 2);
				iconRect.top = 0;
				iconRect.right = (int) (iconRect.left + resizeRatio * width);
				iconRect.bottom = boxHeight;
			}
			// A bitmap wider than the box is fitted to the box width and centred vertically. For
			// example, with a 300x100 bitmap in a 100x50 box: resizeRatio = 0.333, top = (int)
			// 8.33 = 8, bottom = (int) 41.33 = 41. With equal ratios neither branch runs, and
			// iconRect stays the full box.
			if (ratio > boxRatio) {
				float resizeRatio = (float) boxWidth / (float) width;
				iconRect.left = 0;
				iconRect.top = (int) ((boxHeight - resizeRatio * height) / 2f);
				iconRect.right = boxWidth;
				iconRect.bottom = (int) (iconRect.top + resizeRatio * height);
			}

			destRect = RectUtils.scale(iconRect, 0.7f);

			canvas.drawBitmap(this.bitmap, null, destRect, paint);
		}
	}

	@Override
	protected void drawLabel(Canvas canvas, Rect itemRect, Paint paint) {
		if (text != null) {
			textRect.left = itemRect.left;
			// The label area starts below iconRect.bottom, so it depends on the icon layout
			// computed in drawPreview.
			textRect.top = itemRect.top + iconRect.bottom;
			textRect.right = itemRect.right;
			textRect.bottom = itemRect.bottom;

			// Starts at 37% of the label height, for example 11.1 for a 30-pixel label area. Each
			// pass of the loop then cuts the size by 10% until the measured text fits the label
			// width. An empty string measures as zero width, so the loop is skipped.
			float textSize = 0.37f * (textRect.bottom - textRect.top);
			paint.setColor(Color.argb(0xFF, 0xF0, 0xF0, 0xF0));
			paint.setTextSize(textSize);

			paint.getTextBounds(text, 0, text.length(), textBounds);
			while (textBounds.right - textBounds.left - (textRect.right - textRect.left) > 0) {
				textSize *= 0.9;
				paint.setTextSize(textSize);
				paint.getTextBounds(text, 0, text.length(), textBounds);
			}

			float dx = ((textRect.right - textRect.left) - (textBounds.right - textBounds.left)) / 2.0f;
			float dy = ((textRect.bottom - textRect.top) - (textBounds.bottom - textBounds.top)) / 2.0f;

			// Subtracting textBounds.left and textBounds.top turns the bounds, which are measured
			// from the text origin with a negative top above the baseline, into a drawing position
			// that centres the glyphs.
			canvas.drawText(text, dx + textRect.left - textBounds.left, dy + textRect.top - textBounds.top, paint);
		}
	}

	@Override
	protected void drawSelectedIndicator(Canvas canvas, Rect itemRect, Paint paint) {
		paint.setColor(context.getResources().getColor(ColorResources.selected));
		paint.setStrokeWidth(15);
		canvas.drawLine(iconRect.left, itemRect.bottom, iconRect.right, itemRect.bottom, paint);
		// Setting the colour back to black keeps later draws that share this Paint from taking on
		// the selection colour.
		paint.setColor(Color.BLACK);
	}

}
