package com.pelvitix.base.bitmap;

import android.graphics.Bitmap;

/**
 * Brings a decoded bitmap to the form the editor draws on: mutable ARGB_8888.
 */
public final class BitmapNormalizer {

    private BitmapNormalizer() {
    }

    /**
     * Returns the bitmap itself when it is already mutable ARGB_8888, otherwise a mutable
     * ARGB_8888 copy (the original is recycled). Null when the bitmap is unusable or the copy
     * fails.
     */
    public static Bitmap normalize(Bitmap bitmap) {
        if (BitmapUtils.isInvalid(bitmap)) {
            return null;
        }
        // Already in the editor's form: no copy, and the caller keeps the same object.
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888 && bitmap.isMutable()) {
            return bitmap;
        }
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // When the copy fails the original is left unrecycled and null is returned.
        if (copy != null) {
            bitmap.recycle();
        }
        return copy;
    }
}
