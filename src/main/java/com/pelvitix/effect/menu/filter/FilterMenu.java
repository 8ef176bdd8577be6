package com.pelvitix.effect.menu.filter;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelvitix.effect.menu.StripMenu;
import com.pelvitix.filter.Filters;
import com.pelvitix.filter.factory.type.FilterType2;

/**
 * Filter presets as a strip of the photo's thumbnail through each filter, with back and OK.
 */
public class FilterMenu extends StripMenu<FilterMenuListener> {

	public FilterMenu(Context context) {
		super(context);
	}

	/**
	 * Builds one thumbnail per filter, in FilterType2 order, from the given small copy of the
	 * photo; the thumbnails made before are recycled.
	 */
	public void setSrcImage(Bitmap bitmap) {
		// Recycles the thumbnails of the previous call before the list is cleared; after the clear
		// they could no longer be reached.
		release();
		items.clear();
		for (FilterType2 type : FilterType2.values()) {
			// Each filter runs at once on the calling thread, so the cost grows with the bitmap's
			// size times the number of types.
			items.add(new FilterItem(context, type, Filters.create(context, type).apply(bitmap)));
		}
		// -1 marks no thumbnail as picked after the strip is rebuilt.
		listAdapter.setSelectedPosition(-1);
	}

	/**
	 * Width of each thumbnail, in dp.
	 */
	public void setIconWidth(int width) {
		listAdapter.setItemWidth(width);
	}

	@Override
	protected void onItemPicked(int position) {
		// The cast holds because setSrcImage adds only FilterItem entries.
		listener.onFilterSelected(((FilterItem) items.get(position)).type);
	}
}
