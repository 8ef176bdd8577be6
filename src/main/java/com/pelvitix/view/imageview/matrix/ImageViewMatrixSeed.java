package com.pelvitix.view.imageview.matrix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelvitix.view.display.DisplayType;
import com.pelvitix.view.graphics.drawable.LeakDrawable;

/**
 * An image view that places its bitmap by a matrix worked out from its display type: the image,
 * turned as its subclass says, is scaled to crop, fit inside or stretch over the frame, then placed.
 */
public class ImageViewMatrixSeed extends ImageView {

	protected DisplayType displayType = DisplayType.FIT_CENTER_CROP;

	public ImageViewMatrixSeed(Context context) {
		super(context);
		// The image matrix is applied only with ScaleType.MATRIX.
		setScaleType(ScaleType.MATRIX);
	}

	public ImageViewMatrixSeed(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	public ImageViewMatrixSeed(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * The image is not placed again here; call refreshDisplay, or wait for the next size change.
	 */
	public void setDisplayType(DisplayType displayType) {
		this.displayType = displayType;
	}

	/**
	 * Wraps the bitmap in this view's drawable and places it afresh.
	 */
	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// Subclasses choose the drawable through createDrawable.
		setImageDrawable(bitmap == null ? null : createDrawable(bitmap));
		refreshDisplay();
	}

	protected Drawable createDrawable(Bitmap bitmap) {
		return new LeakDrawable(getResources(), bitmap);
	}

	/**
	 * Places the image by the display type again, dropping any placement made since.
	 */
	public void refreshDisplay() {
		resetPlacement();
		updateMatrix();
	}

	protected void resetPlacement() {
	}

	/**
	 * Turns or mirrors the image about its centre before it is fitted; nothing here.
	 */
	protected void applyOrientation(Matrix matrix) {
	}

	/**
	 * Moves the fitted image, whose bounds are centred on the origin, into the frame: centred here.
	 */
	protected void applyPlacement(Matrix matrix, RectF image, float frameWidth, float frameHeight) {
		// The fitted image is centred on the origin, so half the frame centres it.
		matrix.postTranslate(frameWidth / 2, frameHeight / 2);
	}

	/**
	 * The image matrix for the current state, or null while there is no image or no frame.
	 */
	protected Matrix computeMatrix() {
		Drawable drawable = getDrawable();
		// The frame is the view less its padding.
		float frameWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		float frameHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		if (drawable == null || frameWidth <= 0 || frameHeight <= 0)
			return null;
		float width = drawable.getIntrinsicWidth();
		float height = drawable.getIntrinsicHeight();
		if (width <= 0 || height <= 0)
			return null;
		Matrix matrix = new Matrix();
		// The centre goes to the origin, so turns and mirrors act about it and the scale below
		// keeps it centred.
		matrix.setTranslate(-width / 2, -height / 2);
		applyOrientation(matrix);
		RectF image = new RectF(0, 0, width, height);
		// Bounds after orientation: a quarter turn swaps the sides, so 400x300 becomes 300x400,
		// still centred on the origin.
		matrix.mapRect(image);
		float scaleX = frameWidth / image.width();
		float scaleY = frameHeight / image.height();
		if (displayType == DisplayType.FIT_CENTER_CROP) {
			// Example: 400x300 in a 200x200 frame gives scales of 0.5 and 0.667. Crop takes 0.667
			// (267x200), inside takes 0.5 (200x150), and FIT_XY keeps both.
			scaleX = scaleY = Math.max(scaleX, scaleY);
		} else if (displayType == DisplayType.FIT_CENTER_INSIDE) {
			scaleX = scaleY = Math.min(scaleX, scaleY);
		}
		matrix.postScale(scaleX, scaleY);
		// The bounds are scaled to match the matrix, so applyPlacement gets the fitted size.
		image.set(image.left * scaleX, image.top * scaleY, image.right * scaleX, image.bottom * scaleY);
		applyPlacement(matrix, image, frameWidth, frameHeight);
		return matrix;
	}

	protected void updateMatrix() {
		Matrix matrix = computeMatrix();
		// A null matrix keeps the previous one; onSizeChanged computes it again once there is a
		// frame.
		if (matrix != null)
			setImageMatrix(matrix);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateMatrix();
	}
}
