package com.pelvitix.effect.menu.sharpen;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * Sharpen slider; it starts at the neutral value (50 leaves the photo unchanged).
 */
public class SharpenMenu extends ToneMenu {

	public SharpenMenu(Context context) {
		super(context);
		setAdjustType(FilterType.Sharpen);
		// FilterValues.sharpen(50) is 0, so nothing starts sharpened or softened.
		setProgress(50);
	}
}
