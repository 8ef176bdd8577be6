package com.pelvitix.base.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The ordered items of a menu, built once by buildItems; a position is an index in that order.
 */
public abstract class ItemAdapter {

	protected Context context;
	protected List items = new ArrayList();

	public ItemAdapter(Context context) {
		this.context = context;
		// Called from the constructor, so a subclass's buildItems runs before that subclass's own
		// fields are initialised.
		buildItems();
	}

	protected abstract void buildItems();

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
		return items.get(position);
	}

	/**
	 * The list itself, not a copy, so a list adapter built on it keeps the same positions.
	 */
	public List getItems() {
		return items;
	}
}
