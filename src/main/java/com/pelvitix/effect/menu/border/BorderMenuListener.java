package com.pelvitix.effect.menu.border;

import com.pelvitix.effect.menu.StripMenuListener;

/**
 * Callbacks of the border menu.
 */
public interface BorderMenuListener extends StripMenuListener {
	/**
	 * item.getSource() gives the chosen overlay's asset path.
	 */
	void onSelect(BorderItem item);

	/**
	 * Called when the "none" item is picked.
	 */
	void onCancel();
}
