package com.pelvitix.view.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.pelvitix.common.blend.BlendMode;

/**
 * A bitmap laid over what lies under its view by a blend mode (a light leak lightens as a screen),
 * at the drawable's alpha.
 */
public class LeakDrawable extends BitmapDrawable {

	public LeakDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}

	public void setBlendMode(BlendMode mode) {
		android.graphics.BlendMode blend;
		switch (mode) {
		case MULTIPLY:
			blend = android.graphics.BlendMode.MULTIPLY;
			break;
		case SOFTLIGHT:
			blend = android.graphics.BlendMode.SOFT_LIGHT;
			break;
		// LEAK, and any mode not listed here, falls back to SCREEN.
		case LEAK:
		case SCREEN:
		default:
			blend = android.graphics.BlendMode.SCREEN;
			break;
		}
		// Paint.setBlendMode needs API level 29.
		getPaint().setBlendMode(blend);
		invalidateSelf();
	}
}
