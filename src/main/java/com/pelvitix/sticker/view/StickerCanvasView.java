package com.pelvitix.sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.base.display.DisplayUtils;
import com.pelvitix.sticker.callback.StickerCallback;
import com.pelvitix.sticker.model.Sticker;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer of stickers over the photo. A touch on a sticker selects it (the topmost under the finger);
 * one finger drags it, two fingers scale and rotate it about its centre. A touch that lands on no
 * sticker deselects and is left to the views below.
 */
public class StickerCanvasView extends View
{
	private final List<Sticker> stickers = new ArrayList<Sticker>();
	private Sticker selected;
	private StickerCallback callback;
	
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Four edges, each a start and an end point of x and y.
	 */
	private final float[] frame = new float[16];
	
	private float lastX;
	private float lastY;
	private float lastDistance;
	private float lastAngle;
	/** Two fingers down: pinch instead of drag. */
	private boolean pinching;
	
	public StickerCanvasView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setColor(Color.WHITE);
		framePaint.setStrokeWidth(DisplayUtils.dpToPx(context, 2));
	}
	
	public void setStickerCallBack(StickerCallback callback)
	{
		this.callback = callback;
	}
	
	/**
	 * Places bitmap at the centre, its longer side a third of the layer's shorter side, and
	 * selects it. An invalid bitmap adds nothing and gives null.
	 */
	public Sticker addSticker(Bitmap bitmap)
	{
		if(BitmapUtils.isInvalid(bitmap))
		{
			return null;
		}
		// For example, a 900×1200 layer gives a side of 300, and a 600×400 bitmap then gets scale
		// 0.5.
		float side = Math.min(getWidth(), getHeight()) / 3f;
		// Before the layer is laid out its size is 0, and the bitmap keeps its own size.
		float scale = side > 0 ? side / Math.max(bitmap.getWidth(), bitmap.getHeight()) : 1f;
		Sticker sticker = new Sticker(bitmap, getWidth() / 2f, getHeight() / 2f, scale);
		stickers.add(sticker);
		// onShow comes before the new sticker's onSelected.
		if(callback != null)
		{
			callback.onShow();
		}
		select(sticker);
		return sticker;
	}
	
	public List<Sticker> getStickers()
	{
		// The live list, not a copy; changes to it show at the next redraw.
		return stickers;
	}
	
	/** The selected sticker, or null. */
	public Sticker getSelected()
	{
		return selected;
	}
	
	/** Selects sticker (null deselects), telling the callback. */
	public void select(Sticker sticker)
	{
		// Selecting the sticker already selected fires no callbacks and no redraw.
		if(selected == sticker)
		{
			return;
		}
		Sticker previous = selected;
		selected = sticker;
		if(callback != null)
		{
			if(previous != null)
			{
				callback.onDeselected(previous);
			}
			if(sticker != null)
			{
				callback.onSelected(sticker);
			}
		}
		refresh();
	}
	
	/** Redraws the layer. */
	public void refresh()
	{
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		// Drawn in list order, so later stickers cover earlier ones; stickerAt searches backwards
		// to match.
		for(Sticker sticker : stickers)
		{
			sticker.draw(canvas, paint);
		}
		if(selected != null)
		{
			// The frame: the bitmap's four edges mapped onto the layer.
			float w = selected.getBitmap().getWidth();
			float h = selected.getBitmap().getHeight();
			// Point pairs for the top, right, bottom and left edges, since drawLines takes a start
			// and an end per line.
			float[] corners = {0, 0, w, 0, w, 0, w, h, w, h, 0, h, 0, h, 0, 0};
			selected.getMatrix().mapPoints(frame, corners);
			canvas.drawLines(frame, framePaint);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch(event.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			// A touch on empty space still deselects.
			Sticker hit = stickerAt(event.getX(), event.getY());
			select(hit);
			if(hit == null)
			{
				// Returning false leaves the whole gesture to the views below; this view gets no
				// more of its events.
				return false;
			}
			// Each new gesture starts as a drag.
			pinching = false;
			lastX = event.getX();
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Only the second finger starts a pinch; a third changes nothing.
			if(selected != null && event.getPointerCount() == 2)
			{
				pinching = true;
				// Baselines for the first move, so it scales and turns by the change since this
				// finger went down.
				lastDistance = distance(event);
				lastAngle = angle(event);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			if(selected == null)
			{
				return false;
			}
			// ACTION_POINTER_UP falls to default and leaves pinching set, so after one finger
			// lifts, moves change nothing until the gesture ends.
			if(pinching && event.getPointerCount() >= 2)
			{
				float distance = distance(event);
				float angle = angle(event);
				// Skips scaling when both fingers started at the same point, which would divide by
				// zero.
				if(lastDistance > 0)
				{
					selected.scale(distance / lastDistance);
				}
				// atan2 wraps at ±180, so crossing it gives a step near 360: going from 179 to
				// -179 adds -358, which draws the same as the actual +2.
				selected.rotate(angle - lastAngle);
				lastDistance = distance;
				lastAngle = angle;
			}
			else if(!pinching)
			{
				// Moves by the step since the last event, so the sticker follows the finger.
				selected.move(event.getX() - lastX, event.getY() - lastY);
				lastX = event.getX();
				lastY = event.getY();
			}
			refresh();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			pinching = false;
			return true;
		default:
			// Other actions, a lifted second finger among them, are consumed and change nothing.
			return true;
		}
	}
	
	/** The topmost sticker under (x, y), or null. */
	private Sticker stickerAt(float x, float y)
	{
		for(int i = stickers.size() - 1; i >= 0; i--)
		{
			if(stickers.get(i).contains(x, y))
			{
				return stickers.get(i);
			}
		}
		return null;
	}
	
	private static float distance(MotionEvent event)
	{
		// Uses pointer indexes 0 and 1, the first two fingers down.
		float dx = event.getX(1) - event.getX(0);
		float dy = event.getY(1) - event.getY(0);
		return (float)Math.sqrt(dx * dx + dy * dy);
	}
	
	/** Angle of the line from the first finger to the second, in degrees. */
	private static float angle(MotionEvent event)
	{
		// atan2 gives -180 to 180. Screen y grows downward, so a positive change turns clockwise,
		// as Sticker's rotation does.
		return (float)Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}
}
