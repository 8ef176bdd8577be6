package com.pelvitix.effect.menu.leak;

/**
 * Callbacks of the light leak menu.
 */
public interface LeakMenuListener {
	/**
	 * Called from the back button.
	 */
	void onReset();

	void onSelect(LeakItem item);

	/**
	 * Called from the OK button.
	 */
	void onConfirm();

	/**
	 * Called when the "none" item is picked.
	 */
	void onCancel();
}
