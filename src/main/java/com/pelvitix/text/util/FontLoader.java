package com.pelvitix.text.util;

import android.content.Context;
import android.graphics.Typeface;

import com.pelvitix.common.font.FontProvider;

import java.io.IOException;
import java.util.Arrays;

/**
 * Loads the fonts the app ships under assets/fonts.
 */
public final class FontLoader {

    private static final String FOLDER = "fonts";

    private FontLoader() {
    }

    /**
     * Makes the first font file found (in name order) the editor's title font. Without font
     * assets the system font stays.
     */
    public static void init(Context context) {
        String[] names;
        try {
            // An unreadable folder leaves the system font.
            names = context.getAssets().list(FOLDER);
        } catch (IOException e) {
            return;
        }
        if (names == null) {
            return;
        }
        // Sorted so the font chosen does not depend on the order that list returns.
        Arrays.sort(names);
        for (String name : names) {
            // The extension is matched in any case.
            String lower = name.toLowerCase();
            if (lower.endsWith(".ttf") || lower.endsWith(".otf")) {
                // Only the first match is used; any later fonts are ignored.
                FontProvider.setTypeface(Typeface.createFromAsset(context.getAssets(), FOLDER + "/" + name));
                return;
            }
        }
    }
}
