/*
 * Adapts cell drawing for the menu family: the final drawFrame and drawSelected forward their
 * arguments unchanged to two abstract hooks, so a subclass paints only the preview and the
 * selection mark and cannot replace these steps.
 */
package com.pelvitix.base.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.adapter.ItemCell;

/**
 * Cell painter of the editor menu family: drawPreview (the icon, into iconRect), drawLabel,
 * drawSelectedIndicator.
 */
public abstract class ItemPainter extends ItemCell {

	/**
	 * Starts as an empty Rect; nothing in this class sizes it, so a subclass sets it.
	 */
	protected Rect iconRect = new Rect();

	public ItemPainter(Context context) {
		super(context);
	}

	@Override
	protected final void drawFrame(Canvas canvas, Rect rect, Paint paint) {
		drawPreview(canvas, rect, paint);
	}

	@Override
	protected final void drawSelected(Canvas canvas, Rect rect, Paint paint) {
		drawSelectedIndicator(canvas, rect, paint);
	}

	protected abstract void drawPreview(Canvas canvas, Rect rect, Paint paint);

	protected abstract void drawSelectedIndicator(Canvas canvas, Rect rect, Paint paint);
}
