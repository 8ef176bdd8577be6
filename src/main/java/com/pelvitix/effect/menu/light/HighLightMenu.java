package com.pelvitix.effect.menu.light;

import android.content.Context;

import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.filter.core.adjust.FilterType;

/**
 * HighLight slider; it starts at the neutral value (50 leaves the photo unchanged).
 */
public class HighLightMenu extends ToneMenu {

	public HighLightMenu(Context context) {
		super(context);
		setAdjustType(FilterType.HighLight);
		// FilterValues.highlight(50) is 0, so the highlights start as they are.
		setProgress(50);
	}
}
