/*
 * A BaseSticker made only through its protected constructor, which passes a null Context.
 */
package com.pelvitix.sticker.loader.category;

import com.pelvitix.sticker.library.base.BaseSticker;

/** Sticker loader base. */
public class StickerLoaderBase extends BaseSticker
{
	protected StickerLoaderBase()
	{
		super(null);
	}
}
