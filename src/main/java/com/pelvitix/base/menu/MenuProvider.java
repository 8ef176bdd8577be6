package com.pelvitix.base.menu;

import android.content.Context;

import com.pelvitix.base.adapter.ItemAdapter;

import java.util.List;

/**
 * Item list of the editor menu family, filled by addItems.
 */
public abstract class MenuProvider extends ItemAdapter {

	public MenuProvider(Context context) {
		super(context);
	}

	/**
	 * Final: subclasses fill the list only through addItems.
	 */
	@Override
	protected final void buildItems() {
		addItems();
	}

	protected abstract void addItems();

	/**
	 * The raw List from getItems, for callers that need the items themselves.
	 */
	public List getItemList() {
		return getItems();
	}
}
