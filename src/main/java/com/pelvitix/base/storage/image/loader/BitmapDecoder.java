package com.pelvitix.base.storage.image.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a photo from a content or file URI with its longest side capped, keeping its ratio.
 */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    /**
     * The photo with its longest side at most maxSide, e.g. 1200x800 with 600 gives 600x400; a
     * smaller photo keeps its size. Null when the URI is null or cannot be read as an image.
     */
    public static Bitmap decode(Context context, Uri uri, int maxSide) {
        if (uri == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size: it returns no bitmap and fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        // Each pass opens its own stream, since the first read consumes it.
        decodeStream(resolver, uri, options);
        // A size of zero or less means BitmapFactory could not read the data as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longest = Math.max(options.outWidth, options.outHeight);
        // Subsample by powers of two while the result stays at least maxSide, then scale exactly.
        int sample = 1;
        // E.g. longest 4000 with maxSide 600: 2000 and 1000 pass, 500 does not, so sample is 4 and
        // about 1000 px is decoded.
        while (longest / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = decodeStream(resolver, uri, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (Math.max(width, height) <= maxSide) {
            return bitmap;
        }
        float scale = (float) maxSide / Math.max(width, height);
        // Math.max(1, ...) keeps a thin side from rounding to 0, e.g. 3000x2 at 600 gives 600x1.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
            Math.max(1, Math.round(height * scale)), true);
        // createScaledBitmap can return the same bitmap, which then must not be recycled.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static Bitmap decodeStream(ContentResolver resolver, Uri uri, BitmapFactory.Options options) {
        InputStream input = null;
        try {
            input = resolver.openInputStream(uri);
            return input == null ? null : BitmapFactory.decodeStream(input, null, options);
        } catch (IOException | SecurityException e) {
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
