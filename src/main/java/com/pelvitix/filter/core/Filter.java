package com.pelvitix.filter.core;

import android.graphics.Bitmap;

/**
 * The base filter. On its own it leaves every pixel as it is; subclasses change the pixels in
 * {@link #process}. Filters run on the CPU over the ARGB pixels of a bitmap.
 */
public class Filter {

	/**
	 * Returns a new mutable bitmap holding the source run through this filter; the source is
	 * left untouched.
	 */
	public Bitmap apply(Bitmap source) {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);
		process(pixels, width, height);
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, width, 0, 0, width, height);
		return result;
	}

	/**
	 * Changes the ARGB pixels (row by row, width x height) in place. The identity does nothing.
	 */
	protected void process(int[] pixels, int width, int height) {
	}

	/** Clamps a channel value to 0..255. */
	protected static int clamp(float value) {
		return value < 0 ? 0 : (value > 255 ? 255 : Math.round(value));
	}
}
