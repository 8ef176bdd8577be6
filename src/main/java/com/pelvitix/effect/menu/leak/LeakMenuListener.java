package com.pelvitix.effect.menu.leak;

import com.pelvitix.effect.menu.StripMenuListener;

/**
 * Callbacks of the light leak menu.
 */
public interface LeakMenuListener extends StripMenuListener {
	/**
	 * Called only with an item whose source is not null.
	 */
	void onSelect(LeakItem item);

	/**
	 * Called when the "none" item is picked.
	 */
	void onCancel();
}
