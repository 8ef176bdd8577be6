package com.pelvitix.resizeeditor;

import android.graphics.Bitmap;

import com.pelvitix.base.bitmap.BitmapChecker;
import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.crop.CropCallback;

/**
 * An empty crop is treated as a cancel.
 */
class CropListener implements CropCallback {
    final BaseResizeActivity activity;

    CropListener(BaseResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.closeSubMenus();
    }

    @Override
    public void onCropped(final Bitmap bitmap) {
        if (BitmapChecker.isEmpty(bitmap)) {
            activity.closeSubMenus();
        } else {
            // The old source is recycled before the crop replaces it. photoRatio changes, but
            // baseRatio and the layout's image ratio are left as they were.
            BitmapRecycler.recycle(activity.sourceBitmap);
            activity.sourceBitmap = bitmap;
            activity.resizeLayout.getPhotoCell().setImageBitmap(activity.sourceBitmap);
            activity.photoRatio = (float) activity.sourceBitmap.getWidth() / activity.sourceBitmap.getHeight();
            activity.closeSubMenus();
        }
    }
}
