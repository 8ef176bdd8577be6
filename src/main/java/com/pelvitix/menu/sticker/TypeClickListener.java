package com.pelvitix.menu.sticker;

import android.view.View;

/** Shows the stickers of the category at position. */
class TypeClickListener implements View.OnClickListener
{
	final StickerPickActivity activity;
	final int position;
	
	TypeClickListener(StickerPickActivity activity, int position)
	{
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public void onClick(View v)
	{
		// The position is fixed at creation and matches the cell's index in the category row.
		activity.showType(position);
	}
}
