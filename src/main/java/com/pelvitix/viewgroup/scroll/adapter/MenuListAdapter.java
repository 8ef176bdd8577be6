package com.pelvitix.viewgroup.scroll.adapter;

import android.content.Context;

import java.util.List;

/**
 * Scroll adapter of the editor's tool menu, sized by setItemSize.
 */
public class MenuListAdapter extends ScrollAdapter {

	public MenuListAdapter(Context context, List items) {
		super(context, items);
	}

	/**
	 * Size in dp, as setCellSize takes it; all cells are laid out again.
	 */
	public void setItemSize(int size) {
		setCellSize(size);
	}
}
