package com.pelvitix.base.activity;

import android.app.Activity;
import android.view.View;

/**
 * A back button: leaves the screen.
 */
public class BackClickHandler implements View.OnClickListener {
    final Activity activity;

    public BackClickHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
