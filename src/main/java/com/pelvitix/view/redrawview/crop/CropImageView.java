package com.pelvitix.view.redrawview.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelvitix.base.display.DisplayUtils;

/**
 * Shows a bitmap fitted inside the view, less a margin, with a crop frame over it. The frame keeps
 * a ratio (width / height; -1 the bitmap's own, 0 free); a finger drags it by its inside and
 * resizes it by a corner. The frame is held in bitmap pixels, so getCropImage cuts the bitmap at
 * full resolution.
 */
public class CropImageView extends View {

	/**
	 * NONE and MOVE lie outside 0..3, so neither can be taken for a corner index.
	 */
	private static final int NONE = -1;
	private static final int MOVE = 4;

	private Bitmap bitmap;
	private int marginX = 0;
	private int marginY = 0;
	private float ratio = 0;
	/** The crop frame, in bitmap pixels. */
	private final RectF crop = new RectF();
	/** Where the bitmap is shown, in view pixels. */
	private final RectF imageRect = new RectF();
	/**
	 * View pixels per bitmap pixel, set by fitImage; the frame's bitmap coordinates are multiplied
	 * by it to reach the screen.
	 */
	private float scale = 1.0F;
	/** NONE, MOVE, or the corner being dragged: 0 left top, 1 right top, 2 right bottom, 3 left bottom. */
	private int touchMode = NONE;
	private float lastX;
	private float lastY;
	/**
	 * Touch distance around a corner, in pixels; the drawn handle is a third of it, and two of it
	 * is the smallest frame.
	 */
	private final float handleRadius;
	private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Paint shadePaint = new Paint();
	private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CropImageView(Context context) {
		this(context, null);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CropImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		handleRadius = DisplayUtils.dpToPx(context, 20);
		shadePaint.setColor(Color.argb(150, 0, 0, 0));
		framePaint.setColor(Color.WHITE);
		framePaint.setStrokeWidth(DisplayUtils.dpToPx(context, 2));
	}

	/**
	 * Shows the bitmap, kept marginX and marginY pixels from the view's sides, framed whole.
	 */
	public void setBitmap(Bitmap bitmap, int marginX, int marginY) {
		this.bitmap = bitmap;
		this.marginX = marginX;
		this.marginY = marginY;
		fitImage();
		// Re-centres the frame on the new bitmap, keeping the ratio set before.
		setRatio(ratio);
	}

	/**
	 * Sets the frame to the largest one of the ratio centred on the bitmap (the whole bitmap when
	 * free).
	 */
	public void setRatio(float ratio) {
		this.ratio = ratio;
		if (bitmap == null)
			return;
		float width = bitmap.getWidth();
		float height = bitmap.getHeight();
		float frameRatio = getFrameRatio();
		if (frameRatio > 0) {
			// Example: a 4000 x 3000 bitmap at ratio 1 gives 4/3 > 1, so width becomes 3000: a
			// 3000 x 3000 frame at left 500, top 0.
			if (width / height > frameRatio)
				width = height * frameRatio;
			else
				height = width / frameRatio;
		}
		float left = (bitmap.getWidth() - width) / 2;
		float top = (bitmap.getHeight() - height) / 2;
		crop.set(left, top, left + width, top + height);
		invalidate();
	}

	private float getFrameRatio() {
		// Any negative ratio takes the bitmap's own, so the first frame covers the whole bitmap.
		if (ratio < 0)
			return (float) bitmap.getWidth() / bitmap.getHeight();
		return ratio;
	}

	/**
	 * A new bitmap of the part of the bitmap inside the frame, or null without a bitmap.
	 */
	public Bitmap getCropImage() {
		if (bitmap == null || bitmap.isRecycled())
			return null;
		// Rounding can put the frame a pixel past the bitmap; the cut is clamped to the bitmap and
		// kept at least 1 x 1, since createBitmap rejects a zero size.
		int left = Math.max(0, Math.round(crop.left));
		int top = Math.max(0, Math.round(crop.top));
		int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(crop.width())));
		int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(crop.height())));
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// Drawing at -left, -top puts the frame's corner at the result's origin; the rest falls
		// outside and is clipped.
		new Canvas(result).drawBitmap(bitmap, -left, -top, null);
		return result;
	}

	private void fitImage() {
		if (bitmap == null)
			return;
		float width = getWidth() - 2 * marginX;
		float height = getHeight() - 2 * marginY;
		// Before layout the size is 0, and margins can eat the view; the old fit stays and
		// onSizeChanged fits again once there is room.
		if (width <= 0 || height <= 0)
			return;
		// Example: view 1080 x 1920, margins 40, bitmap 4000 x 3000: min(1000/4000, 1840/3000) =
		// 0.25, so the image is 1000 x 750 at left 40, top 585.
		scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
		float left = (getWidth() - bitmap.getWidth() * scale) / 2;
		float top = (getHeight() - bitmap.getHeight() * scale) / 2;
		imageRect.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only now is the size known; a bitmap set before layout draws nothing until here.
		fitImage();
	}

	/** The crop frame in view pixels. */
	private RectF getFrame() {
		return new RectF(imageRect.left + crop.left * scale, imageRect.top + crop.top * scale,
				imageRect.left + crop.right * scale, imageRect.top + crop.bottom * scale);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null || bitmap.isRecycled() || imageRect.isEmpty())
			return;
		canvas.drawBitmap(bitmap, null, imageRect, imagePaint);
		RectF frame = getFrame();
		// Top and bottom bands span the image; the side bands only span the frame's height, so no
		// area is shaded twice.
		canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint);
		canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint);
		canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint);
		canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint);
		// One paint serves outline and handles, so its style is set before each use.
		framePaint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(frame, framePaint);
		framePaint.setStyle(Paint.Style.FILL);
		float corner = handleRadius / 3;
		canvas.drawCircle(frame.left, frame.top, corner, framePaint);
		canvas.drawCircle(frame.right, frame.top, corner, framePaint);
		canvas.drawCircle(frame.right, frame.bottom, corner, framePaint);
		canvas.drawCircle(frame.left, frame.bottom, corner, framePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false without a bitmap leaves the touch to views below.
		if (bitmap == null || imageRect.isEmpty())
			return false;
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// The mode is chosen once, on down, and kept for the whole gesture even when the
			// finger leaves the frame.
			touchMode = findTouchMode(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			// A move takes the step since the last event; a corner follows the finger's absolute
			// place. Both are turned into bitmap pixels.
			if (touchMode == MOVE)
				moveFrame((x - lastX) / scale, (y - lastY) / scale);
			else if (touchMode != NONE)
				dragCorner(touchMode, (x - imageRect.left) / scale, (y - imageRect.top) / scale);
			break;
		// Up, cancel and every other action, a second finger included, end the gesture.
		default:
			touchMode = NONE;
			break;
		}
		// Kept for every event, so the first move after down measures from the down point.
		lastX = x;
		lastY = y;
		return true;
	}

	private int findTouchMode(float x, float y) {
		RectF frame = getFrame();
		float[] cornersX = {frame.left, frame.right, frame.right, frame.left};
		float[] cornersY = {frame.top, frame.top, frame.bottom, frame.bottom};
		// Corners are tested before the inside, so a touch near one resizes instead of moving;
		// where squares overlap on a small frame the lower index wins.
		for (int i = 0; i < 4; i++) {
			if (Math.abs(x - cornersX[i]) <= handleRadius && Math.abs(y - cornersY[i]) <= handleRadius)
				return i;
		}
		return frame.contains(x, y) ? MOVE : NONE;
	}

	/**
	 * Moves the frame by dx, dy bitmap pixels, kept on the bitmap.
	 */
	private void moveFrame(float dx, float dy) {
		// Example: crop.left 10 and dx -25 give dx -10, so the frame stops at the bitmap's left
		// edge.
		dx = Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, dx));
		dy = Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, dy));
		crop.offset(dx, dy);
		invalidate();
	}

	/**
	 * Moves a corner to the bitmap point x, y; the opposite corner stays, the ratio is kept, and
	 * the frame stays on the bitmap and no smaller than a handle.
	 */
	private void dragCorner(int corner, float x, float y) {
		boolean right = corner == 1 || corner == 2;
		boolean bottom = corner == 2 || corner == 3;
		// The anchor is the corner opposite the dragged one; it does not move.
		float anchorX = right ? crop.left : crop.right;
		float anchorY = bottom ? crop.top : crop.bottom;
		// Room from the anchor to the bitmap's edge in the dragged direction.
		float maxWidth = right ? bitmap.getWidth() - anchorX : anchorX;
		float maxHeight = bottom ? bitmap.getHeight() - anchorY : anchorY;
		// Two handle radii turned into bitmap pixels, but never more than the room, so a frame
		// near an edge can still fit.
		float minSize = Math.min(2 * handleRadius / scale, Math.min(maxWidth, maxHeight));
		// Dragging past the anchor gives a negative size, raised to minSize, so the frame never
		// flips.
		float width = Math.max(minSize, right ? x - anchorX : anchorX - x);
		float height = Math.max(minSize, bottom ? y - anchorY : anchorY - y);
		float frameRatio = getFrameRatio();
		if (frameRatio > 0) {
			// The side dragged further leads; the other follows the ratio.
			width = Math.max(width, height * frameRatio);
			height = width / frameRatio;
			// Height is clamped first, then width, each recomputing the other by the ratio.
			// Example: ratio 2, maxWidth 100, maxHeight 80, width 300: height 150 becomes 80,
			// width 160 becomes 100, height 50.
			if (height > maxHeight) {
				height = maxHeight;
				width = height * frameRatio;
			}
			if (width > maxWidth) {
				width = maxWidth;
				height = width / frameRatio;
			}
		} else {
			width = Math.min(width, maxWidth);
			height = Math.min(height, maxHeight);
		}
		// The frame grows right or down from the anchor, or left or up towards it.
		float left = right ? anchorX : anchorX - width;
		float top = bottom ? anchorY : anchorY - height;
		crop.set(left, top, left + width, top + height);
		invalidate();
	}
}
