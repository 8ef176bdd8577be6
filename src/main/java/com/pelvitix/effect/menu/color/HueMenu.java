package com.pelvitix.effect.menu.color;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * Hue slider; it starts at the neutral value (50 leaves the photo unchanged).
 */
public class HueMenu extends ToneMenu {

	public HueMenu(Context context) {
		super(context);
		setAdjustType(FilterType.Hue);
		// Set after setAdjustType, so any report of this start value names the hue type.
		setProgress(50);
	}
}
