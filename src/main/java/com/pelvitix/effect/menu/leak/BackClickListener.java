package com.pelvitix.effect.menu.leak;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final LeakMenu menu;

	BackClickListener(LeakMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (menu.listener != null) {
			menu.listener.onReset();
		}
	}
}
