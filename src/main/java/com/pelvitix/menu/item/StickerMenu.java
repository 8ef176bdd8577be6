package com.pelvitix.menu.item;

import android.content.Context;
import android.widget.FrameLayout;

/** A sticker sub-menu of the resize editor; closing the sub-menus releases it. */
public class StickerMenu extends FrameLayout
{
	public StickerMenu(Context context)
	{
		super(context);
	}
	
	/** Drops its views. */
	public void release()
	{
		// Only its child views go; the menu itself stays usable.
		removeAllViews();
	}
}
