package com.pelvitix.filter;

/**
 * Turns a tone slider's position (0..100) into its filter's parameter. Where the parameter has a
 * neutral middle, 50 gives it (no change); fade and vignette start from none at 0.
 */
public class FilterValues {

	/** 0.5 (flat) .. 1 (unchanged) .. 1.5 (strong). */
	public static float contrast(int value) {
		// No value is clamped: a slider value outside 0..100 goes straight into the parameter.
		// Here 0 gives 0.5, 50 gives 1 and 100 gives 1.5.
		return 0.5f + value / 100f;
	}

	/** The level the blacks are lifted to: 0 (none) .. 0.3. */
	public static float fade(int value) {
		return value * 0.003f;
	}

	/** 0 (grey) .. 1 (unchanged) .. 2. */
	public static float saturation(int value) {
		return value / 50f;
	}

	/** -2 (soft) .. 0 (unchanged) .. 2 (sharp). */
	public static float sharpen(int value) {
		// 25 slider steps per unit, so 75 gives 1 and 0 gives -2.
		return (value - 50) / 25f;
	}

	/** -0.5 .. 0 (unchanged) .. 0.5, added to every channel. */
	public static float brightness(int value) {
		return (value - 50) / 100f;
	}

	/** -1 .. 0 (unchanged) .. 1 stop. */
	public static float exposure(int value) {
		return (value - 50) / 50f;
	}

	/** The power each channel is raised to: 2 (darker) .. 1 (unchanged) .. 0.5 (lighter). */
	public static float gamma(int value) {
		// A power of 2 makes the slider even both ways: 0 gives 2, 75 gives 2^-0.5 (about 0.71),
		// 100 gives 0.5.
		return (float) Math.pow(2, (50 - value) / 50f);
	}

	/** -1 (darker highlights) .. 0 (unchanged) .. 1 (brighter highlights). */
	public static float highlight(int value) {
		return (value - 50) / 50f;
	}

	/** -1 (darker shadows) .. 0 (unchanged) .. 1 (brighter shadows). */
	public static float shadow(int value) {
		return (value - 50) / 50f;
	}

	/** A hue turn in degrees: -180 .. 0 (unchanged) .. 180. */
	public static float hue(int value) {
		// 3.6 degrees per step, so 25 gives -90 and 100 gives 180.
		return (value - 50) * 3.6f;
	}

	/** -1 (green) .. 0 (unchanged) .. 1 (magenta). */
	public static float tint(int value) {
		return (value - 50) / 50f;
	}

	/** -1 (cool) .. 0 (unchanged) .. 1 (warm). */
	public static float warmth(int value) {
		return (value - 50) / 50f;
	}

	/** How much the corners darken: 0 (none) .. 0.75. */
	public static float vignette(int value) {
		// 100 gives 0.75, so the corners never go fully black.
		return value * 0.0075f;
	}
}
