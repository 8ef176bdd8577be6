package com.pelvitix.view.display;

/**
 * How an image view places its bitmap in its frame.
 */
public enum DisplayType {
	/** Scaled evenly to cover the whole frame, centred; the overflow is cut off. */
	FIT_CENTER_CROP,
	/** Scaled evenly to fit wholly inside the frame, centred. */
	FIT_CENTER_INSIDE,
	/** Stretched to the frame on each axis. */
	FIT_XY
}
