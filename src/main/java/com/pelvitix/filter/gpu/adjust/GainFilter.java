package com.pelvitix.filter.gpu.adjust;

import com.pelvitix.filter.core.Filter;

/**
 * Saturation gain: each pixel moves away from (gain above 1) or towards (below 1) its own grey.
 * 0 gives grey, 1 leaves the colours.
 */
public class GainFilter extends Filter {
	private float saturation;

	public GainFilter() {
		// A gain of 1 leaves the colours, so a filter made with no argument is the identity.
		this(1.0f);
	}

	public GainFilter(float saturation) {
		this.saturation = saturation;
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
			// Rec. 709 weights summing to 1, so greys stay as they are at any gain.
			float grey = 0.2125f * r + 0.7154f * g + 0.0721f * b;
			// Saturation 2 with grey 100 moves 150 to 200 and 50 to 0.
			pixels[i] = (color & 0xff000000) | clamp(grey + (r - grey) * saturation) << 16
					| clamp(grey + (g - grey) * saturation) << 8 | clamp(grey + (b - grey) * saturation);
		}
	}
}
