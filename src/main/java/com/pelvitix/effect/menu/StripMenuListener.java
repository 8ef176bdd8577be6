package com.pelvitix.effect.menu;

/**
 * The back and OK buttons of a strip menu.
 */
public interface StripMenuListener {
	/**
	 * Called from the back button.
	 */
	void onReset();

	/**
	 * Called from the OK button.
	 */
	void onConfirm();
}
