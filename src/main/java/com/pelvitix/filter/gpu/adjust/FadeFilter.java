package com.pelvitix.filter.gpu.adjust;

import com.pelvitix.filter.core.Filter;

/**
 * Lifts the blacks to the fade level (0..1) and squeezes the rest above it, for a washed-out look.
 */
public class FadeFilter extends Filter {
	private float fade = 0f;

	public void setFade(float fade) {
		this.fade = fade;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			int out = color & 0xff000000;
			for (int shift = 16; shift >= 0; shift -= 8) {
				int c = (color >> shift) & 0xff;
				out |= clamp(fade * 255 + c * (1 - fade)) << shift;
			}
			pixels[i] = out;
		}
	}
}
