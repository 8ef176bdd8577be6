/*
 * Checks Snap_ResizeActivity's jobs under Robolectric. It loads a photo from a VIEW or SEND intent
 * and scales it to the app's max size while keeping the ratio. With no readable image it warns and
 * finishes, and it asks for read permission with request code 16. Next saves a JPEG and starts
 * ShareActivity with the saved Uri. A round trip to EffectActivity passes the photo through the
 * static PendingBitmap slot both ways. Each test builds fresh activities on JPEGs written into a
 * TemporaryFolder, and the tests that expect loading grant the permission first.
 */
package com.pelvitix.resizeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.PrireTro.Snap_Photo_Filters.share.ShareActivity;
import com.PrireTro.Snap_Photo_Filters.snap.Snap_ResizeActivity;
import com.PrireTro.effect.EffectActivity;
import com.pelvitix.base.app.AppConfig;
import com.pelvitix.base.bitmap.PendingBitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The resize screen opening, loading, handing its photo on and saving, on the base activity. */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerJobsTest {

    /**
     * TemporaryFolder gives each test its own directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A 1200x800 JPEG, red on the left half and blue on the right. */
    private Uri photo(String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.RED);
        // The clip confines the second fill to x 600 to 1200, so only the left half stays red.
        c.clipRect(600, 0, 1200, 800);
        c.drawColor(Color.BLUE);
        File f = folder.newFile(name);
        FileOutputStream out = new FileOutputStream(f);
        // Quality 95 keeps the halves near pure red and blue. Later checks still allow slack,
        // above 200 and below 60.
        b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        return Uri.fromFile(f);
    }

    private void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void opensWithPhotoCappedAtMaxSizeKeepingItsRatioAndShowsIt() throws Exception {
        grant();
        Intent view = new Intent(Intent.ACTION_VIEW, photo("photo.jpg"));
        Snap_ResizeActivity a = Robolectric.buildActivity(Snap_ResizeActivity.class, view).setup().get();
        int max = ((AppConfig) a.getApplication()).getMaxSize();
        // Only a cap below the photo's 1200 width proves the photo was scaled down.
        assertTrue("the test needs a cap below 1200, got " + max, max < 1200);
        assertEquals(max, a.sourceBitmap.getWidth());
        // The ratio 1200 / 800 = 1.5 must survive scaling. For example, a cap of 1024 gives about
        // 1024x683, and 1024 / 683 is within 0.01 of 1.5.
        assertEquals(1.5f, (float) a.sourceBitmap.getWidth() / a.sourceBitmap.getHeight(), 0.01f);
        assertEquals(1.5f, a.photoRatio, 0.01f);
        assertTrue(!a.isFinishing());

        // The photo cell draws it: red on the left, blue on the right.
        android.view.View cell = a.resizeLayout.getPhotoCell();
        assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0);
        Bitmap shot = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(shot));
        // Samples a quarter and three quarters of the way across at mid height, well inside each
        // colour half.
        int left = shot.getPixel(shot.getWidth() / 4, shot.getHeight() / 2);
        int right = shot.getPixel(shot.getWidth() * 3 / 4, shot.getHeight() / 2);
        assertTrue(Integer.toHexString(left), Color.red(left) > 200 && Color.blue(left) < 60);
        assertTrue(Integer.toHexString(right), Color.blue(right) > 200 && Color.red(right) < 60);

        // A shared image (SEND with EXTRA_STREAM) opens the same way.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photo("shared.jpg"));
        Snap_ResizeActivity b = Robolectric.buildActivity(Snap_ResizeActivity.class, send).setup().get();
        assertEquals(max, b.sourceBitmap.getWidth());
    }

    @Test
    public void withoutImageOrWithOneThatIsNoImageWarnsAndCloses() throws Exception {
        grant();
        // ACTION_MAIN carries no image, so the screen must warn with warning_no_image, load
        // nothing and finish.
        Snap_ResizeActivity a = Robolectric.buildActivity(Snap_ResizeActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertEquals(a.getString(ResizeEditorStringIds.warning_no_image), toast());
        assertNull(a.sourceBitmap);
        assertTrue(a.isFinishing());

        // Resetting means the toast read below can only come from the second activity.
        ShadowToast.reset();
        File text = folder.newFile("note.jpg");
        FileOutputStream out = new FileOutputStream(text);
        // A .jpg name over text bytes does not decode, so it must take the same warning path.
        out.write("not an image".getBytes("UTF-8"));
        out.close();
        Snap_ResizeActivity b = Robolectric.buildActivity(Snap_ResizeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(text)))
            .setup().get();
        assertEquals(a.getString(ResizeEditorStringIds.warning_no_image), toast());
        assertNull(b.sourceBitmap);
        assertTrue(b.isFinishing());
    }

    @Test
    public void readPermissionIsAskedWithCode16DeniedClosesGrantedLoads() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, photo("photo.jpg"));
        String[] perms = { Manifest.permission.READ_EXTERNAL_STORAGE };

        // Nothing is granted here, so the activity asks with code 16 and holds no bitmap until the
        // answer arrives.
        Snap_ResizeActivity denied = Robolectric.buildActivity(Snap_ResizeActivity.class, view).setup().get();
        assertEquals(16, shadowOf(denied).getLastRequestedPermission().requestCode);
        assertNull(denied.sourceBitmap);
        // The answer is delivered directly. A denial must toast warning_no_readwritepermission and
        // finish.
        denied.onRequestPermissionsResult(16, perms, new int[] { PackageManager.PERMISSION_DENIED });
        assertEquals(denied.getString(ResizeEditorStringIds.warning_no_readwritepermission), toast());
        assertTrue(denied.isFinishing());

        Snap_ResizeActivity granted = Robolectric.buildActivity(Snap_ResizeActivity.class, view).setup().get();
        // A grant must go on to load the photo and keep the screen open.
        granted.onRequestPermissionsResult(16, perms, new int[] { PackageManager.PERMISSION_GRANTED });
        assertNotNull(granted.sourceBitmap);
        assertTrue(!granted.isFinishing());
    }

    @Test
    public void nextSavesTheExportAsJpegAndOpensShareWithItsUri() throws Exception {
        grant();
        Snap_ResizeActivity a = Robolectric.buildActivity(Snap_ResizeActivity.class, new Intent(Intent.ACTION_VIEW, photo("photo.jpg")))
            .setup().get();
        a.findViewById(R.id.resize_top_next).performClick();
        // exporting is already true right after the click, before any saving work has run.
        assertTrue(a.exporting);
        // Kept so the saved file's size can be compared with it after the export ends.
        Bitmap out = a.outputBitmap;
        Intent share = null;
        // Polls up to 500 times at 10 ms, idling the main looper each time, until the export has
        // started an activity.
        for (int i = 0; i < 500 && share == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull("no share screen started", share);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(!a.exporting);
        Uri uri = share.getData();
        // The share intent must carry the very Uri object the activity kept in savedUri.
        assertSame(uri, a.savedUri);
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds makes the decode read only the type and size, without allocating
        // pixels.
        o.inJustDecodeBounds = true;
        java.io.InputStream in = a.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, o);
        in.close();
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(out.getWidth(), o.outWidth);
        assertEquals(out.getHeight(), o.outHeight);
    }

    @Test
    public void photoGoesToTheEffectScreenAndTheResultComesBack() throws Exception {
        grant();
        Snap_ResizeActivity a = Robolectric.buildActivity(Snap_ResizeActivity.class, new Intent(Intent.ACTION_VIEW, photo("photo.jpg")))
            .setup().get();
        a.applyEffect();
        Intent effect = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(EffectActivity.class.getName(), effect.getComponent().getClassName());
        // applyEffect starts EffectActivity for a result and leaves the photo itself in
        // PendingBitmap.bitmap.
        assertSame(a.sourceBitmap, PendingBitmap.bitmap);

        Bitmap result = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // The effect screen's result comes back the same way: a bitmap placed in
        // PendingBitmap.bitmap before RESULT_OK is delivered.
        PendingBitmap.bitmap = result;
        shadowOf(a).receiveResult(effect, android.app.Activity.RESULT_OK, new Intent());
        assertSame(result, a.sourceBitmap);
        // After taking that bitmap as its photo, the activity must empty the shared slot.
        assertNull(PendingBitmap.bitmap);
    }
}
