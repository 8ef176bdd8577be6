package com.pelvitix.sticker.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * A bitmap placed on the sticker layer: its centre, scale and rotation (degrees, clockwise). The
 * placement it was added with is kept for resetState.
 */
public class Sticker
{
	protected Bitmap bitmap;
	protected float centerX;
	protected float centerY;
	protected float scale;
	protected float rotation;
	
	private final float startX;
	private final float startY;
	private final float startScale;
	
	/**
	 * Reused on every draw and touch; getMatrix hands out this shared instance, which the next
	 * call overwrites.
	 */
	private final Matrix matrix = new Matrix();
	private final Matrix inverse = new Matrix();
	private final float[] point = new float[2];
	
	public Sticker(Bitmap bitmap, float centerX, float centerY, float scale)
	{
		this.bitmap = bitmap;
		// The start values are final, so resetState always returns to the placement given here.
		this.centerX = startX = centerX;
		this.centerY = startY = centerY;
		this.scale = startScale = scale;
	}
	
	public Bitmap getBitmap()
	{
		return bitmap;
	}
	
	public float getCenterX()
	{
		return centerX;
	}
	
	public float getCenterY()
	{
		return centerY;
	}
	
	public float getScale()
	{
		return scale;
	}
	
	public float getRotation()
	{
		return rotation;
	}
	
	public void move(float dx, float dy)
	{
		centerX += dx;
		centerY += dy;
	}
	
	/** Multiplies the scale by factor. */
	public void scale(float factor)
	{
		scale *= factor;
	}
	
	/** Turns by degrees, clockwise. */
	public void rotate(float degrees)
	{
		// Stays within -360 to 360 and can go negative, e.g. 10 turned by -30 gives -20.
		rotation = (rotation + degrees) % 360f;
	}
	
	/** Back to the placement it was added with, unturned. */
	public void resetState()
	{
		centerX = startX;
		centerY = startY;
		scale = startScale;
		rotation = 0;
	}
	
	/** Maps the bitmap onto the layer. */
	public Matrix getMatrix()
	{
		matrix.reset();
		// Order matters. Centring the bitmap on the origin first makes scale and rotation act
		// about its centre, and only then is it moved to the centre point. With a 100×50 bitmap,
		// scale 2, no rotation and centre (300, 400), corner (0, 0) goes to (-50, -25), then
		// (-100, -50), then (200, 350).
		matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		matrix.postScale(scale, scale);
		matrix.postRotate(rotation);
		matrix.postTranslate(centerX, centerY);
		return matrix;
	}
	
	/** Whether the layer point (x, y) falls on the bitmap. */
	public boolean contains(float x, float y)
	{
		// A zero scale makes the matrix singular, and such a sticker is never hit.
		if(!getMatrix().invert(inverse))
		{
			return false;
		}
		point[0] = x;
		point[1] = y;
		// The touch is mapped back into bitmap pixels, so a plain rectangle test works at any
		// rotation.
		inverse.mapPoints(point);
		// Edges count as inside.
		return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
	}
	
	public void draw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(bitmap, getMatrix(), paint);
	}
}
