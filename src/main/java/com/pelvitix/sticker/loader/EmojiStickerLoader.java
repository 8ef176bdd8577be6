/*
 * Fills the list with emoji stickers for one EmojiCategory by walking numbered asset paths. Each
 * block has its own category test, so All appends every block in the order shown. Face mixes
 * several folders, while the other categories use twemoji ranges. Sport matches no block and loads
 * nothing.
 */
package com.pelvitix.sticker.loader;

import android.content.Context;

import com.pelvitix.sticker.library.base.BaseStickerLoader;
import com.pelvitix.sticker.loader.category.EmojiCategory;

/** Sticker loader. */
public class EmojiStickerLoader extends BaseStickerLoader
{
	public EmojiStickerLoader(Context context, EmojiCategory category)
	{
		super(context);
		this.category = category;
		// The category must be assigned before this call, because loadStickers chooses its blocks
		// by it.
		loadStickers();
	}
	
	private EmojiCategory category;
	
	@Override
	protected void loadStickers()
	{
		if(category == EmojiCategory.Face || category == EmojiCategory.All)
		{
			for(int i = 1; i < 37; i++)
			{
				add(createFromUri("sticker/myemoji/" + i + ".png"));
			}
		}
		
		if(category == EmojiCategory.Face || category == EmojiCategory.All)
		{
			for(int i = 1; i < 12; i++)
			{
				add(createFromUri("sticker/twemoji/new/" + i + ".png"));
			}
		}
		
		if(category == EmojiCategory.Face || category == EmojiCategory.All)
		{
			for(int i = 1; i < 9; i++)
			{
				add(createFromUri("sticker/twemoji/new/new/" + i + ".png"));
			}
		}
		
		if(category == EmojiCategory.Face || category == EmojiCategory.All)
		{
			// The twemoji ranges here cover 1 to 334 without overlap: Face 1-60 and 173-179,
			// People 61-100, Hand 101-149, Clothing 150-172, Animal 180-254, Fruit 255-291 and
			// Food 292-334.
			for(int i = 1; i < 61; i++)
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
			}
		}
		
		if(category == EmojiCategory.Face || category == EmojiCategory.All)
		{
			// 180 - 7 is 173, so this adds twemoji 173 to 179, the gap between Clothing, which
			// ends at 172, and Animal, which starts at 180.
			for(int i = 180 - 7; i < 180; i++)
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
			}
		}
		
		if(category == EmojiCategory.People || category == EmojiCategory.All)
		{
			// People and Hand each start with extra files from twemoji/new (16-18 and 12-15),
			// which the Face loop over new 1 to 11 does not reach.
			add(createFromUri("sticker/twemoji/new/16.png"));
			add(createFromUri("sticker/twemoji/new/17.png"));
			add(createFromUri("sticker/twemoji/new/18.png"));
			for(int i = 61; i < 101; i++)
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
			}
		}
		
		if(category == EmojiCategory.Hand || category == EmojiCategory.All)
		{
			add(createFromUri("sticker/twemoji/new/12.png"));
			add(createFromUri("sticker/twemoji/new/13.png"));
			add(createFromUri("sticker/twemoji/new/14.png"));
			add(createFromUri("sticker/twemoji/new/15.png"));
			for(int i = 101; i < 150; i++)
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
			}
		}
		
		if(category == EmojiCategory.Clothing || category == EmojiCategory.All)
		{
			for(int i = 150; i < 173; i++)
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
			}
		}
		
		if(category == EmojiCategory.Animal || category == EmojiCategory.All)
		{
			for(int i = 180; i < 255; i++)
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
			}
		}
		
		if(category == EmojiCategory.Fruit || category == EmojiCategory.All)
		{
			for(int i = 255; i < 292; i++)
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
			}
		}
		
		if(category == EmojiCategory.Food || category == EmojiCategory.All)
		{
			for(int i = 292; i < 335; i++)
			{
				add(createFromUri("sticker/twemoji/" + i + ".png"));
			}
		}
	}
}
