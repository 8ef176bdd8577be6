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
		// One int per pixel. A 4000x3000 photo needs 12 million ints (48 MB), and the result
		// bitmap as much again.
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);
		process(pixels, width, height);
		// The result is always ARGB_8888, whatever the source's config.
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, width, 0, 0, width, height);
		return result;
	}

	/**
	 * Changes the ARGB pixels (row by row, width x height) in place. The identity does nothing.
	 */
	protected void process(int[] pixels, int width, int height) {
	}

	/**
	 * Runs the red, green and blue channels of every pixel through {@link #mapChannel}, keeping
	 * alpha. The mapping is worked out once for each of the 256 levels.
	 */
	protected final void mapChannels(int[] pixels) {
		// Working out mapChannel once per level costs 256 calls instead of three per pixel.
		int[] table = new int[256];
		for (int c = 0; c < 256; c++) {
			table[c] = clamp(mapChannel(c));
		}
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			// Alpha is kept; only the colour channels go through the table.
			pixels[i] = (color & 0xff000000) | table[(color >> 16) & 0xff] << 16
					| table[(color >> 8) & 0xff] << 8 | table[color & 0xff];
		}
	}

	/** The level (0..255) that mapChannels gives a channel level; the identity here. */
	protected float mapChannel(int c) {
		return c;
	}

	/** Clamps a channel value to 0..255. */
	protected static int clamp(float value) {
		// Rounds to the nearest level: 254.5 gives 255, -3 gives 0, and NaN gives 0.
		return value < 0 ? 0 : (value > 255 ? 255 : Math.round(value));
	}
}
