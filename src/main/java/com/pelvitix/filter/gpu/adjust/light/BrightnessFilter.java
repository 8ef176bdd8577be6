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
		mapChannels(pixels);
	}

	@Override
	protected float mapChannel(int c) {
		// Brightness 0.2 adds 51 to every level; the clamp keeps 255 as the top.
		return c + brightness * 255;
	}
}
