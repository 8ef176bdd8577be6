/*
 * Exports the edited image when the next button is pressed. The resize layout is drawn, scaled,
 * into a new ARGB bitmap whose longer side is maxSize and whose shape follows currentRatio. Saving
 * then starts with SavedUriListener as the callback. Taps are ignored while the exporting flag is
 * set.
 */
package com.pelvitix.resizeeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelvitix.base.bitmap.BitmapRecycler;

class NextClickListener implements View.OnClickListener {
    final BaseResizeActivity activity;

    NextClickListener(BaseResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.exporting) {
            activity.exporting = true;
            activity.showProgress();
            BitmapRecycler.recycle(activity.outputBitmap);
            // For example, with maxSize 800 a ratio of 1.5 gives 800 by 533 and 0.75 gives 600 by
            // 800. A ratio of exactly 1 takes the else branch and gives 800 by 800.
            if (activity.currentRatio > 1) {
                activity.outputBitmap = Bitmap.createBitmap(activity.maxSize, (int) ((float) activity.maxSize / activity.currentRatio),
                    Bitmap.Config.ARGB_8888);
            } else {
                activity.outputBitmap = Bitmap.createBitmap((int) ((float) activity.maxSize * activity.currentRatio), activity.maxSize,
                    Bitmap.Config.ARGB_8888);
            }
            Canvas c = new Canvas(activity.outputBitmap);
            c.save();
            // Maps the on-screen layout onto the bitmap, width to width and height to height, so
            // the whole layout fills the export to its last row.
            c.scale((float) c.getWidth() / activity.resizeLayout.getWidth(),
                (float) c.getHeight() / activity.resizeLayout.getHeight());
            activity.resizeLayout.prepareForSave();
            activity.resizeLayout.draw(c);
            activity.saveCallback = new SavedUriListener(this);
            activity.startSave();
        }
    }
}
