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
		mapChannels(pixels);
	}

	@Override
	protected float mapChannel(int c) {
		// Gamma 2 takes 128 to about 64, while 0 and 255 stay.
		return (float) Math.pow(c / 255f, gamma) * 255;
	}
}
