package com.pelvitix.effect.menu.color;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * Tint slider; it starts at the neutral value (50 leaves the photo unchanged).
 */
public class TintMenu extends ToneMenu {

	public TintMenu(Context context) {
		super(context);
		setAdjustType(FilterType.Tint);
		// Set after setAdjustType, so any report of this start value names the tint type.
		setProgress(50);
	}
}
