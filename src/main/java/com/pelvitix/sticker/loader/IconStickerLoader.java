/*
 * Fills the list with icon stickers for one IconCategory, or every group for All, from numbered
 * folders under sticker/icon. The single try block swallows any exception and abandons the
 * remaining groups, and stickers added so far stay. Counts: emotion 40, animal 13, life 40, like
 * 12, sns 25, sport 4, system 34, and christmas 40.
 */
package com.pelvitix.sticker.loader;

import android.content.Context;

import com.pelvitix.sticker.library.base.BaseStickerLoader;
import com.pelvitix.sticker.loader.category.IconCategory;

/** Sticker loader. */
public class IconStickerLoader extends BaseStickerLoader
{
	public IconStickerLoader(Context context, IconCategory category)
	{
		super(context);
		this.category = category;
		// The category is set just before this call, because the group choice depends on it.
		loadStickers();
	}
	
	private IconCategory category;
	
	@Override
	protected void loadStickers()
	{
		try
		{
			// With All, groups are appended in this block order rather than the enum order.
			if(category == IconCategory.Face || category == IconCategory.All)
			{
				for(int i = 1; i < 41; i++)
				{
					add(createFromUri("sticker/icon/emotion/" + i + ".png"));
				}
			}
			
			if(category == IconCategory.Animal || category == IconCategory.All)
			{
				for(int i = 1; i < 14; i++)
				{
					add(createFromUri("sticker/icon/animal/" + i + ".png"));
				}
			}
			
			if(category == IconCategory.Life || category == IconCategory.All)
			{
				for(int i = 1; i < 41; i++)
				{
					add(createFromUri("sticker/icon/life/" + i + ".png"));
				}
			}
			
			if(category == IconCategory.Like || category == IconCategory.All)
			{
				for(int i = 1; i < 13; i++)
				{
					add(createFromUri("sticker/icon/like/" + i + ".png"));
				}
			}
			
			if(category == IconCategory.Sns || category == IconCategory.All)
			{
				for(int i = 1; i < 26; i++)
				{
					add(createFromUri("sticker/icon/sns/" + i + ".png"));
				}
			}
			
			if(category == IconCategory.Sport || category == IconCategory.All)
			{
				for(int i = 1; i < 5; i++)
				{
					add(createFromUri("sticker/icon/sport/" + i + ".png"));
				}
			}
			
			if(category == IconCategory.System || category == IconCategory.All)
			{
				for(int i = 1; i < 35; i++)
				{
					add(createFromUri("sticker/icon/system/" + i + ".png"));
				}
			}
			
			if(category == IconCategory.Christmas || category == IconCategory.All)
			{
				// The zero-padded names 01 and 02 are different paths from the 1.png and 2.png
				// added by the loop below.
				add(createFromUri("sticker/icon/christmas/01.png"));
				add(createFromUri("sticker/icon/christmas/02.png"));
				for(int i = 1; i < 39; i++)
				{
					add(createFromUri("sticker/icon/christmas/" + i + ".png"));
				}
			}
		}
		catch(Exception e)
		{
		}
	}
}
