package com.pelvitix.effect.menu.border;

/**
 * Callbacks of the border menu.
 */
public interface BorderMenuListener {
	/**
	 * Called from the back button.
	 */
	void onReset();

	void onSelect(BorderItem item);

	/**
	 * Called from the OK button.
	 */
	void onConfirm();

	/**
	 * Called when the "none" item is picked.
	 */
	void onCancel();
}
