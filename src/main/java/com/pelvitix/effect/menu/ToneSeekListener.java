package com.pelvitix.effect.menu;

import android.widget.SeekBar;

/**
 * Reports every slider move of a tone menu, with the type the menu adjusts.
 */
class ToneSeekListener implements SeekBar.OnSeekBarChangeListener {

	final ToneMenu menu;

	ToneSeekListener(ToneMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The start value is set while the menu is built, before any listener is set.
		if (menu.valueListener != null) {
			// fromUser is not checked, so values set by code are reported too once a listener is
			// set.
			menu.valueListener.onValueChanged(menu.adjustType, progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
