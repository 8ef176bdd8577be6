/*
 * Serves both as a category tab and as a grid cell. setSticker swaps the sticker and its highlight
 * and asks for a redraw; onDraw hands the whole cell rect to the sticker, which loads its icon on
 * first use and draws it through its painter.
 */
package com.pelvitix.menu.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.pelvitix.sticker.library.base.BaseSticker;

/** A square cell drawing one sticker's icon through the sticker's painter. */
class StickerCellView extends View
{
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Rect bound = new Rect();
	BaseSticker sticker;
	private boolean highlighted;
	
	StickerCellView(Context context)
	{
		super(context);
	}
	
	void setSticker(BaseSticker sticker, boolean highlighted)
	{
		this.sticker = sticker;
		this.highlighted = highlighted;
		invalidate();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Height copies width, so the cell stays square whatever height the parent offers.
		setMeasuredDimension(width, width);
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		if(sticker == null)
		{
			return;
		}
		bound.set(0, 0, getWidth(), getHeight());
		sticker.draw(canvas, bound, paint, highlighted);
	}
}
