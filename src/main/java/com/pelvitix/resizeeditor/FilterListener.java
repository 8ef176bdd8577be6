package com.pelvitix.resizeeditor;

import android.graphics.Bitmap;

import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.effect.menu.filter.Listener;
import com.pelvitix.filter.FilterEngine;
import com.pelvitix.filter.data.model.FilterType;

/**
 * Runs a filter, always starting from a fresh decode of the input, so filters never stack.
 */
class FilterListener implements Listener {
    final BaseResizeActivity activity;

    FilterListener(BaseResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.closeSubMenus();
    }

    @Override
    public void onCancel() {
        activity.closeSubMenus();
    }

    @Override
    public void onFilterSelected(FilterType type) {
        if (activity.inputUri != null) {
            Bitmap bitmap = activity.sourceBitmap;
            // The current source is recycled before decoding, so two full-size copies are not held
            // at once.
            BitmapRecycler.recycle(bitmap);
            final Bitmap oldBitmap = activity.loadBitmap();
            activity.showProgress();
            FilterEngine.apply(activity.context, oldBitmap, type, new FilterResultListener(this, oldBitmap));
        }
    }
}
