package com.pelvitix.base.storage.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a bitmap by path: an absolute path is a file, any other path is read from the assets.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * The decoded bitmap, or null when the path is null, names nothing or is not an image.
     */
    public static Bitmap load(Context context, String path) {
        if (path == null) {
            return null;
        }
        InputStream input = null;
        try {
            File file = new File(path);
            // An absolute path is opened as a file, any other as an asset, e.g. effect/none.png.
            input = file.isAbsolute() ? new FileInputStream(file) : context.getAssets().open(path);
            // Null when the data is not a decodable image.
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    // already read
                }
            }
        }
    }
}
