package com.pelvitix.filter.gpu.adjust.light;

import com.pelvitix.filter.core.Filter;

/**
 * Multiplies every channel by 2 to the power of the exposure (in stops).
 */
public class ExposureFilter extends Filter {
	private float exposure = 0f;

	public void setExposure(float exposure) {
		this.exposure = exposure;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		float factor = (float) Math.pow(2, exposure);
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			int out = color & 0xff000000;
			for (int shift = 16; shift >= 0; shift -= 8) {
				out |= clamp(((color >> shift) & 0xff) * factor) << shift;
			}
			pixels[i] = out;
		}
	}
}
