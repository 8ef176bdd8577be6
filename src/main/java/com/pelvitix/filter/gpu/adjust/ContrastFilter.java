package com.pelvitix.filter.gpu.adjust;

import com.pelvitix.filter.core.Filter;

/**
 * Spreads the channels away from mid grey (contrast above 1) or pulls them towards it (below 1).
 */
public class ContrastFilter extends Filter {
	private float contrast = 1.0f;

	public void setContrast(float contrast) {
		this.contrast = contrast;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		mapChannels(pixels);
	}

	@Override
	protected float mapChannel(int c) {
		// 127.5 is the pivot. With contrast 1.5, 200 becomes 236.25 and 50 becomes 11.25.
		return (c - 127.5f) * contrast + 127.5f;
	}
}
