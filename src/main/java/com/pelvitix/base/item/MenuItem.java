package com.pelvitix.base.item;

import android.content.Context;

import com.pelvitix.base.adapter.AdapterItem;
import com.pelvitix.base.adapter.ItemCell;

/**
 * Item of the effect menu family, keyed by name and drawn by its ItemDrawer.
 */
public class MenuItem extends AdapterItem {

	protected ItemDrawer drawer;

	public MenuItem(Context context) {
		super(context);
	}

	public void setKey(String key) {
		setName(key);
	}

	public void setTextResId(int resId) {
		setTextResource(resId);
	}

	@Override
	protected ItemCell getCell() {
		// Null until a subclass sets drawer; such an item draws nothing.
		return drawer;
	}
}
