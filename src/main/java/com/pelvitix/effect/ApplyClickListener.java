/*
 * Confirm button handler: hands the current image back to the caller through the static
 * PendingBitmap holder and closes the screen with RESULT_OK and the launching intent.
 */
package com.pelvitix.effect;

import android.app.Activity;
import android.view.View;

import com.pelvitix.base.bitmap.PendingBitmap;

class ApplyClickListener implements View.OnClickListener {
    final EffectActivity2 activity;

    ApplyClickListener(EffectActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // editedBitmap stays null until a crop or filter is applied, so an untouched image goes
        // back as it came in.
        if (activity.editedBitmap != null) {
            PendingBitmap.bitmap = activity.editedBitmap;
        } else {
            PendingBitmap.bitmap = activity.originalBitmap;
        }
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
