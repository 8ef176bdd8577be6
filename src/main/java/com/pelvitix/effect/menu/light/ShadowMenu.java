package com.pelvitix.effect.menu.light;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * Shadow slider; it starts at the neutral value (50 leaves the photo unchanged).
 */
public class ShadowMenu extends ToneMenu {

	public ShadowMenu(Context context) {
		super(context);
		setAdjustType(FilterType.Shadow);
		// FilterValues.shadow(50) is 0, so the shadows start as they are.
		setProgress(50);
	}
}
