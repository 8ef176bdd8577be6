/*
 * A BaseSticker whose protected constructor passes a null Context upward.
 */
package com.pelvitix.sticker.loader.category;

import com.pelvitix.sticker.library.base.BaseSticker;

/** List loader base. */
public class ListLoaderBase extends BaseSticker
{
	protected ListLoaderBase()
	{
		super(null);
	}
}
