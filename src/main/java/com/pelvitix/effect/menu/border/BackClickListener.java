package com.pelvitix.effect.menu.border;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final BorderMenu menu;

	BackClickListener(BorderMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (menu.listener != null) {
			menu.listener.onReset();
		}
	}
}
