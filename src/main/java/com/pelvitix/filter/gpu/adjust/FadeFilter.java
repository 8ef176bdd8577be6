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
		mapChannels(pixels);
	}

	@Override
	protected float mapChannel(int c) {
		// Black goes to fade*255 and white stays 255. Fade 0.3 maps 0 to 76.5 and 100 to 146.5.
		return fade * 255 + c * (1 - fade);
	}
}
