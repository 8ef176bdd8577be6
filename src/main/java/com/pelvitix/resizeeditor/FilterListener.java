/*
 * Reacts to the icon menu. Close and cancel both close the sub-menus. A chosen filter runs on a
 * freshly decoded image, with progress shown until FilterResultListener gets the result.
 */
package com.pelvitix.resizeeditor;

import android.graphics.Bitmap;

import com.pelvitix.effect.menu.filter.Listener;
import com.pelvitix.filter.Filters;
import com.pelvitix.filter.factory.type.FilterType2;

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
    public void onFilterSelected(FilterType2 type) {
        if (activity.inputUri != null) {
            // Decoding from inputUri means each filter starts from the loaded image, not from a
            // source that was already filtered.
            final Bitmap oldBitmap = activity.loadBitmap();
            activity.showProgress();
            Filters.process(oldBitmap, Filters.create(activity.context, type), new FilterResultListener(this, oldBitmap));
        }
    }
}
