/*
 * Adds food images 1 to 20, then twemoji 292 to 334 and 255 to 291. These are the ranges
 * EmojiStickerLoader gives Food and Fruit, here with Food placed before Fruit.
 */
package com.pelvitix.sticker.loader;

import android.content.Context;

import com.pelvitix.sticker.library.base.BaseStickerLoader;

/** Sticker loader. */
public class FoodStickerLoader extends BaseStickerLoader
{
	public FoodStickerLoader(Context context)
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
				add(createFromUri("sticker/food/" + i + ".png"));
				i++;
				if(i == 21)
				{
					break;
				}
			}
			catch(Exception e)
			{
				// An exception stops the load, so both twemoji groups are skipped.
				return;
			}
		}
		
		i = 292;
		while(true)
		{
			try
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
				i++;
				if(i == 335)
				{
					break;
				}
			}
			catch(Exception e)
			{
				return;
			}
		}
		
		i = 255;
		while(true)
		{
			try
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
				i++;
				if(i == 292)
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
