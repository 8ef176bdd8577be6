package com.pelvitix.filter.gpu.adjust.color;

import com.pelvitix.filter.core.Filter;

/**
 * White balance: warmth (-1..1) moves the colours from blue towards orange, tint (-1..1) from
 * green towards magenta; 0 leaves them.
 */
public class TintWarmthFilter extends Filter {
	private float tint = 0f;
	private float warmth = 0f;

	public void setTint(float tint) {
		this.tint = tint;
	}

	public void setWarmth(float warmth) {
		this.warmth = warmth;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		// Worked out once per call. Warmth 1 adds 38.25 to red and takes it from blue; tint 1 adds
		// 19.125 to red and blue and takes 38.25 from green.
		float red = (warmth * 0.15f + tint * 0.075f) * 255;
		float green = -tint * 0.15f * 255;
		float blue = (-warmth * 0.15f + tint * 0.075f) * 255;
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			pixels[i] = (color & 0xff000000) | clamp(((color >> 16) & 0xff) + red) << 16
					| clamp(((color >> 8) & 0xff) + green) << 8 | clamp((color & 0xff) + blue);
		}
	}
}
