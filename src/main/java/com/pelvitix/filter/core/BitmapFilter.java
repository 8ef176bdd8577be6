package com.pelvitix.filter.core;

import android.graphics.Bitmap;

/**
 * A filter that works with a second bitmap. On its own the bitmap is a colour lookup table in the
 * usual 512x512 layout: 8x8 tiles of 64x64, blue picks the tile, red runs across it and green
 * down it. Colours between the table's steps are interpolated.
 */
public class BitmapFilter extends Filter {
	protected Bitmap bitmap;

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		if (bitmap == null) {
			return;
		}
		int[] table = new int[512 * 512];
		// The table bitmap must be at least 512x512, and only that area is read.
		bitmap.getPixels(table, 0, 512, 0, 0, 512, 512);
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			// Channels are scaled to table steps 0..63. 255 gives 63; 128 gives about 31.6,
			// between steps 31 and 32.
			float r = ((color >> 16) & 0xff) * 63f / 255f;
			float g = ((color >> 8) & 0xff) * 63f / 255f;
			float b = (color & 0xff) * 63f / 255f;
			int r0 = (int) r, g0 = (int) g, b0 = (int) b;
			// At step 63 the upper step is capped, and the fraction is then 0, so the last entry
			// is used.
			int r1 = Math.min(r0 + 1, 63), g1 = Math.min(g0 + 1, 63), b1 = Math.min(b0 + 1, 63);
			float fr = r - r0, fg = g - g0, fb = b - b0;
			int out = color & 0xff000000;
			for (int shift = 16; shift >= 0; shift -= 8) {
				// Trilinear: red is mixed first, then green, then blue between the two tiles.
				float low = lerp(lerp(lookup(table, r0, g0, b0, shift), lookup(table, r1, g0, b0, shift), fr),
						lerp(lookup(table, r0, g1, b0, shift), lookup(table, r1, g1, b0, shift), fr), fg);
				float high = lerp(lerp(lookup(table, r0, g0, b1, shift), lookup(table, r1, g0, b1, shift), fr),
						lerp(lookup(table, r0, g1, b1, shift), lookup(table, r1, g1, b1, shift), fr), fg);
				out |= clamp(lerp(low, high, fb)) << shift;
			}
			pixels[i] = out;
		}
	}

	/** One channel of the table's entry for the step (r, g, b), each 0..63. */
	private static int lookup(int[] table, int r, int g, int b, int shift) {
		// Example: b 10 is tile column 2, row 1; with r 5 and g 7 this reads x 133, y 71.
		int x = (b % 8) * 64 + r;
		int y = (b / 8) * 64 + g;
		return (table[y * 512 + x] >> shift) & 0xff;
	}

	private static float lerp(float a, float b, float t) {
		return a + (b - a) * t;
	}
}
