package com.pelvitix.filter.gpu.adjust.light;

import com.pelvitix.filter.core.Filter;

/**
 * Brightens or darkens the light and the dark parts apart: highlights and shadows each run -1..1,
 * 0 leaving them. A pixel is moved by its luminance: the highlights weigh most on light pixels,
 * the shadows on dark ones.
 */
public class HighlightShadowFilter extends Filter {
	private float highlights = 0f;
	private float shadows = 0f;

	public void setHighlights(float highlights) {
		this.highlights = highlights;
	}

	public void setShadows(float shadows) {
		this.shadows = shadows;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
			// Rec. 601 luminance, 0..1.
			float luminance = (0.299f * r + 0.587f * g + 0.114f * b) / 255f;
			// The same shift goes to all three channels. Highlights 1 adds 127.5 on white, shadows
			// 1 adds 127.5 on black, and mid grey gets a quarter of each.
			float shift = (highlights * luminance * luminance + shadows * (1 - luminance) * (1 - luminance)) * 127.5f;
			pixels[i] = (color & 0xff000000) | clamp(r + shift) << 16 | clamp(g + shift) << 8 | clamp(b + shift);
		}
	}
}
