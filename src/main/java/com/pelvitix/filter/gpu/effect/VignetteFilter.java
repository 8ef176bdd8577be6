package com.pelvitix.filter.gpu.effect;

import com.pelvitix.filter.core.Filter;

/**
 * Darkens towards the corners: the centre stays, and from 40% of the way out the darkening grows
 * smoothly to the vignette (0..1) at the corners.
 */
public class VignetteFilter extends Filter {
	private float vignette = 0f;

	public void setVignette(float vignette) {
		this.vignette = vignette;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		float cx = width / 2f, cy = height / 2f;
		// The distance from the centre to a corner, so d is 1 there.
		float corner = (float) Math.hypot(cx, cy);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Measured from pixel centres (x + 0.5) so the pattern stays symmetric.
				float d = (float) Math.hypot(x + 0.5f - cx, y + 0.5f - cy) / corner;
				float t = Math.max(0f, Math.min(1f, (d - 0.4f) / 0.6f));
				// Smoothstep of t: at d 0.7, t is 0.5 and the factor is 1 - vignette/2.
				float factor = 1 - vignette * t * t * (3 - 2 * t);
				int i = y * width + x;
				int color = pixels[i];
				pixels[i] = (color & 0xff000000) | clamp(((color >> 16) & 0xff) * factor) << 16
						| clamp(((color >> 8) & 0xff) * factor) << 8 | clamp((color & 0xff) * factor);
			}
		}
	}
}
