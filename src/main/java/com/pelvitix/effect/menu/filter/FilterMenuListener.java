package com.pelvitix.effect.menu.filter;

import com.pelvitix.filter.factory.type.FilterType2;

/**
 * Callbacks of the effect screen's filter menu.
 */
public interface FilterMenuListener {
	/**
	 * Called from the back button.
	 */
	void onReset();

	void onFilterSelected(FilterType2 type);

	/**
	 * Called from the OK button.
	 */
	void onConfirm();
}
