package com.pelvitix.sticker.loader;

import android.content.Context;

import com.pelvitix.common.storage.StringArrayStore;
import com.pelvitix.sticker.library.base.BaseStickerLoader;

/** Current sticker loader. */
public class CurrentStickerLoader extends BaseStickerLoader
{
	/**
	 * Passes the context to the base class, which exposes it to loadStickers as the context field.
	 */
	public CurrentStickerLoader(Context context)
	{
		super(context);
	}
	
	@Override
	protected void loadStickers()
	{
		String[] paths = StringArrayStore.load(context, currentKey);
		// An empty store adds nothing.
		if(paths.length == 0)
		{
			return;
		}
		
		// Newest entries are stored last, so add them in reverse order
		for(int i = paths.length - 1; i > -1; i--)
		{
			add(createFromUri(paths[i]));
		}
	}
	
	/**
	 * Store key under which the recent sticker paths are saved.
	 */
	public static String currentKey = "cursticker";
}
