package com.pelvitix.filter.gpu.adjust.light;

import com.pelvitix.filter.core.Filter;

/**
 * Adds the brightness (-1..1, as a share of full white) to every channel.
 */
public class BrightnessFilter extends Filter {
	private float brightness = 0f;

	public void setBrightness(float brightness) {
		this.brightness = brightness;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			int out = color & 0xff000000;
			for (int shift = 16; shift >= 0; shift -= 8) {
				out |= clamp(((color >> shift) & 0xff) + brightness * 255) << shift;
			}
			pixels[i] = out;
		}
	}
}
