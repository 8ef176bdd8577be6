package com.pelvitix.base.item;

import android.content.Context;

import com.pelvitix.base.adapter.AdapterItem;
import com.pelvitix.base.adapter.ItemAdapter;

/**
 * Item list of the effect menu family, filled by initItems through addItem.
 */
public abstract class ItemGroup extends ItemAdapter {

	public ItemGroup(Context context) {
		super(context);
	}

	@Override
	protected final void buildItems() {
		initItems();
	}

	protected abstract void initItems();

	public void addItem(AdapterItem item) {
		items.add(item);
	}
}
