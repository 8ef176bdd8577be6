package com.pelvitix.filter.core.adjust;

/**
 * The tone adjustments of the effect screen; each has its slider and its filter.
 */
public enum FilterType {
	/**
	 * Each constant names one tone slider; the menus pass it to setAdjustType.
	 */
	Contrast, Fade, Saturation, Sharpen, Brightness, Exposure, Gamma, HighLight, Shadow, Hue, Tint, Warmth, Vignette
}
