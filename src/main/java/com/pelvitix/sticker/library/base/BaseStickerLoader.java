package com.pelvitix.sticker.library.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of stickers. The constructor runs loadStickers; a loader that needs its own fields first
 * sets them and runs it again (the first run then adds nothing).
 */
public abstract class BaseStickerLoader
{
	protected Context context;
	protected List<BaseSticker> items = new ArrayList<BaseSticker>();
	
	public BaseStickerLoader(Context context)
	{
		this.context = context;
		// This runs before a subclass's own field initialisers, so loadStickers here cannot rely
		// on them.
		loadStickers();
	}
	
	/** Adds the stickers, in the order they are listed. */
	protected abstract void loadStickers();
	
	protected void add(BaseSticker sticker)
	{
		items.add(sticker);
	}
	
	/** A sticker whose name, icon and image are the one asset path. */
	protected BaseSticker createFromUri(String path)
	{
		BaseSticker sticker = new BaseSticker(context);
		// Name, icon and image all share the one path.
		sticker.setName(path);
		sticker.setIconPath(path);
		sticker.setImagePath(path);
		return sticker;
	}
	
	public int getCount()
	{
		return items.size();
	}
	
	public BaseSticker getItem(int position)
	{
		return items.get(position);
	}
	
	/** Recycles every loaded icon. */
	public void release()
	{
		// The stickers stay in the list; a later draw reloads their icons.
		for(BaseSticker sticker : items)
		{
			sticker.release();
		}
	}
}
