/*
 * Feeds a GridView from a BaseStickerLoader, reusing StickerCellView cells; setLoader swaps the
 * whole list and makes the grid ask again.
 */
package com.pelvitix.menu.sticker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvitix.sticker.library.base.BaseSticker;
import com.pelvitix.sticker.library.base.BaseStickerLoader;

/** The stickers of one loader, in its order; no loader shows none. */
class StickerGridAdapter extends BaseAdapter
{
	private BaseStickerLoader loader;
	
	void setLoader(BaseStickerLoader loader)
	{
		this.loader = loader;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount()
	{
		return loader == null ? 0 : loader.getCount();
	}
	
	@Override
	public BaseSticker getItem(int position)
	{
		// Reached only when a loader is set, because getCount is zero without one.
		return loader.getItem(position);
	}
	
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Views given back for reuse come from this adapter, so the cast holds; each cell is bound
		// again every time, never highlighted.
		StickerCellView cell = (StickerCellView)convertView;
		if(cell == null)
		{
			cell = new StickerCellView(parent.getContext());
		}
		cell.setSticker(getItem(position), false);
		return cell;
	}
}
