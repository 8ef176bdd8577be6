package com.pelvitix.effect.menu.leak;

import android.view.View;
import android.widget.AdapterView;

class LeakClickListener implements AdapterView.OnItemClickListener {

	final LeakMenu menu;

	LeakClickListener(LeakMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The highlight moves even when no listener is set.
		menu.listAdapter.setSelectedPosition(position);
		if (menu.listener != null) {
			LeakItem item = (LeakItem) menu.items.get(position);
			// The "none" entry has no image: it takes the overlay off again.
			if (item.getSource() == null) {
				menu.listener.onCancel();
			} else {
				menu.listener.onSelect(item);
			}
		}
	}
}
