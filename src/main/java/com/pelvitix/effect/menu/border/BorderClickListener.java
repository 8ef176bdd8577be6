package com.pelvitix.effect.menu.border;

import android.view.View;
import android.widget.AdapterView;

class BorderClickListener implements AdapterView.OnItemClickListener {

	final BorderMenu menu;

	BorderClickListener(BorderMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The highlight moves even when no listener is set.
		menu.listAdapter.setSelectedPosition(position);
		if (menu.listener != null) {
			BorderItem item = (BorderItem) menu.items.get(position);
			// The "none" entry has no image: it takes the overlay off again.
			if (item.getSource() == null) {
				menu.listener.onCancel();
			} else {
				menu.listener.onSelect(item);
			}
		}
	}
}
