package com.pelvitix.effect.extra.vignette;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * Vignette slider; it starts at the neutral value (0 is no vignette).
 */
public class VignetteMenu extends ToneMenu {

	public VignetteMenu(Context context) {
		super(context);
		setAdjustType(FilterType.Vignette);
		// Set after setAdjustType, so any report of this start value names the vignette type.
		setProgress(0);
	}
}
