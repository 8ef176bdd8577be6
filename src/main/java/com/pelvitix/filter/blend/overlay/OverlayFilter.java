package com.pelvitix.filter.blend.overlay;

import android.graphics.Bitmap;

import com.pelvitix.filter.core.BitmapFilter;

/**
 * Lays the second bitmap (a leak or a border) over the photo, stretched to the photo's size and
 * mixed in by its own alpha.
 */
public class OverlayFilter extends BitmapFilter {

	@Override
	protected void process(int[] pixels, int width, int height) {
		if (bitmap == null) {
			return;
		}
		// Stretched to the photo's exact size, so the overlay's aspect ratio is not kept.
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		int[] overlay = new int[width * height];
		scaled.getPixels(overlay, 0, width, 0, 0, width, height);
		// createScaledBitmap returns the source itself when the size already matches. That bitmap
		// belongs to whoever set it, and is not recycled here.
		if (scaled != bitmap) {
			scaled.recycle();
		}
		for (int i = 0; i < pixels.length; i++) {
			int top = overlay[i];
			float a = (top >>> 24) / 255f;
			int color = pixels[i];
			// The photo's alpha is kept.
			int out = color & 0xff000000;
			for (int shift = 16; shift >= 0; shift -= 8) {
				int under = (color >> shift) & 0xff;
				int over = (top >> shift) & 0xff;
				// Mixed by the overlay's alpha: 0 keeps the photo and 255 shows the overlay. At
				// alpha 128, under 200 and over 100 give about 150.
				out |= clamp(under + (over - under) * a) << shift;
			}
			pixels[i] = out;
		}
	}
}
