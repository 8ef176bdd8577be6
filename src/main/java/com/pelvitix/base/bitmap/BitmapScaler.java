package com.pelvitix.base.bitmap;

import android.graphics.Bitmap;

/**
 * Scaled copies of bitmaps.
 */
public final class BitmapScaler {

    private BitmapScaler() {
    }

    /**
     * A filtered copy of exactly width x height; the source is left as it is. Null when the source
     * is null or recycled.
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        if (BitmapUtils.isInvalid(bitmap)) {
            return null;
        }
        // Filtered scaling; width and height are taken as given, so aspect ratio is not kept.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
