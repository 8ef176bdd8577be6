/*
 * Adapts ItemCell's three drawing steps to the effect menu family. Each step is final and forwards
 * to drawImage, drawText or drawSelection, so subclasses override only those, and they run as
 * frame, then label, then selection when the item is selected.
 */
package com.pelvitix.base.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.adapter.ItemCell;

/**
 * Cell painter of the effect menu family: drawImage (into imageRect), drawText, drawSelection.
 */
public abstract class ItemDrawer extends ItemCell {

	/**
	 * Allocated once per painter and reused on every draw, instead of being made anew for each
	 * frame.
	 */
	protected Rect imageRect = new Rect();

	public ItemDrawer(Context context) {
		super(context);
	}

	@Override
	protected final void drawFrame(Canvas canvas, Rect rect, Paint paint) {
		drawImage(canvas, rect, paint);
	}

	@Override
	protected final void drawLabel(Canvas canvas, Rect rect, Paint paint) {
		drawText(canvas, rect, paint);
	}

	@Override
	protected final void drawSelected(Canvas canvas, Rect rect, Paint paint) {
		drawSelection(canvas, rect, paint);
	}

	protected abstract void drawImage(Canvas canvas, Rect rect, Paint paint);

	protected abstract void drawText(Canvas canvas, Rect rect, Paint paint);

	protected abstract void drawSelection(Canvas canvas, Rect rect, Paint paint);
}
