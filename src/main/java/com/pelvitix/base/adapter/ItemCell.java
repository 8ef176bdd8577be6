package com.pelvitix.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws one list item into its cell: the frame (icon) first, then the label, then the selection
 * mark when the item is selected. The later steps may read the rectangles the earlier ones set.
 */
public abstract class ItemCell {

	protected Context context;
	protected Bitmap bitmap;
	protected String text;
	protected Rect textRect = new Rect();
	protected Rect textBounds = new Rect();

	/**
	 * Set once init has run, so init happens at most once per cell.
	 */
	private boolean initialized;

	public ItemCell(Context context) {
		this.context = context;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void draw(Canvas canvas, Rect rect, Paint paint, boolean selected) {
		// init waits for the first draw, not the constructor, so subclass fields are set by then.
		if (!initialized) {
			init();
			initialized = true;
		}
		// Frame, label, then selection, so the mark is painted on top.
		drawFrame(canvas, rect, paint);
		drawLabel(canvas, rect, paint);
		if (selected)
			drawSelected(canvas, rect, paint);
	}

	/**
	 * Runs once, before the first draw.
	 */
	public void init() {
	}

	protected abstract void drawFrame(Canvas canvas, Rect rect, Paint paint);

	protected abstract void drawLabel(Canvas canvas, Rect rect, Paint paint);

	protected abstract void drawSelected(Canvas canvas, Rect rect, Paint paint);

	/**
	 * Drops the icon; the item that loaded it recycles it.
	 */
	public void release() {
		bitmap = null;
	}
}
