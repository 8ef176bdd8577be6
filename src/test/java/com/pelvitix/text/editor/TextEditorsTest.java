/*
 * Checks the caption, tag and text editor views on their own, then their empty or cancelled input
 * inside the editor activity. Events records the listener calls as one string, so both their order
 * and their count are checked. count matches exact colours only, so anti-aliased edges of letters
 * are not counted. The last test shares a 300x200 red PNG to the activity, opens each editor
 * through the toolbar the way tool finds entries, and checks that textRoot, the snap captions and
 * both sticker holders stay empty.
 */
package com.pelvitix.text.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.PrireTro.Snap_Photo_Filters.snap.Snap_ResizeActivity;
import com.pelvitix.resizeeditor.R;
import com.pelvitix.resizeeditor.menu.MenuItem;
import com.pelvitix.resizeeditor.menu.MenuType;
import com.pelvitix.sticker.view.StickerCanvasView;
import com.pelvitix.text.editor.banner.TextBannerView;
import com.pelvitix.text.editor.draw.DrawBannerView;
import com.pelvitix.text.editor.listener.TextEditorListener;
import com.pelvitix.text.editor.text.TextStickerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The caption, tag and text editors' own rules, and their empty input as the editor's callers meet it. */
@RunWith(RobolectricTestRunner.class)
public class TextEditorsTest {

    /**
     * The shared PNG is written into a fresh folder that is removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Records the listener calls in order. */
    static class Events implements TextEditorListener {
        /**
         * Each call appends a word and a space, so three calls in order read "show done dismiss ".
         */
        final StringBuilder log = new StringBuilder();
        public void onShow() { log.append("show "); }
        public void onDone() { log.append("done "); }
        public void onDismiss() { log.append("dismiss "); }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only exact ARGB matches count: a blended edge pixel of a letter is not white.
     */
    private static int count(Bitmap b, int colour) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (b.getPixel(x, y) == colour)
                    n++;
        return n;
    }

    @Test
    public void captionEditorReportsShowDoneAndDismissAndPaintsTheChosenBand() {
        // A real Activity gives the banner a context it can inflate its layout in, and the
        // FrameLayout gives it a parent to leave.
        FrameLayout root = new FrameLayout(Robolectric.setupActivity(Activity.class));
        TextBannerView banner = new TextBannerView(root.getContext());
        Events events = new Events();
        // The text is set to null before init, and the check below expects that to come out as an
        // empty text.
        banner.setText(null);
        banner.init();
        banner.setListener(events);
        root.addView(banner);
        banner.show();
        // A new caption: an empty text (never null, the callers measure it) on a visible band.
        assertEquals(0, banner.getText().length());
        assertNotEquals(0, Color.alpha(banner.getBackgroundColor()));
        EditText edit = banner.findViewById(R.id.text_banner_edit);
        ViewGroup colours = banner.findViewById(R.id.text_banner_colors);
        colours.getChildAt(3).performClick();
        // The swatch's colour is read from its ColorDrawable background, and it must reach both
        // the banner and the edit box.
        int chosen = ((ColorDrawable) colours.getChildAt(3).getBackground()).getColor();
        assertEquals(chosen, banner.getBackgroundColor());
        assertEquals(chosen, ((ColorDrawable) edit.getBackground()).getColor());
        // Done is logged, but the banner stays attached to root.
        banner.findViewById(R.id.text_banner_done).performClick();
        // Done leaves taking the editor down to the listener; cancel takes it down itself.
        assertSame(root, banner.getParent());
        // Cancel detaches the banner itself and logs dismiss.
        banner.findViewById(R.id.text_banner_cancel).performClick();
        assertNull(banner.getParent());
        assertEquals("show done dismiss ", events.log.toString());
    }

    @Test
    public void tagRendersAsWhiteTextOnItsBandSizedToTheTag() {
        DrawBannerView tag = new DrawBannerView(Robolectric.setupActivity(Activity.class));
        tag.init();
        EditText edit = tag.findViewById(R.id.text_draw_edit);
        edit.setText("   ");
        // Blanks alone give no bitmap.
        assertNull(tag.getText());
        edit.setText("#a");
        Bitmap shortTag = tag.getText();
        edit.setText("  #a long tag ");
        Bitmap longTag = tag.getText();
        // The longer tag keeps the same height and grows only in width, to more than twice the
        // short one.
        assertEquals(shortTag.getHeight(), longTag.getHeight());
        assertTrue(longTag.getWidth() > 2 * shortTag.getWidth());
        // The band fills the middle of the left edge; the letters leave white ink on it.
        int band = longTag.getPixel(2, longTag.getHeight() / 2);
        assertEquals(255, Color.alpha(band));
        // More than half the pixels must be the band colour, and more than 50 pure white.
        assertTrue(count(longTag, band) > longTag.getWidth() * longTag.getHeight() / 2);
        assertTrue(count(longTag, Color.WHITE) > 50);
        // The top-left pixel is left transparent, outside the band.
        assertEquals(Color.TRANSPARENT, longTag.getPixel(0, 0));
    }

    @Test
    public void typedTextShowsOverThePhotoAndLongTextWrapsInItsBitmap() {
        TextStickerView view = new TextStickerView(Robolectric.setupActivity(Activity.class));
        // The view is laid out at 400x300 before it is drawn into a bitmap of the same size.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        Bitmap shown = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        assertEquals(0, count(shown, Color.WHITE));
        // With no text there is nothing to turn into a sticker, and createBitmap gives null.
        assertNull(view.createBitmap());
        view.setText("Yo");
        view.draw(new Canvas(shown));
        assertTrue(count(shown, Color.WHITE) > 20);
        // Only the text is drawn: the view's corner pixel stays transparent.
        assertEquals(Color.TRANSPARENT, shown.getPixel(5, 5));

        Bitmap one = view.createBitmap();
        StringBuilder lot = new StringBuilder();
        // Forty repeats of "word " give 200 characters, far wider than one line.
        for (int i = 0; i < 40; i++)
            lot.append("word ");
        view.setText(lot);
        Bitmap many = view.createBitmap();
        int screen = view.getResources().getDisplayMetrics().widthPixels;
        // The bitmap is no wider than the screen, and the long text wraps onto several lines, so
        // it is more than twice as tall as "Yo".
        assertTrue(many.getWidth() <= screen);
        assertTrue(many.getHeight() > 2 * one.getHeight());
    }

    @Test
    public void emptyOrCancelledInputPlacesNothingOnThePhoto() throws Exception {
        Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // A solid red photo has no white, so any white pixel in the preview below would have to
        // come from text.
        b.eraseColor(Color.RED);
        File f = folder.newFile("p.png");
        FileOutputStream out = new FileOutputStream(f);
        // PNG is used to store the colour without loss.
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        Snap_ResizeActivity a = Robolectric.buildActivity(Snap_ResizeActivity.class, send).setup().get();
        idle();
        // textRoot is the parent the editors are placed in; it must have no children whenever an
        // editor has closed.
        ViewGroup textRoot = a.textRoot;

        // SNAP with nothing typed: no caption, the editor is gone.
        tool(a, MenuType.SNAP);
        a.findViewById(R.id.text_banner_done).performClick();
        assertEquals(0, a.resizeLayout.getSnapContent().getChildCount());
        assertNull(a.textBanner);
        assertEquals(0, textRoot.getChildCount());

        // TAG with blanks: done keeps the editor open; cancel closes it, nothing placed.
        tool(a, MenuType.TAG);
        ((EditText) a.findViewById(R.id.text_draw_edit)).setText("  ");
        a.findViewById(R.id.text_draw_done).performClick();
        // Blank input on the tag editor leaves it as textRoot's single child.
        assertEquals(1, textRoot.getChildCount());
        a.findViewById(R.id.text_draw_cancel).performClick();
        assertEquals(0, textRoot.getChildCount());

        // TEXT: blank done, cancel, and sub-menus closed while typing (SQUARE back to the original
        // ratio) all place no sticker.
        StickerCanvasView texts = a.findViewById(R.id.resizeeditor_view_sticker);
        tool(a, MenuType.TEXT);
        ((EditText) a.findViewById(R.id.text_editor_edit)).setText(" ");
        // Blank done, then cancel after typing, both close the editor without a sticker.
        a.findViewById(R.id.text_editor_done).performClick();
        tool(a, MenuType.TEXT);
        ((EditText) a.findViewById(R.id.text_editor_edit)).setText("Yo");
        a.findViewById(R.id.text_editor_cancel).performClick();
        tool(a, MenuType.TEXT);
        ((EditText) a.findViewById(R.id.text_editor_edit)).setText("Yo");
        // SQUARE twice goes to 1:1 and back to the original ratio while "Yo" is typed, and the
        // editor must close without placing it.
        tool(a, MenuType.SQUARE);
        tool(a, MenuType.SQUARE);
        assertEquals(0, textRoot.getChildCount());
        assertEquals(0, texts.getStickers().size());
        Bitmap preview = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // The text preview view is drawn on its own; no white letters may remain from the "Yo"
        // left in the editor.
        a.findViewById(R.id.show_text_view).draw(new Canvas(preview));
        assertEquals(0, count(preview, Color.WHITE));
    }

    private static void tool(Activity a, MenuType type) {
        // This scans the toolbar's adapter for a matching MenuType and clicks it by position, then
        // idles the looper. An absent type clicks nothing.
        AdapterView<?> list = a.findViewById(R.id.editor_menu_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((MenuItem) list.getAdapter().getItem(i)).menuType == type)
                list.performItemClick(null, i, i);
        idle();
    }
}
