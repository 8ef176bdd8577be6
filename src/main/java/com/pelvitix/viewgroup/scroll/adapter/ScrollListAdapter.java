package com.pelvitix.viewgroup.scroll.adapter;

import android.content.Context;

import java.util.List;

/**
 * Scroll adapter sized by setItemWidth and freed by dispose.
 */
public class ScrollListAdapter extends ScrollAdapter {

	public ScrollListAdapter(Context context, List items) {
		super(context, items);
	}

	/**
	 * Width in dp, the same unit as setCellSize.
	 */
	public void setItemWidth(int width) {
		setCellSize(width);
	}

	/**
	 * Frees the items' icons; the items stay in the list.
	 */
	public void dispose() {
		release();
	}
}
