package com.pelvitix.effect.menu.filter;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final FilterMenu menu;

	BackClickListener(FilterMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (menu.listener != null) {
			menu.listener.onReset();
		}
	}
}
