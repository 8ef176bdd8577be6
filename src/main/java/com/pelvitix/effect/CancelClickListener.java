/*
 * Back button handler: empties the static PendingBitmap holder so no image is handed back, then
 * finishes with RESULT_CANCELED and the launching intent.
 */
package com.pelvitix.effect;

import android.app.Activity;
import android.view.View;

import com.pelvitix.base.bitmap.PendingBitmap;

class CancelClickListener implements View.OnClickListener {
    final EffectActivity2 activity;

    CancelClickListener(EffectActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PendingBitmap.bitmap = null;
        activity.setResult(Activity.RESULT_CANCELED, activity.getIntent());
        activity.finish();
    }
}
