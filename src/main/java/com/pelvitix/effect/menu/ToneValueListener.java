/*
 * Callback that receives a filter type and its new integer value.
 */
package com.pelvitix.effect.menu;

import com.pelvitix.filter.core.adjust.FilterType;

public interface ToneValueListener {
	void onValueChanged(FilterType type, int value);
}
