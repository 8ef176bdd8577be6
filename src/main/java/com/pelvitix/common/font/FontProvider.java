package com.pelvitix.common.font;

import android.graphics.Typeface;

/**
 * The typeface of the editor's titles: the app's own font once FontLoader has loaded one, the
 * system font until then.
 */
public final class FontProvider {

    private static Typeface typeface;

    private FontProvider() {
    }

    public static Typeface getTypeface() {
        // A null typeface, before loading or after setTypeface(null), falls back to
        // Typeface.DEFAULT.
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    public static void setTypeface(Typeface font) {
        typeface = font;
    }
}
