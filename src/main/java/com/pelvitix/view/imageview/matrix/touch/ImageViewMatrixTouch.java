package com.pelvitix.view.imageview.matrix.touch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelvitix.view.graphics.drawable.BlurDrawable;
import com.pelvitix.view.imageview.matrix.ImageViewMatrixSeed;
import com.pelvitix.view.imageview.matrix.OnImageTouchListener;

/**
 * An image view that reports its touches and lets a finger drag the image. With crop scroll on the
 * drag stays within the frame: an image larger than the frame still covers it, a smaller one stays
 * inside.
 */
public class ImageViewMatrixTouch extends ImageViewMatrixSeed {

	protected boolean cropScroll = false;
	protected boolean touchEnable = true;
	protected OnImageTouchListener listener;
	/** Shift of the placed image, in view pixels. */
	protected float offsetX = 0;
	protected float offsetY = 0;
	/**
	 * The drag's last point, in view coordinates.
	 */
	private float lastX;
	private float lastY;

	public ImageViewMatrixTouch(Context context) {
		super(context);
	}

	public ImageViewMatrixTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageViewMatrixTouch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected Drawable createDrawable(Bitmap bitmap) {
		// The bitmap is shown blurred or as a mosaic.
		return new BlurDrawable(getResources(), bitmap);
	}

	public void setCropScroll(boolean enable) {
		cropScroll = enable;
	}

	/**
	 * With touch off the view takes no touches: no drag, and the listener is told nothing.
	 */
	public void setTouchEnable(boolean enable) {
		touchEnable = enable;
	}

	public void setListener(OnImageTouchListener listener) {
		this.listener = listener;
	}

	@Override
	protected void resetPlacement() {
		super.resetPlacement();
		// The offsets are cleared, so refreshDisplay places the image unshifted.
		offsetX = 0;
		offsetY = 0;
	}

	@Override
	protected Matrix computeMatrix() {
		Matrix matrix = super.computeMatrix();
		if (matrix != null)
			matrix.postTranslate(offsetX, offsetY);
		return matrix;
	}

	/**
	 * Drags the image by dx, dy; with crop scroll, kept within the frame.
	 */
	private void dragBy(float dx, float dy) {
		// The matrix without the shift, giving where the image sits before it is dragged.
		Matrix matrix = super.computeMatrix();
		if (matrix == null)
			return;
		if (!cropScroll) {
			offsetX += dx;
			offsetY += dy;
			updateMatrix();
			return;
		}
		// getDrawable is not null here, since computeMatrix returned a matrix.
		RectF image = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
		matrix.mapRect(image);
		float frameWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		float frameHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		// Example: in a 200-wide frame, an image spanning -40..240 keeps its offset in -40..40, so
		// it still covers the frame; one spanning 50..150 keeps it in -50..50, so it stays inside.
		offsetX = clamp(offsetX + dx, frameWidth - image.right, -image.left);
		offsetY = clamp(offsetY + dy, frameHeight - image.bottom, -image.top);
		updateMatrix();
	}

	private static float clamp(float value, float bound1, float bound2) {
		// The bounds may come in either order, since a larger and a smaller image give them
		// swapped.
		return Math.max(Math.min(bound1, bound2), Math.min(Math.max(bound1, bound2), value));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Not taking the down event means no later events of that gesture reach this view.
		if (!touchEnable)
			return false;
		if (listener != null)
			listener.onImageTouch(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Only the first pointer is followed; each move is measured from the previous event.
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			dragBy(event.getX() - lastX, event.getY() - lastY);
			lastX = event.getX();
			lastY = event.getY();
			break;
		default:
			break;
		}
		// Every event is taken, so the moves of the gesture keep coming.
		return true;
	}
}
