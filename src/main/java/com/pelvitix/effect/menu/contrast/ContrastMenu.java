package com.pelvitix.effect.menu.contrast;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * Contrast slider; it starts at the neutral value (50 leaves the photo unchanged).
 */
public class ContrastMenu extends ToneMenu {

	public ContrastMenu(Context context) {
		super(context);
		setAdjustType(FilterType.Contrast);
		// Set after setAdjustType, so any report of this start value names the contrast type.
		setProgress(50);
	}
}
