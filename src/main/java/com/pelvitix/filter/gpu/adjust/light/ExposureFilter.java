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
		mapChannels(pixels);
	}

	@Override
	protected float mapChannel(int c) {
		// One stop doubles: exposure 1 takes 100 to 200, and -1 takes it to 50.
		return c * (float) Math.pow(2, exposure);
	}
}
