package com.pelvitix.view.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.pelvitix.shadow.InnerShadowDrawer;
import com.pelvitix.shadow.OuterShadowDrawer;

/**
 * The photo of a cell: drawn through a colour matrix mixed in by a factor, its edges faded out over
 * the fade radius, and set inside an outer shadow of the shadow radius. Radii are in screen pixels.
 */
public class PhotoDrawable extends BitmapDrawable {

	private ColorMatrix colorMatrix;
	private float colorMatrixMix = 1.0F;
	private float fadeRadius = 0;
	private float shadowRadius = 0;
	private final InnerShadowDrawer fadeDrawer = new InnerShadowDrawer();
	private final OuterShadowDrawer shadowDrawer = new OuterShadowDrawer();
	private final Paint maskPaint = new Paint();

	public PhotoDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	public void setColorMatrix(ColorMatrix colorMatrix) {
		this.colorMatrix = colorMatrix;
		updateColorFilter();
	}

	/**
	 * 0 shows the photo as it is, 1 fully through the colour matrix.
	 */
	public void setColorMatrixMix(float mix) {
		colorMatrixMix = mix;
		updateColorFilter();
	}

	public void setFadeRadius(float fadeRadius) {
		this.fadeRadius = fadeRadius;
		invalidateSelf();
	}

	public void setShadowRadius(float shadowRadius) {
		this.shadowRadius = shadowRadius;
		invalidateSelf();
	}

	private void updateColorFilter() {
		if (colorMatrix == null) {
			getPaint().setColorFilter(null);
		} else {
			float[] values = colorMatrix.getArray();
			// Each entry is blended linearly from the identity toward the matrix. Example: a
			// diagonal entry of 0.5 at mix 0.5 gives 0.75.
			float[] identity = new ColorMatrix().getArray();
			float[] mixed = new float[values.length];
			for (int i = 0; i < values.length; i++)
				mixed[i] = identity[i] + (values[i] - identity[i]) * colorMatrixMix;
			getPaint().setColorFilter(new ColorMatrixColorFilter(mixed));
		}
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		Bitmap bitmap = getBitmap();
		// A recycled bitmap cannot be drawn, so nothing is drawn.
		if (bitmap == null || bitmap.isRecycled())
			return;
		RectF photo = new RectF(getBounds());
		// Drawable units per screen pixel, as the image view's matrix scales the photo.
		float unit = 1.0F / canvas.getMatrix().mapRadius(1.0F);
		if (shadowRadius > 0) {
			// Capped at a quarter of the shorter side, so the photo, inset on both sides, keeps at
			// least half of that side.
			float offset = Math.min(shadowRadius * unit, Math.min(photo.width(), photo.height()) / 4);
			photo.inset(offset, offset);
			shadowDrawer.setOffset(offset);
			shadowDrawer.draw(canvas, photo);
		}
		if (fadeRadius > 0) {
			// The photo goes into one layer and the fade into a second layer with DST_IN. When the
			// layers are restored, the fade's alpha cuts the photo's edges. restoreToCount pops
			// both layers.
			int save = canvas.saveLayer(photo, null);
			canvas.drawBitmap(bitmap, null, photo, getPaint());
			canvas.saveLayer(photo, maskPaint);
			// Capped at half the shorter side, so the fades from opposite edges at most meet in
			// the middle.
			fadeDrawer.setOffset(Math.min(fadeRadius * unit, Math.min(photo.width(), photo.height()) / 2));
			fadeDrawer.draw(canvas, photo);
			canvas.restoreToCount(save);
		} else {
			canvas.drawBitmap(bitmap, null, photo, getPaint());
		}
	}
}
