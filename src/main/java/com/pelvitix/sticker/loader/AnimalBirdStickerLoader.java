/*
 * Adds animal images 1 to 25, bird 1 to 13, cat1 1 to 8, then twemoji 180 to 254, in that order.
 * Each loop stops when the index reaches its end value.
 */
package com.pelvitix.sticker.loader;

import android.content.Context;

import com.pelvitix.sticker.library.base.BaseStickerLoader;

/** Sticker loader. */
public class AnimalBirdStickerLoader extends BaseStickerLoader
{
	public AnimalBirdStickerLoader(Context context)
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
				add(createFromUri("sticker/animal/" + i + ".png"));
				i++;
				// The test follows the add and the increment, so reaching 26 stops after image 25
				// has been added.
				if(i == 26)
				{
					break;
				}
			}
			catch(Exception e)
			{
				// An exception ends the whole load, so the later groups are skipped and stickers
				// added so far stay.
				return;
			}
		}
		
		i = 1;
		while(true)
		{
			try
			{
				add(createFromUri("sticker/bird/" + i + ".png"));
				i++;
				if(i == 14)
				{
					break;
				}
			}
			catch(Exception e)
			{
				return;
			}
		}
		
		i = 1;
		while(true)
		{
			try
			{
				add(createFromUri("sticker/cat1/" + i + ".png"));
				i++;
				if(i == 9)
				{
					break;
				}
			}
			catch(Exception e)
			{
				return;
			}
		}
		
		i = 180;
		while(true)
		{
			try
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
				i++;
				if(i == 255)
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
