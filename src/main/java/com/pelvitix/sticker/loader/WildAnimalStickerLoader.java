/*
 * Adds wildanimal images 1 to 42 in order. An exception ends loading, and the stickers already
 * added are kept.
 */
package com.pelvitix.sticker.loader;

import android.content.Context;

import com.pelvitix.sticker.library.base.BaseStickerLoader;

/** Sticker loader. */
public class WildAnimalStickerLoader extends BaseStickerLoader
{
	public WildAnimalStickerLoader(Context context)
	{
		super(context);
	}
	
	@Override
	protected void loadStickers()
	{
		int i = 1;
		while(true)
		{
			try
			{
				add(createFromUri("sticker/wildanimal/" + i + ".png"));
				i++;
				if(i == 43)
				{
					break;
				}
			}
			catch(Exception e)
			{
				return;
			}
		}
	}
}
