/*
 * Draws a menu item as an icon above a text label, plus an underline when selected. drawImage fits
 * the bitmap into the top 70% of the bounds, keeping its aspect ratio. drawLabel places the label
 * in the lower part, shrinking the text until it fits the width, and drawSelection underlines the
 * item.
 */
package com.pelvitix.collage.touch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.geometry.RectUtils;
import com.pelvitix.base.item.BaseItemRenderer;
import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.effect.ColorResources;

public class ItemRenderer extends BaseItemRenderer {

	private Rect imageBounds;

	public ItemRenderer(Context context) {
		super(context);
	}

	@Override
	protected void drawImage(Canvas canvas, Rect bounds, Paint paint) {
		if (BitmapUtils.isInvalid(bitmap))
			return; // nothing to draw without a usable bitmap

		int areaWidth = bounds.right - bounds.left;
		// The image area is the full width and 70% of the height; bounds of 200x100 give a 200x70
		// area with a ratio of about 2.86.
		int areaHeight = (int) ((bounds.bottom - bounds.top) * 0.7f);

		float areaRatio = (float) areaWidth / areaHeight;

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		float ratio = (float) width / height;

		imageRect.left = bounds.left;
		imageRect.top = bounds.top;
		imageRect.right = bounds.right;
		imageRect.bottom = imageRect.top + areaHeight;

		// A bitmap narrower than the area is scaled to the area height and centered horizontally;
		// a 100x100 bitmap in 200x70 gets resize 0.7, so left 65 and right 135.
		if (ratio < areaRatio) {
			float resize = (float) areaHeight / height;
			imageRect.left = (int) ((areaWidth - width * resize) / 2.0f);
			imageRect.top = 0;
			imageRect.right = (int) (imageRect.left + resize * width);
			imageRect.bottom = areaHeight;
		}

		// A wider bitmap is scaled to the area width and centered vertically, while equal ratios
		// keep the full area set above.
		if (ratio > areaRatio) {
			float resize = (float) areaWidth / width;
			imageRect.left = 0;
			imageRect.top = (int) ((areaHeight - height * resize) / 2.0f);
			imageRect.right = areaWidth;
			imageRect.bottom = (int) (imageRect.top + resize * height);
		}

		// The fitted rectangle goes through RectUtils.scale with 0.6, and the result is both kept
		// in imageBounds and used as the drawing target.
		imageBounds = RectUtils.scale(imageRect, 0.6f);
		canvas.drawBitmap(bitmap, null, imageBounds, paint);
	}

	@Override
	protected void drawLabel(Canvas canvas, Rect bounds, Paint paint) {
		if (label == null)
			return; // skip if there is no label

		textRect.left = bounds.left;
		// The label area runs from 65% of the height down to the bottom.
		textRect.top = (int) (((bounds.bottom - bounds.top)) * 0.65);
		textRect.right = bounds.right;
		textRect.bottom = bounds.bottom;

		// Text starts at 40% of the label area height, so a 35-pixel area gives size 14; each loop
		// pass then cuts it by 10%.
		float textSize = (textRect.bottom - textRect.top) * 0.4f;
		paint.setColor(Color.WHITE);
		paint.setTextSize(textSize);
		paint.getTextBounds(label, 0, label.length(), textBounds);

		// shrink the text until it fits the width of the label area
		while ((textBounds.right - textBounds.left) - (textRect.right - textRect.left) > 0) {

			textSize = (float) (textSize * 0.9);
			paint.setTextSize(textSize);
			paint.getTextBounds(label, 0, label.length(), textBounds);
		}

		float padX = (float) ((textRect.right - textRect.left)
				- (textBounds.right - textBounds.left)) / 2;
		// padX centers the text horizontally, and padY puts three quarters of the spare vertical
		// space above the text.
		float padY = (float) ((textRect.bottom - textRect.top) - (textBounds.bottom - textBounds.top)) / 4 * 3;

		// getTextBounds measures from the baseline origin, so subtracting its left and top moves
		// the text box onto the computed spot.
		canvas.drawText(label, padX + textRect.left - textBounds.left, padY
				+ textRect.top - textBounds.top, paint);
	}

	@Override
	protected void drawSelection(Canvas canvas, Rect bounds, Paint paint) {
		// Draws a 5-pixel line along the bottom edge in the selected color.
		paint.setColor(context.getResources().getColor(ColorResources.selected));
		paint.setStrokeWidth(5.0f);
		canvas.drawLine(bounds.left, bounds.bottom, bounds.right,
				bounds.bottom, paint);
		// Leaves the paint black for whatever draws with it next.
		paint.setColor(Color.BLACK);
	}

}
