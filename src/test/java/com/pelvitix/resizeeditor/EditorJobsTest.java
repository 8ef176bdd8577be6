/*
 * Robolectric tests that drive the editor activity through its toolbar the way a user would,
 * starting from a photo shared to it with a SEND intent. Each step picks a toolbar entry by its
 * MenuType or clicks a button by id, then idles the main looper so that posted work runs before
 * anything is checked. Results are read from the activity's fields, or from views drawn into
 * bitmaps and sampled with colour tests that tell red, blue, mixed and whitish pixels apart. Work
 * that finishes off the main thread, such as filtering and export, is waited on by polling with
 * await. Every helper acts on the field a, which open replaces each time it is called.
 */
package com.pelvitix.resizeeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.PrireTro.Snap_Photo_Filters.snap.Snap_ResizeActivity;
import com.pelvitix.base.app.AppConfig;
import com.pelvitix.base.ratio.RatioType;
import com.pelvitix.filter.factory.type.FilterType2;
import com.pelvitix.resizeeditor.menu.MenuItem;
import com.pelvitix.resizeeditor.menu.MenuType;
import com.pelvitix.sticker.view.StickerCanvasView;
import com.pelvitix.text.edittext.emoji.EmojiTextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Each toolbar job of the editor, from a shared 1200x800 photo: red left half, blue right half. */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {

    /**
     * Each test gets a fresh folder for its photo file, and the folder is deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * This is the activity under test. open sets it and every helper reads it, so after a second
     * open the helpers act on the new activity.
     */
    private Snap_ResizeActivity a;

    @Before
    public void open() throws Exception {
        // Every test starts from a landscape photo with a ratio of 1200 / 800 = 1.5, which several
        // ratio and export checks depend on.
        open(1200, 800);
    }

    /** Shares a w x h photo, red left half, blue right half, to the editor. */
    private void open(int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.RED);
        // The clip limits the second fill to the right half. For w = 1200 that is x from 600 to
        // 1200, so the left half stays red.
        c.clipRect(w / 2, 0, w, h);
        c.drawColor(Color.BLUE);
        File f = folder.newFile();
        FileOutputStream out = new FileOutputStream(f);
        // JPEG at quality 95 leaves the two solid halves close enough to pure red and blue for the
        // thresholds in red() and blue().
        b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        Application app = RuntimeEnvironment.getApplication();
        // The editor reads the shared file through its Uri, so the read permission is granted
        // before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        // The GL ES version is set on the shadowed ActivityManager before buildActivity, because
        // setup() runs the activity's creation at once.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        // setup() takes the activity through create, start, resume and visible, and idle then runs
        // whatever those steps posted.
        a = Robolectric.buildActivity(Snap_ResizeActivity.class, send).setup().get();
        idle();
    }

    private static void idle() {
        // This runs every task queued so far on the paused main looper, so that posted UI work is
        // finished before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tool(MenuType type) {
        AdapterView<?> list = a.findViewById(R.id.editor_menu_list);
        // The adapter is scanned for an item whose menuType matches, and that item is clicked by
        // position with a null view and id = position. If no item matches, nothing happens. If
        // several match, each one is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((MenuItem) list.getAdapter().getItem(i)).menuType == type)
                list.performItemClick(null, i, i);
        idle();
    }

    private void click(int id) {
        // An id that is not in the current layout gives null here, and the test then fails with a
        // NullPointerException.
        a.findViewById(id).performClick();
        idle();
    }

    private static Bitmap shot(View v) {
        // The view is drawn at its laid-out size. A view of width or height zero makes
        // createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private static int px(Bitmap b, float x, float y) {
        // The fractions are scaled by size minus one, so 1.0 hits the last pixel. For example, x =
        // 0.25 on the 50 px blurred copy gives (int) (0.25 * 49) = 12.
        return b.getPixel((int) (x * (b.getWidth() - 1)), (int) (y * (b.getHeight() - 1)));
    }

    private static boolean red(int c) {
        // Green is not checked, so only the red and blue channels decide.
        return Color.red(c) > 180 && Color.blue(c) < 80;
    }

    private static boolean blue(int c) {
        // The red and blue channels are swapped and red() is reused, which means blue > 180 and
        // red < 80. Pure blue, 0x0000FF, becomes rgb(255, 0, 0) and passes.
        return red(Color.rgb(Color.blue(c), 0, Color.red(c)));
    }

    /** Red and blue run together, as in the blurred copy. */
    private static boolean mixed(int c) {
        return Color.red(c) > 60 && Color.blue(c) > 60;
    }

    private static float ratio(View v) {
        // This is float division; a view not yet laid out, with height 0, gives Infinity or NaN.
        return (float) v.getWidth() / v.getHeight();
    }

    private View photo() {
        return a.resizeLayout.getPhotoCell().photoView;
    }

    private Matrix photoMatrix() {
        // The matrix is copied so that the value kept for comparison does not follow later changes
        // to the view's placement.
        return new Matrix(((android.widget.ImageView) photo()).getImageMatrix());
    }

    /** A touch on v: down at x0, y0, a move to x, y, up. */
    private static void touch(View v, float x0, float y0, float x, float y) {
        // The event times 0, 10 and 20 ms keep the gesture short. When x0 = x and y0 = y, the move
        // goes nowhere and the gesture is a tap.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Whitish pixels in the rows from top to bottom (fractions of the height). */
    private static int whites(Bitmap b, float top, float bottom) {
        // A pixel counts as whitish when red > 200 and blue > 200, with green unchecked. The rows
        // run from (int) (top * height) up to, but not including, bottom * height.
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = (int) (top * b.getHeight()); y < bottom * b.getHeight(); y++)
                if (Color.red(b.getPixel(x, y)) > 200 && Color.blue(b.getPixel(x, y)) > 200)
                    n++;
        return n;
    }

    /** Idles the main thread until work on another thread is done. */
    private static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // This polls up to 500 times, 10 ms apart, which is about 5 s plus idle time. Each pass
        // idles the looper so that results posted back from the worker thread get delivered.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            idle();
        }
        // The condition is checked once more after the loop, so a condition that turned true on
        // the last pass still passes. Otherwise the test fails with "timed out".
        assertTrue("timed out", done.call());
    }

    @Test
    public void opensAtTheOriginalRatioThenSquareAndTheTouchMenuActOnThePhoto() {
        // This is the placement at the original ratio before any touch, and the SQUARE round trip
        // at the end must restore it exactly.
        Matrix original = photoMatrix();
        assertEquals(RatioType.RORI, a.ratioType);
        // 1200 / 800 = 1.5. The 0.02 tolerance absorbs the rounding of the laid-out pixel sizes.
        assertEquals(1.5f, ratio(a.resizeLayout), 0.02f);
        // The background holds the blurred 50 px copy: at its middle red and blue run together.
        assertEquals(50, a.resultBitmap.getWidth());
        assertTrue(mixed(px(a.resultBitmap, 0.5f, 0.5f)));
        touch(photo(), 50, 50, 90, 70); // no drag at the original ratio
        assertEquals(original, photoMatrix());

        tool(MenuType.SQUARE);
        assertEquals(1f, ratio(a.resizeLayout), 0.02f);
        // The photo keeps its ratio across the middle; the blurred copy shows above it.
        Bitmap s = shot(a.resizeLayout);
        // In a 1:1 area, a 1.5 photo fitted to the width is 2/3 as tall, centred, so a band of 1/6
        // of the height (about 0.167) is left above it. The sample at 0.05 falls in that band,
        // which shows the blurred copy.
        assertTrue(red(px(s, 0.25f, 0.5f)) && blue(px(s, 0.75f, 0.5f)) && mixed(px(s, 0.5f, 0.05f)));
        // At 1:1 a drag moves the photo, and the touch menu replaces the toolbar.
        Matrix square = photoMatrix();
        touch(photo(), 50, 50, 90, 70);
        Matrix moved = photoMatrix();
        assertNotEquals(square, moved);
        // The touch menu goes into subMenuContent as its first child and is kept in collageMenu.
        assertSame(a.collageMenu, a.subMenuContent.getChildAt(0));
        assertEquals(View.INVISIBLE, a.bottomMenu.getVisibility());
        ((AdapterView<?>) a.findViewById(R.id.touch_menu_list)).performItemClick(null, 2, 2); // rotate right
        assertNotEquals(moved, photoMatrix());
        // Back on the touch menu clears collageMenu and brings the toolbar back.
        click(R.id.touch_menu_back);
        assertNull(a.collageMenu);
        assertEquals(View.VISIBLE, a.bottomMenu.getVisibility());

        // SQUARE again: the original ratio, the photo recentred, the menu it opened closed.
        touch(photo(), 50, 50, 50, 50);
        tool(MenuType.SQUARE);
        assertEquals(1.5f, ratio(a.resizeLayout), 0.02f);
        // Exact equality is used: recentring has to give the same matrix as the first layout, not
        // just a close one.
        assertEquals(original, photoMatrix());
        assertNull(a.collageMenu);
        assertEquals(View.VISIBLE, a.bottomMenu.getVisibility());
    }

    @Test
    public void filterStripShowsEveryFilterAndAPickFiltersTheReloadedPhoto() throws Exception {
        tool(MenuType.FILTER);
        ViewGroup icons = a.iconMenu.findViewById(R.id.icon_menu_list);
        // The strip holds one child per FilterType2 constant, and it is indexed by ordinal below.
        assertEquals(FilterType2.values().length, icons.getChildCount());
        assertEquals(View.INVISIBLE, a.bottomMenu.getVisibility());
        // The reference is kept final for the lambda. The filter's result replaces sourceBitmap
        // with another object, and await waits for that change of identity.
        final Bitmap before = a.sourceBitmap;
        // AOL11 takes all saturation out: the photo turns grey.
        icons.getChildAt(FilterType2.AOL11.ordinal()).performClick();
        assertTrue(red(px(shot(photo()), 0.25f, 0.5f))); // still shown while the filter runs
        await(() -> a.sourceBitmap != before);
        int c = px(shot(a.resizeLayout), 0.25f, 0.5f); // as shown
        // Grey means the red and blue channels lie within 12 of each other, and red > 40 rules out
        // black. For example, red 76 and blue 70 passes, while pure red does not.
        assertTrue(Math.abs(Color.red(c) - Color.blue(c)) < 12 && Color.red(c) > 40);
        // OK closes the filter strip and brings the toolbar back.
        click(R.id.icon_menu_ok);
        assertEquals(View.VISIBLE, a.bottomMenu.getVisibility());
    }

    @Test
    public void snapCaptionIsAddedReopenedWithTextAndColourAndRemovedWhenCleared() {
        tool(MenuType.SNAP);
        // Each colour swatch stands out from the editor's overlay just above the edit box.
        Bitmap screen = shot(a.getWindow().getDecorView());
        ViewGroup swatches = a.findViewById(R.id.text_banner_colors);
        int[] at = new int[2], edit = new int[2];
        a.findViewById(R.id.text_banner_edit).getLocationInWindow(edit);
        for (int i = 0; i < swatches.getChildCount(); i++) {
            View swatch = swatches.getChildAt(i);
            swatch.getLocationInWindow(at);
            int x = at[0] + swatch.getWidth() / 2, c = screen.getPixel(x, at[1] + swatch.getHeight() / 2);
            // The reference pixel lies in the swatch's column, 4 px above the top of the edit box.
            int o = screen.getPixel(x, edit[1] - 4);
            // The summed channel differences must exceed 90. The message is the swatch's index, so
            // a failure names the swatch.
            assertTrue(i + "", Math.abs(Color.red(c) - Color.red(o)) + Math.abs(Color.green(c) - Color.green(o))
                + Math.abs(Color.blue(c) - Color.blue(o)) > 90);
        }
        ((EditText) a.findViewById(R.id.text_banner_edit)).setText("Hi");
        swatches.getChildAt(2).performClick();
        // The band colour the third swatch gave the banner is what the placed caption must carry.
        int colour = a.textBanner.getBackgroundColor();
        click(R.id.text_banner_done);
        ViewGroup snaps = a.resizeLayout.getSnapContent();
        assertEquals(1, snaps.getChildCount());
        EmojiTextView caption = (EmojiTextView) snaps.getChildAt(0);
        assertEquals("Hi", caption.getText().toString());
        assertEquals(colour, caption.getBackgroundColor());
        // A new caption left empty adds nothing and keeps the one before.
        tool(MenuType.SNAP);
        // Done with nothing typed leaves the child count at 1, so neither an empty caption is
        // added nor the first one removed.
        click(R.id.text_banner_done);
        assertEquals(1, snaps.getChildCount());

        // A tap on the caption goes through the sticker layers above it.
        touch(a.resizeLayout, 50, caption.getTop() + 9, 50, caption.getTop() + 9);
        assertEquals("Hi", ((EditText) a.findViewById(R.id.text_banner_edit)).getText().toString());
        assertEquals(colour, a.textBanner.getBackgroundColor());
        ((EditText) a.findViewById(R.id.text_banner_edit)).setText("");
        // Clearing the text and pressing done removes the caption and resets currentText to null.
        click(R.id.text_banner_done);
        assertEquals(0, snaps.getChildCount());
        assertNull(a.currentText);
    }

    @Test
    public void textAndTagBecomeStickersOnThePhoto() {
        tool(MenuType.TEXT);
        ((EditText) a.findViewById(R.id.text_editor_edit)).setText("Yo");
        click(R.id.text_editor_done);
        // Done removes the text editor from the layout, so findViewById no longer finds its edit
        // box.
        assertNull(a.findViewById(R.id.text_editor_edit));
        // TEXT places its sticker on the resizeeditor_view_sticker canvas, while TAG below places
        // its sticker in resizeLayout.stickerLayer; each ends up holding one.
        assertEquals(1, ((StickerCanvasView) a.findViewById(R.id.resizeeditor_view_sticker)).getStickers().size());

        tool(MenuType.TAG);
        ((EditText) a.findViewById(R.id.text_draw_edit)).setText("#tag");
        click(R.id.text_draw_done);
        assertNull(a.drawBanner);
        assertEquals(1, a.resizeLayout.stickerLayer.getStickers().size());
        // Both are drawn over the photo: white text where the photo had only red and blue.
        assertTrue(whites(shot(a.resizeLayout), 0, 1) > 20);
    }

    @Test
    public void cropAndMirrorReplaceThePhotoOnOkAndLeaveItOnBack() throws Exception {
        Bitmap source = a.sourceBitmap;
        tool(MenuType.CROP);
        // Back on the crop menu and then on the mirror screen must leave the very same source
        // bitmap, which assertSame checks.
        click(R.id.ratio_menu_back);
        tool(MenuType.MIRROR);
        click(R.id.mirror_back);
        assertSame(source, a.sourceBitmap);

        tool(MenuType.MIRROR);
        click(R.id.mirror_horizontal);
        click(R.id.mirror_ok);
        // A horizontal mirror swaps the halves, so blue is sampled at 0.25 and red at 0.75.
        assertTrue(blue(px(a.sourceBitmap, 0.25f, 0.5f)) && red(px(a.sourceBitmap, 0.75f, 0.5f)));

        tool(MenuType.CROP);
        ((AdapterView<?>) a.findViewById(R.id.ratio_menu_list)).performItemClick(null, 2, 2); // 1:1
        click(R.id.ratio_menu_ok);
        assertEquals(a.sourceBitmap.getWidth(), a.sourceBitmap.getHeight());
        // OK removes the crop screen from fullscreenContent.
        assertEquals(0, a.fullscreenContent.getChildCount());
        // At the original ratio the area takes the crop's ratio: shown and exported whole.
        assertEquals(1f, ratio(a.resizeLayout), 0.01f);
        Bitmap saved = export();
        assertEquals(saved.getWidth(), saved.getHeight());
        assertTrue(blue(px(saved, 0.1f, 0.5f)) && red(px(saved, 0.9f, 0.5f)));
    }

    /** Next, and the JPEG it writes. */
    private Bitmap export() throws Exception {
        // Next starts saving off the main thread. The started activity recorded by the shadow is
        // taken as the sign that savedUri points to the written file.
        click(R.id.resize_top_next);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        byte[] jpeg = java.nio.file.Files.readAllBytes(new File(a.savedUri.getPath()).toPath());
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Test
    public void nextExportsAllThatIsPlacedAtTheMaxSizeWithoutSelectionFrames() throws Exception {
        // The caption's green band and the green 40x40 sticker are the colours searched for in the
        // export.
        a.resizeLayout.addText("Hi").setBackgroundColor(Color.GREEN);
        Bitmap tag = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        tag.eraseColor(Color.GREEN);
        a.resizeLayout.addSticker(tag);
        // The looper is idled so the added views are laid out before export draws them.
        idle();
        Bitmap saved = export();
        assertEquals(((AppConfig) a.getApplication()).getMaxSize(), saved.getWidth());
        // The height must be the width divided by 1.5, within 1.5 px. For a width of 1500 that is
        // 1000 ± 1.5.
        assertEquals(saved.getWidth() / 1.5f, saved.getHeight(), 1.5f);
        assertTrue(red(px(saved, 0.1f, 0.1f)) && blue(px(saved, 0.9f, 0.9f)));
        // The band is sampled on the left at mid height, where the caption lies, and the sticker
        // near the middle of the photo.
        int band = px(saved, 0.1f, 0.5f), sticker = px(saved, 0.5f, 0.4f);
        assertTrue(Color.green(band) > 180 && Color.red(band) < 80 && Color.green(sticker) > 180);
        // The sticker was selected, but no white frame went into the export.
        assertEquals(0, whites(saved, 0.2f, 0.4f));
    }

    @Test
    public void aPortraitPhotoIsExportedToItsLastRow() throws Exception {
        // The activity from @Before stays behind, and a now holds a new one with a portrait photo,
        // ratio 800 / 1200.
        open(800, 1200);
        Bitmap saved = export();
        assertEquals(((AppConfig) a.getApplication()).getMaxSize(), saved.getHeight());
        int last = saved.getHeight() - 1;
        // Every pixel of the last row is checked except within 4 px of the middle, where JPEG and
        // scaling blend the two halves. The message gives x and the pixel in hex.
        for (int x = 0; x < saved.getWidth(); x++)
            if (Math.abs(x - saved.getWidth() / 2) > 4)
                assertTrue(x + ": " + Integer.toHexString(saved.getPixel(x, last)),
                    x < saved.getWidth() / 2 ? red(saved.getPixel(x, last)) : blue(saved.getPixel(x, last)));
    }

    @Test
    public void backClosesTheOpenMenuOrLayoutBeforeLeaving() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The caption, tag and text editors are closed as their cancel does: nothing is placed.
        int[] edits = {R.id.text_banner_edit, R.id.text_draw_edit, R.id.text_editor_edit};
        MenuType[] editors = {MenuType.SNAP, MenuType.TAG, MenuType.TEXT};
        for (int i = 0; i < 3; i++) {
            tool(editors[i]);
            ((EditText) a.findViewById(edits[i])).setText("Hi");
            // onKeyDown is called directly, so only the editor is closed. textRoot must then be
            // empty, and the checks after the loop show nothing was placed.
            a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertEquals(0, a.textRoot.getChildCount());
        }
        assertEquals(0, a.resizeLayout.getSnapContent().getChildCount());
        assertEquals(0, a.resizeLayout.stickerLayer.getStickers().size());
        assertTrue(((StickerCanvasView) a.findViewById(R.id.resizeeditor_view_sticker)).getStickers().isEmpty());
        tool(MenuType.FILTER);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Back on the filter strip closes it and clears iconMenu.
        assertNull(a.iconMenu);
        tool(MenuType.MIRROR);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(0, a.fullscreenContent.getChildCount());
        // So far each back press only closed something, and the activity is still running.
        assertFalse(a.isFinishing());
        // With nothing left open, a full press, down then up, is sent through dispatch, and the
        // activity finishes.
        a.dispatchKeyEvent(back);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }
}
