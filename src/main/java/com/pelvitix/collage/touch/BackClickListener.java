/*
 * Forwards a back-button click to the menu's listener, doing nothing while no listener is set.
 */
package com.pelvitix.collage.touch;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final TouchMenuView menu;

	BackClickListener(TouchMenuView menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		if (menu.listener != null)
			menu.listener.onBack();
	}

}
