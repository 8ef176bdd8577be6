/*
 * Handles taps on the menu list: it marks the tapped position as selected in the adapter, maps the
 * position to its MenuType, and passes that type to the view's listener if one is set.
 */
package com.pelvitix.resizeeditor.menu;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
	final ResizeMenuView menu;

	MenuItemClickListener(ResizeMenuView menu) {
		this.menu = menu;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		menu.adapter.setSelectedPosition(position);
		MenuType menuType = menu.menuProvider.getMenuType(position);
		if (menu.listener != null) {
			menu.listener.onMenuItemSelected(menuType);
		}
	}
}
