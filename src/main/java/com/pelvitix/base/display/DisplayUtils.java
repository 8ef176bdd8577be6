package com.pelvitix.base.display;

import android.content.Context;

/**
 * Conversions between density-independent pixels and screen pixels.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** Rounded to the nearest pixel, e.g. 80 dp at density 2 gives 160. */
    public static int dpToPx(Context context, float dp) {
        // The 0.5 added before truncation rounds positive values to the nearest pixel.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
