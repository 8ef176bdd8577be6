package com.pelvitix.effect.menu;

/**
 * Tone menu back and ok button callbacks
 */
public interface ToneActionListener {
	/**
	 * Called when the back button of a tone menu is clicked.
	 */
	void onBack();
	void onOk();
}
