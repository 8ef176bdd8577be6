package com.pelvitix.effect.menu.filter;

import android.view.View;
import android.widget.AdapterView;

class FilterClickListener implements AdapterView.OnItemClickListener {

	final FilterMenu menu;

	FilterClickListener(FilterMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The highlight moves even when no listener is set.
		menu.listAdapter.setSelectedPosition(position);
		if (menu.listener != null) {
			menu.listener.onFilterSelected(((FilterItem) menu.items.get(position)).type);
		}
	}
}
