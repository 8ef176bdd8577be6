package com.pelvitix.effect.menu.filter;

import com.pelvitix.effect.menu.StripMenuListener;
import com.pelvitix.filter.factory.type.FilterType2;

/**
 * Callbacks of the effect screen's filter menu.
 */
public interface FilterMenuListener extends StripMenuListener {
	/**
	 * Called with the FilterType2 of the picked thumbnail.
	 */
	void onFilterSelected(FilterType2 type);
}
