package com.pelvitix.base.application;

import android.app.Application;
import android.util.DisplayMetrics;

import com.pelvitix.base.app.AppConfig;

/**
 * The application: gives the editors their size limit.
 */
public class BaseApplication extends Application implements AppConfig {

    /**
     * The screen's longest side in pixels, so photos are decoded and exported at the resolution
     * the device can show, e.g. 1920 on a 1080x1920 phone.
     */
    @Override
    public int getMaxSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The larger side is taken, so rotating the device gives the same limit.
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }
}
