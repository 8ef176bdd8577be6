package com.pelvitix.filter.gpu.adjust.light;

import com.pelvitix.filter.core.Filter;

/**
 * Raises every channel (as 0..1) to the power gamma: above 1 darkens the mid tones, below 1
 * lightens them; black and white stay.
 */
public class GammaFilter extends Filter {
	private float gamma = 1.0f;

	public void setGamma(float gamma) {
		this.gamma = gamma;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			int out = color & 0xff000000;
			for (int shift = 16; shift >= 0; shift -= 8) {
				out |= clamp((float) Math.pow(((color >> shift) & 0xff) / 255f, gamma) * 255) << shift;
			}
			pixels[i] = out;
		}
	}
}
