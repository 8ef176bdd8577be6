package com.pelvitix.view.redrawview.pattern;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Covers itself with a pattern bitmap tiled from its top left corner, at its own alpha.
 */
public class PatternView extends View {

	private final Paint paint = new Paint();
	private Bitmap pattern;

	public PatternView(Context context) {
		super(context);
	}

	public PatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PatternView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Null takes the pattern away.
	 */
	public void setStaticPattern(Bitmap pattern) {
		this.pattern = pattern;
		// REPEAT both ways tiles the bitmap; the shader's origin is the view's, so tiles start at
		// its top left.
		paint.setShader(pattern == null ? null : new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
		invalidate();
	}

	/**
	 * 0 hides the pattern, 255 shows it fully.
	 */
	public void setViewAlpha(int alpha) {
		// This is the paint's alpha, applied to the shader's pixels; it is separate from
		// View.setAlpha and from the view's other content.
		paint.setAlpha(alpha);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A recycled bitmap cannot be drawn, so the view then draws nothing.
		if (pattern != null && !pattern.isRecycled())
			canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
	}
}
