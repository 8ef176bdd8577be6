package com.pelvitix.effect.menu.adjust;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * Saturation slider; it starts at the neutral value (50 leaves the photo unchanged).
 */
public class SaturationMenu extends ToneMenu {

	public SaturationMenu(Context context) {
		super(context);
		setAdjustType(FilterType.Saturation);
		// Set after setAdjustType, so any report of this start value names the saturation type.
		setProgress(50);
	}
}
