package com.pelvitix.effect.menu.filter;

import com.pelvitix.filter.factory.type.FilterType2;

/**
 * Callbacks of a filter strip that closes itself: pick, OK (close) and back (cancel).
 */
public interface Listener {
	/**
	 * Called from the OK button.
	 */
	void onClose();

	/**
	 * Called from the back button.
	 */
	void onCancel();

	/**
	 * Called when a filter is picked; the strip stays open until OK or back.
	 */
	void onFilterSelected(FilterType2 type);
}
