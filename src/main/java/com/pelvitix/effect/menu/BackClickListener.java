/*
 * Forwards a click on the tone menu's back view to that menu's action listener, and does nothing
 * when none is set.
 */
package com.pelvitix.effect.menu;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	
	final ToneMenuBase menu;
	
	/* 返回 */
	BackClickListener(ToneMenuBase menu) {
		this.menu = menu;
	}
	
	@Override
	public void onClick(View v) {
		if( menu.clickListener != null ){
			menu.clickListener.onBack();
		}
	}
}
