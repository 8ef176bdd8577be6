package com.pelvitix.view.imageview.matrix.touch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.view.graphics.drawable.PhotoDrawable;

/**
 * The photo of a cell: besides its display type it can be turned by quarter turns, mirrored,
 * pinned to an edge, moved in steps and zoomed, and drawn through a mask bitmap or a clip path.
 * Turns and mirrors are made on the photo as shown, so a rotate right always turns it clockwise.
 */
public class ImageViewMatrixTouchShape extends ImageViewMatrixTouch {

	/** Each zoom in enlarges the photo by this factor. */
	private static final float ZOOM_STEP = 1.2F;
	/** Each move shifts the photo by this many dp. */
	private static final float MOVE_STEP = 10.0F;

	/**
	 * Turns and mirrors about the image centre, applied before fitting. It survives
	 * refreshDisplay; setImageBitmap and resetImage clear it.
	 */
	private final Matrix orientation = new Matrix();
	private int gravity = Gravity.NO_GRAVITY;
	private float zoom = 1.0F;
	private Bitmap mask;
	private Path path;
	/**
	 * Filtering smooths the stretched mask; DST_IN keeps the photo only where the mask is opaque.
	 */
	private final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public ImageViewMatrixTouchShape(Context context) {
		super(context);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	public ImageViewMatrixTouchShape(Context context, AttributeSet attrs) {
		super(context, attrs);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	public ImageViewMatrixTouchShape(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	@Override
	protected Drawable createDrawable(Bitmap bitmap) {
		return new PhotoDrawable(getResources(), bitmap);
	}

	/**
	 * A new photo starts upright and placed afresh.
	 */
	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// Cleared before super, since super places the image through computeMatrix, which uses it.
		orientation.reset();
		super.setImageBitmap(bitmap);
	}

	/**
	 * With keep, the new bitmap takes the old one's turn, mirror, edge, move and zoom.
	 */
	public void changeImageBitmap(Bitmap bitmap, boolean keep) {
		if (!keep) {
			setImageBitmap(bitmap);
			return;
		}
		// Bypasses setImageBitmap, so the orientation, offsets, gravity and zoom all stay.
		setImageDrawable(bitmap == null ? null : createDrawable(bitmap));
		updateMatrix();
	}

	/**
	 * Back to upright, unmirrored and placed by the display type alone.
	 */
	public void resetImage() {
		orientation.reset();
		refreshDisplay();
	}

	@Override
	protected void resetPlacement() {
		super.resetPlacement();
		// Cleared along with the drag offsets.
		gravity = Gravity.NO_GRAVITY;
		zoom = 1.0F;
	}

	@Override
	protected void applyOrientation(Matrix matrix) {
		matrix.postConcat(orientation);
	}

	/**
	 * Zooms the fitted photo about its centre, then pins it to the gravity's edges, or centres it.
	 */
	@Override
	protected void applyPlacement(Matrix matrix, RectF image, float frameWidth, float frameHeight) {
		// The origin is still the image centre, so the zoom acts about it. image is not zoomed
		// yet, hence the zoom factor below. Example: left -150 at zoom 1.2 pins with dx 180.
		matrix.postScale(zoom, zoom);
		float dx = frameWidth / 2;
		float dy = frameHeight / 2;
		// Only LEFT, RIGHT, TOP and BOTTOM pin; any other value centres that axis.
		int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
		int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
		if (horizontal == Gravity.LEFT)
			dx = -image.left * zoom;
		else if (horizontal == Gravity.RIGHT)
			dx = frameWidth - image.right * zoom;
		if (vertical == Gravity.TOP)
			dy = -image.top * zoom;
		else if (vertical == Gravity.BOTTOM)
			dy = frameHeight - image.bottom * zoom;
		matrix.postTranslate(dx, dy);
	}

	public void rotateRight() {
		// Applied after earlier turns and mirrors, so even after a flip the photo turns clockwise
		// as shown.
		orientation.postRotate(90);
		updateMatrix();
	}

	public void rotateLeft() {
		orientation.postRotate(-90);
		updateMatrix();
	}

	public void flipHorizontal() {
		orientation.postScale(-1, 1);
		updateMatrix();
	}

	public void flipVertical() {
		orientation.postScale(1, -1);
		updateMatrix();
	}

	/**
	 * Pins the photo to an edge (Gravity.LEFT, TOP, RIGHT or BOTTOM), dropping earlier moves.
	 */
	public void setGravity(int gravity) {
		this.gravity = gravity;
		// The offsets are cleared so the photo sits exactly on the edge; the zoom is kept.
		offsetX = 0;
		offsetY = 0;
		updateMatrix();
	}

	public void moveLeft() {
		// MOVE_STEP is converted from dp to pixels. Steps are not held within the frame, even with
		// crop scroll.
		moveBy(-DisplayUtils.dpToPx(getContext(), MOVE_STEP), 0);
	}

	public void moveRight() {
		moveBy(DisplayUtils.dpToPx(getContext(), MOVE_STEP), 0);
	}

	public void moveUp() {
		moveBy(0, -DisplayUtils.dpToPx(getContext(), MOVE_STEP));
	}

	public void moveDown() {
		moveBy(0, DisplayUtils.dpToPx(getContext(), MOVE_STEP));
	}

	private void moveBy(float dx, float dy) {
		offsetX += dx;
		offsetY += dy;
		updateMatrix();
	}

	/**
	 * Zooms in one step.
	 */
	public void zoomIn() {
		// Steps compound: two give 1.44, and there is no upper limit.
		zoom *= ZOOM_STEP;
		updateMatrix();
	}

	/**
	 * Zooms back to the fitted size.
	 */
	public void resetZoom() {
		zoom = 1.0F;
		updateMatrix();
	}

	/**
	 * A factor on the fitted size; 1 is the fitted size.
	 */
	public void zoomTo(float zoom) {
		this.zoom = zoom;
		updateMatrix();
	}

	/**
	 * The photo shows only where the mask, stretched over the view, is opaque; null shows it all.
	 */
	public void setMask(Bitmap mask) {
		this.mask = mask;
		// The mask changes only the drawing, so no new matrix is needed.
		invalidate();
	}

	/**
	 * The photo shows only inside the path, in view coordinates; null shows it all.
	 */
	public void setPath(Path path) {
		this.path = path;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int save = canvas.save();
		// The clip comes before the layer, so both the photo and the mask are clipped.
		if (path != null)
			canvas.clipPath(path);
		if (mask != null && !mask.isRecycled()) {
			// The layer makes DST_IN act only on the photo, not on what lies under the view;
			// restoreToCount pops the layer and the clip.
			canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
			super.onDraw(canvas);
			// The mask is stretched over the whole view, whatever its own size.
			canvas.drawBitmap(mask, null, new Rect(0, 0, getWidth(), getHeight()), maskPaint);
		} else {
			super.onDraw(canvas);
		}
		canvas.restoreToCount(save);
	}
}
