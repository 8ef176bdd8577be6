/*
 * Forwards a click on the tone menu's OK view to that menu's action listener, and does nothing
 * when none is set.
 */
package com.pelvitix.effect.menu;

import android.view.View;

class OkClickListener implements View.OnClickListener {
	/**
	 *  确定操作
	 * @param menu
	 */
	
	final ToneMenuBase menu;

	OkClickListener(ToneMenuBase menu) {
		this.menu = menu;
	}
	
	@Override
	public void onClick(View v) {
		if( menu.clickListener != null ){
			menu.clickListener.onOk();
		}
	}
}
