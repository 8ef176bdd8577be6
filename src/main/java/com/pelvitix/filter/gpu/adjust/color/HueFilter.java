package com.pelvitix.filter.gpu.adjust.color;

import com.pelvitix.filter.core.Filter;

/**
 * Turns every colour's hue by the given degrees, rotating it about the grey axis (the usual
 * hue-rotate matrix), so greys stay and the luminance is kept.
 */
public class HueFilter extends Filter {
	private float hue = 0f;

	public void setHue(float hue) {
		this.hue = hue;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		// Cosine and sine are worked out once per call, not per pixel.
		float cos = (float) Math.cos(Math.toRadians(hue));
		float sin = (float) Math.sin(Math.toRadians(hue));
		// Rows give red, green and blue out. Each row sums to 1 at any angle, so greys map to
		// themselves.
		float[] m = {
				0.213f + cos * 0.787f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f,
				0.213f - cos * 0.213f + sin * 0.143f, 0.715f + cos * 0.285f + sin * 0.140f, 0.072f - cos * 0.072f - sin * 0.283f,
				0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f};
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
			// Clamped because turned saturated colours can leave 0..255.
			pixels[i] = (color & 0xff000000) | clamp(m[0] * r + m[1] * g + m[2] * b) << 16
					| clamp(m[3] * r + m[4] * g + m[5] * b) << 8 | clamp(m[6] * r + m[7] * g + m[8] * b);
		}
	}
}
