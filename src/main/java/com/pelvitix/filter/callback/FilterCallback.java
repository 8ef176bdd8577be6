package com.pelvitix.filter.callback;

import android.graphics.Bitmap;

/**
 * Receives, on the main thread, the new bitmap a filter made.
 */
public interface FilterCallback {
	void onResult(Bitmap bitmap);
}
