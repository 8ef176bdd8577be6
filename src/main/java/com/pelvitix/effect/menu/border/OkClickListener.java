package com.pelvitix.effect.menu.border;

import android.view.View;

class OkClickListener implements View.OnClickListener {

	final BorderMenu menu;

	OkClickListener(BorderMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (menu.listener != null) {
			menu.listener.onConfirm();
		}
	}
}
