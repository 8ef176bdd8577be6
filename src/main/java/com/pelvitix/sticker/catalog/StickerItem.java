/*
 * A BaseSticker that draws with FitBitmapPainter and carries a StickerType, which is Current until
 * a loader sets it.
 */
package com.pelvitix.sticker.catalog;

import android.content.Context;

import com.pelvitix.sticker.library.base.BaseSticker;

/** Sticker item. */
public class StickerItem extends BaseSticker
{
	public StickerItem(Context context)
	{
		super(context);
		painter = new FitBitmapPainter(context);
	}
	
	/** Sticker type. */
	public StickerType type = StickerType.Current;
}
