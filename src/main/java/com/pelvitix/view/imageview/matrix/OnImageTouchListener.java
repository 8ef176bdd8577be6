package com.pelvitix.view.imageview.matrix;

import android.view.MotionEvent;

/**
 * Told of every touch event an image view receives while its touch is on.
 */
public interface OnImageTouchListener {
	/**
	 * Gets each event before the view drags with it, including events the drag ignores.
	 */
	void onImageTouch(MotionEvent event);
}
