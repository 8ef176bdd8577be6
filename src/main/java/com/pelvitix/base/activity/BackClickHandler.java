package com.pelvitix.base.activity;

import android.app.Activity;

/**
 * A back button: leaves the screen, as the top bar's navigation button does.
 */
public class BackClickHandler extends NavClickListener {

    /**
     * Same behaviour as NavClickListener: a click finishes the given activity.
     */
    public BackClickHandler(Activity activity) {
        super(activity);
    }
}
