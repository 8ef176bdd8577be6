package com.pelvitix.view.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Shows a small background bitmap enlarged: blurred, it is smoothed while scaled up; otherwise each
 * pixel stays a hard block (a mosaic).
 */
public class BlurDrawable extends BitmapDrawable {

	public BlurDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}

	public void setBlurred(boolean blurred) {
		// With filtering the enlarged bitmap is smoothed; without it each pixel is taken as it is
		// and stays a hard block.
		setFilterBitmap(blurred);
		invalidateSelf();
	}
}
