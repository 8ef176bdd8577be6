package com.pelvitix.effect.mirror;

import android.graphics.Bitmap;

/**
 * Result of the mirror layout: the mirrored bitmap on OK, or a cancel on back.
 */
public interface MirrorCallback {

    void onCancel();

    /**
     * Receives a new bitmap made on OK; the source image is not changed.
     */
    void onMirrored(Bitmap bitmap);
}
