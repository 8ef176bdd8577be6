/*
 * Handles the mirror layout's outcome. Cancel or an invalid bitmap just closes the sub-menus. A
 * valid bitmap replaces the source, with the old one recycled, and updates the photo cell and both
 * ratios.
 */
package com.pelvitix.resizeeditor;

import android.graphics.Bitmap;

import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.effect.mirror.MirrorCallback;

class MirrorListener implements MirrorCallback {
    final BaseResizeActivity activity;

    MirrorListener(BaseResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.closeSubMenus();
    }

    @Override
    public void onMirrored(final Bitmap bitmap) {
        if (BitmapUtils.isInvalid(bitmap)) {
            activity.closeSubMenus();
        } else {
            BitmapRecycler.recycle(activity.sourceBitmap);
            activity.sourceBitmap = bitmap;
            activity.resizeLayout.getPhotoCell().setImageBitmap(activity.sourceBitmap);
            activity.photoRatio = (float) activity.sourceBitmap.getWidth() / activity.sourceBitmap.getHeight();
            // As with the crop, both ratios and the layout's image ratio follow the new bitmap.
            activity.baseRatio = activity.photoRatio;
            activity.resizeLayout.setImageRatio(activity.baseRatio);
            // Unlike the crop handler, this does not re-apply the layout ratio, so the area keeps
            // its size even under RatioType.RORI.
            activity.closeSubMenus();
        }
    }
}
