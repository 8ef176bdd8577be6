package com.pelvitix.base.geometry;

import android.graphics.Rect;

/**
 * Rectangle helpers.
 */
public final class RectUtils {

    private RectUtils() {
    }

    /**
     * A new rect with the same centre and each side scaled by the factor, e.g. 0..100 at 0.5
     * gives 25..75. The given rect is not changed.
     */
    public static Rect scale(Rect rect, float factor) {
        float cx = rect.exactCenterX();
        float cy = rect.exactCenterY();
        float halfW = rect.width() * factor / 2f;
        float halfH = rect.height() * factor / 2f;
        // Edges are rounded separately, so an odd result size can be a pixel off, e.g. 0..5 at 0.5
        // gives 1..4.
        return new Rect(Math.round(cx - halfW), Math.round(cy - halfH), Math.round(cx + halfW), Math.round(cy + halfH));
    }
}
