package com.pelvitix.filter.gpu.adjust.detail;

import com.pelvitix.filter.core.Filter;

/**
 * Sharpens (sharpness above 0) or softens (below 0) by weighing each pixel against its four
 * neighbours; the edge pixels use themselves for a missing neighbour.
 */
public class SharpenFilter extends Filter {
	private float sharpness = 0f;

	public void setSharpness(float sharpness) {
		this.sharpness = sharpness;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		// Neighbours are read from an untouched copy, so the result does not depend on the order.
		int[] source = pixels.clone();
		// k goes to each of the four neighbours and the centre weighs 1 + 4k, so the weights sum
		// to 1 and flat areas stay.
		float k = sharpness / 4f;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int i = y * width + x;
				// At an edge the pixel stands in for the missing neighbour.
				int left = source[x > 0 ? i - 1 : i], right = source[x < width - 1 ? i + 1 : i];
				int up = source[y > 0 ? i - width : i], down = source[y < height - 1 ? i + width : i];
				int color = source[i];
				int out = color & 0xff000000;
				for (int shift = 16; shift >= 0; shift -= 8) {
					int sum = ((left >> shift) & 0xff) + ((right >> shift) & 0xff) + ((up >> shift) & 0xff) + ((down >> shift) & 0xff);
					int c = (color >> shift) & 0xff;
					// Sharpness 1 with centre 100 and neighbours of 80 gives 100*2 - 320*0.25 =
					// 120.
					out |= clamp(c * (1 + 4 * k) - sum * k) << shift;
				}
				pixels[i] = out;
			}
		}
	}
}
