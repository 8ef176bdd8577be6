/*
 * Checks that BitmapDecoder.decode turns a Uri into a bitmap whose longest side is at most the
 * given cap with the aspect ratio kept, and that unreadable, absent or null input yields null.
 * Each case writes a real PNG into a JUnit temporary folder through png() and decodes it with the
 * Robolectric application context.
 */
package com.pelvitix.base.storage.image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BitmapDecoderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes a blank ARGB_8888 PNG of w by h into the temporary folder and returns a file Uri to
     * it. The file is named after its size, so asking twice for the same size makes newFile throw
     * because the file already exists.
     */
    private Uri png(int w, int h) throws Exception {
        File f = folder.newFile(w + "x" + h + ".png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(f);
    }

    @Test
    public void longestSideIsCappedAndTheRatioKept() throws Exception {
        // Subsampled by 8 (500x125), then scaled to exactly 300.
        Bitmap wide = BitmapDecoder.decode(context, png(4000, 1000), 300);
        assertEquals(300, wide.getWidth());
        assertEquals(75, wide.getHeight());
        // Here height is the longer side, so it becomes 150 and the width becomes 640 * 150 / 960
        // = 100.
        Bitmap tall = BitmapDecoder.decode(context, png(640, 960), 150);
        assertEquals(100, tall.getWidth());
        assertEquals(150, tall.getHeight());
        // Smaller than the cap: kept as it is.
        Bitmap small = BitmapDecoder.decode(context, png(100, 50), 150);
        assertEquals(100, small.getWidth());
        assertEquals(50, small.getHeight());
    }

    @Test
    public void nothingReadableGivesNull() throws Exception {
        // Named .jpg but holding text, so only the content decides whether it decodes.
        File text = folder.newFile("note.jpg");
        FileOutputStream out = new FileOutputStream(text);
        out.write("not an image".getBytes("UTF-8"));
        out.close();
        assertNull(BitmapDecoder.decode(context, Uri.fromFile(text), 300));
        // Points at a file that was never created, so opening it fails before any decoding.
        assertNull(BitmapDecoder.decode(context, Uri.fromFile(new File(folder.getRoot(), "gone.jpg")), 300));
        assertNull(BitmapDecoder.decode(context, null, 300));
    }
}
