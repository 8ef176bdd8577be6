/*
 * Draws one effect thumbnail cell: the bitmap fitted into the upper part of the cell, the label
 * centered below it, and a selection bar along the bottom. drawImage leaves the fitted area in
 * imageRect. drawText and drawSelection then read imageRect, so their layout comes from the last
 * drawImage call.
 */
package com.pelvitix.effect.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.base.geometry.RectUtils;
import com.pelvitix.base.item.ItemDrawer;
import com.pelvitix.effect.ColorResources;

public class EffectThumbDrawer extends ItemDrawer {

	public EffectThumbDrawer(Context context) {
		super(context);
	}
	
	private Rect cropRect = new Rect();

	 
	@Override
	protected void drawImage(Canvas canvas, Rect rect, Paint drawPaint) {
		if (!BitmapUtils.isInvalid(bitmap)) {
			int boxWidth = rect.right - rect.left;
			// The image box takes the top 62.5% of the cell height, so a cell 160px tall gives a
			// 100px box.
			int boxHeight = (int) ((rect.bottom - rect.top)*0.625);
			float boxRatio = (float)boxWidth / boxHeight;
			
			int imageWidth = bitmap.getWidth();
			int imageHeight = bitmap.getHeight();
			float imageRatio = (float)imageWidth / imageHeight;
			
			imageRect.left = rect.left;
			imageRect.top = rect.top;
			imageRect.right = rect.right;
			imageRect.bottom = imageRect.top + boxHeight;

			// Image narrower than the box: fit it to the box height and center it across. A
			// 100x200 image in an 80x100 box gives scale 0.5, width 50 and left (80-50)/2 = 15.
			if (imageRatio < boxRatio) {
				float scale = (float)boxHeight / imageHeight;
				imageRect.left = (int)((boxWidth - imageWidth * scale) / 2);
				imageRect.top = 0;
				imageRect.right = (int)(imageRect.left + imageWidth * scale);
				imageRect.bottom = boxHeight;
			}
			
			
			// Image wider than the box: fit it to the box width and center it vertically. When the
			// two ratios are equal, neither branch runs and the full box set above is kept.
			if (imageRatio > boxRatio) {
				float scale = (float)boxWidth / imageWidth;
				imageRect.left = 0;
				imageRect.top = (int)((boxHeight - imageHeight * scale) / 2);
				imageRect.right = boxWidth;
				imageRect.bottom = (int)(imageRect.top + imageHeight * scale);
			}
			
			// Draws the whole bitmap into imageRect scaled by 0.7 through RectUtils, while
			// imageRect keeps the unscaled area that the text and selection use.
			cropRect = RectUtils.scale(imageRect, 0.7f);
			canvas.drawBitmap(bitmap, null, cropRect, drawPaint);
		}
	}

	@Override
	protected void drawText(Canvas canvas, Rect rect, Paint drawPaint) {
		if (text != null) {
			textRect.left = rect.left;
			// The text area begins imageRect.bottom below the cell top, so it sits under the image
			// area.
			textRect.top = rect.top + imageRect.bottom;
			textRect.right = rect.right;
			textRect.bottom = rect.bottom;
			// The starting size is 37% of the text area height, and the loop below then cuts it by
			// 10% a step until the measured width fits.
			float size = (textRect.bottom-textRect.top)*0.37f;
			drawPaint.setColor(Color.argb(0xff, 0xf0, 0xf0, 0xf0));
			drawPaint.setTextSize(size);
			drawPaint.getTextBounds(text, 0, text.length(), textBounds);
			// shrink the text until it fits the width of the text area
			while (textBounds.right - textBounds.left - (textRect.right - textRect.left) > 0) {
				size *= 0.9;
				drawPaint.setTextSize(size);
				drawPaint.getTextBounds(text, 0, text.length(), textBounds);
			}
			
			// Centers the measured bounds in the text area. Subtracting textBounds.left and top
			// turns the bounds' offset from the baseline origin into a drawing position.
			float moveX = (textRect.right - textRect.left - (textBounds.right - textBounds.left)) / 2.0f;
			float moveY = (textRect.bottom - textRect.top - (textBounds.bottom - textBounds.top)) / 2.0f;
			canvas.drawText(text, textRect.left + moveX - textBounds.left, textRect.top + moveY - textBounds.top,
					drawPaint);
		}
	}
	

	@Override
	protected void drawSelection(Canvas canvas, Rect rect, Paint drawPaint) {
		drawPaint.setColor( context.getResources().getColor( ColorResources.selected ) );
		drawPaint.setStrokeWidth(15);
		// Draws a 15px bar at the cell bottom spanning the image width, then sets the paint color
		// back to black for later draws.
		canvas.drawLine(imageRect.left, rect.bottom, imageRect.right, rect.bottom, drawPaint);
		drawPaint.setColor(Color.BLACK);
	}
	
}
