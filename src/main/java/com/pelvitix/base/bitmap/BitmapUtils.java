package com.pelvitix.base.bitmap;

import android.graphics.Bitmap;

/**
 * Tells whether a bitmap can still be drawn or read.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** A bitmap that exists and has not been recycled. */
    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * True for null or recycled bitmaps.
     */
    public static boolean isInvalid(Bitmap bitmap) {
        return !isValid(bitmap);
    }
}
