/*
 * Paints the whole view from a colour array during onDraw. A null or empty array draws nothing,
 * and the canvas is left as it is. When graidented is set and there are two or more colours, it
 * draws a GradientDrawable over the view's bounds. Otherwise it draws only the first colour. Each
 * setter stores its value and calls invalidate, so the next draw uses it.
 */
package com.pelvitix.view.redrawview.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fills itself with one colour, or, when gradiented and given several, with a gradient of them
 * running in its orientation.
 */
public class ColorGridView extends View {

	private int[] colors;
	private boolean graidented = false;
	private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

	public ColorGridView(Context context) {
		super(context);
	}

	public ColorGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ColorGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setColors(int[] colors) {
		this.colors = colors;
		invalidate();
	}

	public void setGraidented(boolean graidented) {
		this.graidented = graidented;
		invalidate();
	}

	public void setOrientation(GradientDrawable.Orientation orientation) {
		this.orientation = orientation;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (colors == null || colors.length == 0)
			return;
		// A single colour ignores graidented: for example, {red} with graidented true still goes
		// to drawColor.
		if (graidented && colors.length > 1) {
			// A new drawable is built on every draw, so a change to colors or orientation needs no
			// other bookkeeping.
			GradientDrawable gradient = new GradientDrawable(orientation, colors);
			// Bounds must be set before draw, because a new GradientDrawable has empty bounds and
			// would paint nothing.
			gradient.setBounds(0, 0, getWidth(), getHeight());
			gradient.draw(canvas);
		} else {
			canvas.drawColor(colors[0]);
		}
	}
}
