/*
 * Builds the category catalog, one StickerItem for each StickerType except All, each shown through
 * a sample image. The entries are added in a fixed order, so a list position maps back to its
 * category through typeAt.
 */
package com.pelvitix.sticker.catalog;

import android.content.Context;

import com.pelvitix.sticker.library.base.BaseStickerLoader;

/** Sticker loader. */
public class StickerTypeLoader extends BaseStickerLoader
{
	public StickerTypeLoader(Context context)
	{
		super(context);
	}
	
	protected StickerItem createSticker(StickerType type, String key)
	{
		StickerItem sticker = new StickerItem(context);
		// One asset path serves as the name, the icon path and the image path.
		sticker.setName(key);
		sticker.setIconPath(key);
		sticker.setImagePath(key);
		
		sticker.type = type;
		
		return sticker;
	}
	
	/** Get type of sticker at position. */
	public StickerType typeAt(int position)
	{
		// The cast holds for entries added by loadStickers, since all of them are StickerItems.
		// The position follows their load order.
		return ((StickerItem)items.get(position)).type;
	}
	
	@Override
	protected void loadStickers()
	{
		// Current is added first, so position 0 maps to StickerType.Current.
		add(createSticker(StickerType.Current, "sticker/twemoji/126.png"));
		
		add(createSticker(StickerType.Emoji, "sticker/twemoji/1.png"));
		add(createSticker(StickerType.CuteAnimal, "sticker/twemoji/185.png"));
		add(createSticker(StickerType.CatA, "sticker/cat2/3.png"));
		add(createSticker(StickerType.WildAnimal, "sticker/wildanimal/1.png"));
		add(createSticker(StickerType.Makeup, "sticker/makeup/1.png"));
		add(createSticker(StickerType.Food, "sticker/twemoji/280.png"));
		add(createSticker(StickerType.Icon, "sticker/icon/emotion/24.png"));
		add(createSticker(StickerType.Pixcel, "sticker/pixcel/19.png"));
		add(createSticker(StickerType.Quote, "sticker/quote/1.png"));
	}
}
