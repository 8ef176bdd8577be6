package com.pelvitix.effect.menu.adjust;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * Fade slider; it starts at the neutral value (0 is no fade).
 */
public class FadeMenu extends ToneMenu {

	public FadeMenu(Context context) {
		super(context);
		setAdjustType(FilterType.Fade);
		// Set after setAdjustType, so any report of this start value names the fade type.
		setProgress(0);
	}
}
