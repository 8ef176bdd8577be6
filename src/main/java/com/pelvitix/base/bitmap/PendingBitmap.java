package com.pelvitix.base.bitmap;

import android.graphics.Bitmap;

/**
 * Carries a bitmap between screens without putting it in an intent: the resize editor hands its
 * photo to the effect screen here, and the effect screen hands its result back the same way.
 */
public final class PendingBitmap {

    /**
     * One static slot: each hand-off overwrites the previous bitmap.
     */
    public static Bitmap bitmap;

    private PendingBitmap() {
    }
}
