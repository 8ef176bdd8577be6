package com.pelvitix.effect.menu.color;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * Warmth slider; it starts at the neutral value (50 leaves the photo unchanged).
 */
public class WarmthMenu extends ToneMenu {

	public WarmthMenu(Context context) {
		super(context);
		setAdjustType(FilterType.Warmth);
		// Set after setAdjustType, so any report of this start value names the warmth type.
		setProgress(50);
	}
}
