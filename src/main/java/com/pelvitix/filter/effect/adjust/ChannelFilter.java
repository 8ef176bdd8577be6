package com.pelvitix.filter.effect.adjust;

import com.pelvitix.filter.core.Filter;

/**
 * Multiplies the red, green and blue channels by their own factors, over one tone range: a pixel
 * gets the full factor as far as its luminance lies in the range, and the strength (0..1) scales
 * the whole change.
 */
public class ChannelFilter extends Filter {
	/**
	 * Red, green and blue factors in that order, so at least three entries are read.
	 */
	private final float[] factors;
	private final ToneRange range;
	private float strength = 1.0f;

	public ChannelFilter(float[] factors, ToneRange range) {
		this.factors = factors;
		this.range = range;
	}

	public void setStrength(float strength) {
		this.strength = strength;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
			// Rec. 601 luminance weights. The range's weight times the strength gives the share of
			// each factor that applies.
			float amount = range.weight((0.299f * r + 0.587f * g + 0.114f * b) / 255f) * strength;
			// At amount 0 a channel stays, and at 1 it gets the full factor. Factor 1.2 at amount
			// 0.5 takes r 100 to 110.
			pixels[i] = (color & 0xff000000) | clamp(r * (1 + (factors[0] - 1) * amount)) << 16
					| clamp(g * (1 + (factors[1] - 1) * amount)) << 8 | clamp(b * (1 + (factors[2] - 1) * amount));
		}
	}
}
