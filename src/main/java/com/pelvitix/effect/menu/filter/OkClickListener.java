package com.pelvitix.effect.menu.filter;

import android.view.View;

class OkClickListener implements View.OnClickListener {

	final FilterMenu menu;

	OkClickListener(FilterMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (menu.listener != null) {
			menu.listener.onConfirm();
		}
	}
}
