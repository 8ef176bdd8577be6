/*
 * Callback that CropLayout uses to report a cropped bitmap or a cancel.
 */
package com.pelvitix.crop;

import android.graphics.Bitmap;

public interface CropListener {

    void onCropped(Bitmap bitmap);
    void onCancel();
}
