package com.pelvitix.base.activity;

import android.app.Activity;
import android.view.View;

/**
 * The top bar's navigation button: leaves the screen.
 */
public class NavClickListener implements View.OnClickListener {
    final Activity activity;

    public NavClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; every click finishes the same activity.
        activity.finish();
    }
}
