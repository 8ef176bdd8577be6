package com.pelvitix.base.blur;

import android.graphics.Bitmap;

/**
 * Blurs bitmaps on the CPU.
 */
public final class BlurUtils {

    private BlurUtils() {
    }

    /**
     * A blurred copy: a box blur of the given radius run across, then down, on every channel.
     * With recycleInput the source bitmap is recycled once copied.
     */
    public static Bitmap blur(Bitmap bitmap, int radius, boolean recycleInput) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        if (recycleInput) {
            bitmap.recycle();
        }
        int[] temp = new int[w * h];
        boxBlur(pixels, temp, w, h, radius, 1, w);
        boxBlur(temp, pixels, h, w, radius, w, 1);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Averages each pixel with its neighbours up to radius away along lines of the given length;
     * step moves along a line, lineStep from one line to the next. Edges repeat the end pixel.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        // Window width, e.g. radius 2 averages 5 pixels; radius 0 leaves the image unchanged.
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            // Prime the sums with the window around pixel 0, repeating the edge pixel.
            for (int i = -radius; i <= radius; i++) {
                int c = in[base + clamp(i, length) * step];
                // >>> keeps alpha unsigned; >> would give a negative value for alpha above 127.
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // Slide: drop the leaving pixel and add the entering one, so each output costs the
                // same whatever the radius.
                int leaving = in[base + clamp(i - radius, length) * step];
                int entering = in[base + clamp(i + radius + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
