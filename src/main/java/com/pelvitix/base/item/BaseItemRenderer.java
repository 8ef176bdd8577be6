/*
 * Adapts ItemCell's three drawing steps to the touch menu family. drawFrame and drawSelected are
 * final and forward to drawImage and drawSelection, while drawLabel is left to subclasses.
 */
package com.pelvitix.base.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.base.adapter.ItemCell;

/**
 * Cell painter of the touch menu family: drawImage (into imageRect), drawLabel (of label),
 * drawSelection.
 */
public abstract class BaseItemRenderer extends ItemCell {

	protected Rect imageRect = new Rect();
	protected String label;

	public BaseItemRenderer(Context context) {
		super(context);
	}

	/**
	 * Keeps label equal to the inherited text, so subclasses can read either field.
	 */
	@Override
	public void setText(String text) {
		super.setText(text);
		label = text;
	}

	@Override
	protected final void drawFrame(Canvas canvas, Rect rect, Paint paint) {
		drawImage(canvas, rect, paint);
	}

	@Override
	protected final void drawSelected(Canvas canvas, Rect rect, Paint paint) {
		drawSelection(canvas, rect, paint);
	}

	protected abstract void drawImage(Canvas canvas, Rect rect, Paint paint);

	protected abstract void drawSelection(Canvas canvas, Rect rect, Paint paint);
}
