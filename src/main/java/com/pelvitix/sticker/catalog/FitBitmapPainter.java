/*
 * Draws a sticker bitmap into a bound rectangle at its own aspect ratio, centred along the axis
 * with spare room. It works in the inherited fields bitmap, srcRect, dstRect and drawnRect.
 * dstRect is passed to RectUtils.scale with factor 0.5, and the bitmap is drawn into the result.
 * The highlighted variant first fills the bound with the selected colour.
 */
package com.pelvitix.sticker.catalog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.base.geometry.RectUtils;
import com.pelvitix.sticker.ColorRes;
import com.pelvitix.sticker.library.base.BaseStickerPainter;

/** Fit bitmap painter. */
public class FitBitmapPainter extends BaseStickerPainter
{
	public FitBitmapPainter(Context context)
	{
		super(context);
	}
	
	@Override
	protected void drawFitted(Canvas canvas, Rect bound, Paint paint)
	{
		// Returns without drawing anything when BitmapUtils.isInvalid reports the bitmap, so the
		// fields are left as they were.
		if(BitmapUtils.isInvalid(bitmap))
		{
			return;
		}
		
		int boundWidth = bound.right - bound.left;
		int boundHeight = bound.bottom - bound.top;
		float boundImageRatio = boundWidth / (float)boundHeight;
		
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float imageRatio = width / (float)height;
		
		srcRect.left = 0;
		srcRect.top = 0;
		srcRect.right = width;
		srcRect.bottom = height;
		
		// The default is to fill the whole bound, which stays in place when the two ratios are
		// equal and neither branch below runs.
		dstRect.left = bound.left;
		dstRect.top = bound.top;
		dstRect.right = bound.right;
		dstRect.bottom = dstRect.top + boundHeight;
		
		// The bitmap is narrower than the bound, so it fills the height and is centred
		// horizontally. For example, a 50x100 bitmap in a 200x100 bound gives scale 1.0 and left
		// offset (200-50)/2 = 75, so it ends up 50 wide.
		if(imageRatio < boundImageRatio)
		{
			float scaleRatio = boundHeight / (float)height;
			dstRect.left = bound.left + (int)((boundWidth - width * scaleRatio) / 2f);
			dstRect.top = bound.top;
			dstRect.right = (int)(dstRect.left + width * scaleRatio);
			dstRect.bottom = bound.bottom;
		}
		// The bitmap is wider than the bound, so it fills the width and is centred vertically. For
		// example, a 100x25 bitmap in a 200x100 bound gives scale 2.0, a top offset of (100-50)/2
		// = 25, and a height of 50.
		if(imageRatio > boundImageRatio)
		{
			float scaleRatio = boundWidth / (float)width;
			dstRect.left = bound.left;
			dstRect.top = bound.top + (int)((boundHeight - height * scaleRatio) / 2f);
			dstRect.right = bound.right;
			dstRect.bottom = (int)(dstRect.top + height * scaleRatio);
		}
		
		drawnRect = RectUtils.scale(dstRect, 0.5f);
		// A null source rectangle draws the whole bitmap.
		canvas.drawBitmap(bitmap, null, drawnRect, paint);
	}
	
	@Override
	protected void drawHighlighted(Canvas canvas, Rect bound, Paint paint)
	{
		paint.setColor(context.getResources().getColor(ColorRes.selected));
		canvas.drawRect(bound, paint);
		
		// Resets alpha to full after setColor, so the highlight colour's alpha does not fade the
		// bitmap drawn next with the same paint.
		paint.setAlpha(255);
		drawFitted(canvas, bound, paint);
	}
}
