package com.pelvitix.resizeeditor;

import android.graphics.Bitmap;

import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.base.bitmap.BitmapRecycler;

/**
 * An empty crop is treated as a cancel.
 */
class CropListener implements com.pelvitix.crop.CropListener {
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
        if (BitmapUtils.isInvalid(bitmap)) {
            activity.closeSubMenus();
        } else {
            // The old source is recycled before the crop replaces it. Both ratios and the
            // layout's image ratio follow the crop; at the original ratio the area takes it too.
            BitmapRecycler.recycle(activity.sourceBitmap);
            activity.sourceBitmap = bitmap;
            activity.resizeLayout.getPhotoCell().setImageBitmap(activity.sourceBitmap);
            activity.photoRatio = (float) activity.sourceBitmap.getWidth() / activity.sourceBitmap.getHeight();
            activity.baseRatio = activity.photoRatio;
            activity.resizeLayout.setImageRatio(activity.baseRatio);
            activity.setRatio(activity.ratioType);
            activity.closeSubMenus();
        }
    }
}
