package com.pelvitix.base.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlurUtilsTest {

    @Test
    public void blursTheEdgeOnlyAndRecyclesTheInputWhenAsked() {
        // 50x33 like the resize screen's background thumbnail: black left of x=25, white from it.
        Bitmap src = Bitmap.createBitmap(50, 33, Bitmap.Config.ARGB_8888);
        for (int x = 25; x < 50; x++) {
            for (int y = 0; y < 33; y++) {
                src.setPixel(x, y, Color.WHITE);
            }
        }
        for (int x = 0; x < 25; x++) {
            for (int y = 0; y < 33; y++) {
                src.setPixel(x, y, Color.BLACK);
            }
        }
        // Radius 5 gives a window of 2 * 5 + 1 = 11 pixels. Passing true means src must come back
        // recycled.
        Bitmap out = BlurUtils.blur(src, 5, true);
        assertTrue(src.isRecycled());
        assertEquals(50, out.getWidth());
        assertEquals(33, out.getHeight());
        // Far from the edge, and at the bitmap's borders, colours stay.
        assertEquals(Color.BLACK, out.getPixel(0, 0));
        // The last column's window runs past the border, yet it stays pure white.
        assertEquals(Color.WHITE, out.getPixel(49, 32));
        // x=19 is the last column whose window, 14..24, holds no white pixel.
        assertEquals(Color.BLACK, out.getPixel(19, 16));
        // Across the edge the 11-pixel window mixes: 6 black + 5 white at x=24, 5 + 6 at x=25.
        assertEquals(5 * 255 / 11, Color.red(out.getPixel(24, 16)));
        // Integer division: 5 * 255 / 11 = 115 and 6 * 255 / 11 = 139, so red is 115 at x=24 and
        // 139 at x=25.
        assertEquals(6 * 255 / 11, Color.red(out.getPixel(25, 16)));
        assertEquals(255, Color.alpha(out.getPixel(24, 16)));

        Bitmap kept = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // With false the input must stay usable. The returned bitmap is not looked at.
        BlurUtils.blur(kept, 2, false);
        assertTrue(!kept.isRecycled());
    }
}
