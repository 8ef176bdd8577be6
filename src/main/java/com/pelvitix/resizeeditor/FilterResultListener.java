/*
 * Receives the filtered bitmap. It recycles the decoded copy it was given, hides the progress, and
 * installs the result as the activity's source in the photo cell.
 */
package com.pelvitix.resizeeditor;

import android.graphics.Bitmap;

import com.pelvitix.base.bitmap.BitmapRecycler;
import com.pelvitix.filter.callback.FilterCallback;

class FilterResultListener implements FilterCallback {
    final FilterListener filterListener;
    private final Bitmap bitmap;

    FilterResultListener(FilterListener callback, final Bitmap bitmap) {
        this.filterListener = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void onResult(final Bitmap resultBitmap) {
        // The decoded input copy is no longer needed once the filtered result exists.
        BitmapRecycler.recycle(bitmap);
        filterListener.activity.hideProgress();
        // The shown source is recycled only now, as the filtered copy takes its place.
        BitmapRecycler.recycle(filterListener.activity.sourceBitmap);
        filterListener.activity.sourceBitmap = resultBitmap;
        filterListener.activity.resizeLayout.getPhotoCell().setImageBitmapKeep(filterListener.activity.sourceBitmap);
    }
}
