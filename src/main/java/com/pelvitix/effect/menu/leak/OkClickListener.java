package com.pelvitix.effect.menu.leak;

import android.view.View;

class OkClickListener implements View.OnClickListener {

	final LeakMenu menu;

	OkClickListener(LeakMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (menu.listener != null) {
			menu.listener.onConfirm();
		}
	}
}
