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
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			int out = color & 0xff000000;
			for (int shift = 16; shift >= 0; shift -= 8) {
				int c = (color >> shift) & 0xff;
				out |= clamp((c - 127.5f) * contrast + 127.5f) << shift;
			}
			pixels[i] = out;
		}
	}
}
