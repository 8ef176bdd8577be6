package com.pelvitix.base.bitmap;

import android.graphics.Bitmap;

/**
 * Frees a bitmap's pixels; null or already recycled bitmaps are passed over.
 */
public final class BitmapRecycler {

    private BitmapRecycler() {
    }

    public static void recycle(Bitmap bitmap) {
        // Calling this twice on one bitmap recycles it only once.
        if (BitmapUtils.isValid(bitmap)) {
            bitmap.recycle();
        }
    }
}
