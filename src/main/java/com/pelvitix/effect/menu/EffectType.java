package com.pelvitix.effect.menu;

/**
 * The effects of the effect screen; EffectSelectListener opens one submenu per type.
 */
public enum EffectType {
	/**
	 * Each constant needs its own submenu where EffectSelectListener opens them.
	 */
	Filter,
	Leak,
	Border,
	Brightness,
	Contrast,
	Fade,
	Hue,
	Saturation,
	Tint,
	Warmth,
	HighLight,
	Shadow,
	Sharpen,
	Vignette,
	Crop
}
