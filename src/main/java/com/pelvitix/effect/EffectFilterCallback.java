/*
 * Receives the bitmap rendered by the Filters.process call in applyEffect and commits it. The GPU
 * view shows it under baseFilter, it becomes editedBitmap, and the picked preset and overlay are
 * dropped before the submenu closes.
 */
package com.pelvitix.effect;

import android.graphics.Bitmap;

import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.base.bitmap.BitmapUtils;
import com.pelvitix.filter.callback.FilterCallback;

class EffectFilterCallback implements FilterCallback {
    final EffectActivity2 activity;

    EffectFilterCallback(EffectActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Bitmap result) {
        activity.gpuImageView.setImageWithOutRender(result);
        activity.gpuImageView.setFilter(activity.baseFilter);
        if (activity.editedBitmap == null) {
            activity.editedBitmap = result;
        } else if (activity.editedBitmap != result) {
            BitmapRecycler.recycle(activity.editedBitmap);
            activity.editedBitmap = result;
        }
        // Clearing the flag lets applyEffect run again.
        activity.isApplying = false;
        if (activity.filterConfig != null) {
            activity.filterConfig = null;
        }
        if (BitmapUtils.isValid(activity.overlayBitmap)) {
            BitmapRecycler.recycle(activity.overlayBitmap);
        }
        activity.closeSubmenu();
    }
}
