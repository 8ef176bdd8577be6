package com.pelvitix.sticker.library.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.bitmap.BitmapUtils;

/** Draws a sticker's icon bitmap into a cell; subclasses fit it their own way. */
public class BaseStickerPainter
{
	protected Context context;
	/** The bitmap being drawn, set by draw. */
	protected Bitmap bitmap;
	protected Rect srcRect = new Rect();
	protected Rect dstRect = new Rect();
	/** Where the bitmap was last drawn. */
	protected Rect drawnRect = new Rect();
	
	public BaseStickerPainter(Context context)
	{
		this.context = context;
	}
	
	/** Draws bitmap into bound, through drawHighlighted when highlighted. */
	public void draw(Canvas canvas, Rect bound, Paint paint, Bitmap bitmap, boolean highlighted)
	{
		// Kept in a field because drawFitted and drawHighlighted take no bitmap.
		this.bitmap = bitmap;
		if(highlighted)
		{
			drawHighlighted(canvas, bound, paint);
		}
		else
		{
			drawFitted(canvas, bound, paint);
		}
	}
	
	/** Stretches the whole bitmap over bound. */
	protected void drawFitted(Canvas canvas, Rect bound, Paint paint)
	{
		// Nothing is drawn, and drawnRect keeps its previous value.
		if(BitmapUtils.isInvalid(bitmap))
		{
			return;
		}
		srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// Stretched, not letterboxed: a 200×100 icon in a 90×90 bound is scaled 0.45 across and
		// 0.9 down.
		dstRect.set(bound);
		drawnRect.set(dstRect);
		canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
	}
	
	/** Draws as drawFitted; subclasses mark the selection. */
	protected void drawHighlighted(Canvas canvas, Rect bound, Paint paint)
	{
		drawFitted(canvas, bound, paint);
	}
}
