/*
 * Turns a grid position into the adapter's sticker and hands it to the activity's pick, which
 * stores it and finishes.
 */
package com.pelvitix.menu.sticker;

import android.view.View;
import android.widget.AdapterView;

/** Picks the clicked sticker of the grid. */
class StickerClickListener implements AdapterView.OnItemClickListener
{
	final StickerPickActivity activity;
	
	StickerClickListener(StickerPickActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		activity.pick(activity.adapter.getItem(position));
	}
}
