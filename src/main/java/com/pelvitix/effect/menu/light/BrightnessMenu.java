package com.pelvitix.effect.menu.light;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * Brightness slider; it starts at the neutral value (50 leaves the photo unchanged).
 */
public class BrightnessMenu extends ToneMenu {

	public BrightnessMenu(Context context) {
		super(context);
		setAdjustType(FilterType.Brightness);
		// FilterValues.brightness(50) is 0, so the photo starts unchanged.
		setProgress(50);
	}
}
