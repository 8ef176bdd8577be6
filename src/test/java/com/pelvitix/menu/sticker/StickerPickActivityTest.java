/*
 * Drives the editor's sticker flow under Robolectric. It opens Snap_ResizeActivity on a blue JPEG,
 * taps the bottom menu to start StickerPickActivity for a result, and picks a grid cell. It then
 * feeds the picker's result code and intent back so the StickerCanvasView layer gains a sticker.
 * The helpers rely on order: openPicker only peeks at the editor's pending start, and
 * returnToEditor later consumes that same start to deliver the result. idle drains the main looper
 * after each step so posted work has landed before any assertion. Tests cover category contents,
 * cell and canvas drawing, one- and two-finger gestures, the Current list of earlier picks and the
 * back path.
 */
package com.pelvitix.menu.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.PrireTro.Snap_Photo_Filters.R;
import com.PrireTro.Snap_Photo_Filters.snap.Snap_ResizeActivity;
import com.pelvitix.base.storage.image.loader.BitmapLoader;
import com.pelvitix.sticker.model.Sticker;
import com.pelvitix.sticker.view.StickerCanvasView;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The editor's STICKER: the picker, a pick placed on the photo, Current, and back. */
@RunWith(RobolectricTestRunner.class)
public class StickerPickActivityTest {

	/**
	 * Built fresh before each test; layer is the sticker overlay inside this editor.
	 */
	private Snap_ResizeActivity editor;
	private StickerCanvasView layer;

	@Before
	public void openEditor() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Granting read permission up front lets the editor load the photo straight away instead
		// of asking.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
		// A blue photo lets later checks tell photo from sticker by the blue channel.
		photo.eraseColor(Color.BLUE);
		File file = new File(app.getCacheDir(), "photo.jpg");
		FileOutputStream out = new FileOutputStream(file);
		photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
		out.close();
		editor = Robolectric.buildActivity(Snap_ResizeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
			.setup().visible().get();
		idle();
		// Looked up only after idle, once the editor's posted loading has run.
		layer = (StickerCanvasView) editor.findViewById(R.id.resize_sticker_layer);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps STICKER in the editor's bottom menu and opens the picker it asked for. */
	private StickerPickActivity openPicker() {
		ListAdapterView menu = (ListAdapterView) editor.findViewById(R.id.editor_menu_list);
		// Position 1 of the editor's menu list is the STICKER entry.
		menu.performItemClick(menu.getChildAt(1), 1, 1);
		// peek leaves the started intent queued, so returnToEditor can later take it with
		// getNextStartedActivityForResult and pair the result with it.
		Intent started = shadowOf(editor).peekNextStartedActivityForResult().intent;
		assertEquals(StickerPickActivity.class.getName(), started.getComponent().getClassName());
		StickerPickActivity picker = Robolectric.buildActivity(StickerPickActivity.class, started).setup().visible().get();
		idle();
		return picker;
	}

	private void showType(StickerPickActivity picker, int position) {
		picker.typeContent.getChildAt(position).performClick();
		idle();
	}

	/** Hands the picker's result back to the editor. */
	private void returnToEditor(StickerPickActivity picker) {
		assertTrue(picker.isFinishing());
		ShadowActivity shadow = shadowOf(picker);
		// The result is delivered against the intent the editor itself started, so it reaches the
		// editor's result handling for that request.
		shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
			shadow.getResultCode(), shadow.getResultIntent());
		idle();
	}

	/** Picks the sticker at position of the category at type, back to the editor. */
	private String pick(int type, int position) {
		StickerPickActivity picker = openPicker();
		showType(picker, type);
		String path = picker.adapter.getItem(position).getPath();
		picker.stickerGrid.performItemClick(picker.stickerGrid.getChildAt(position), position, position);
		// The picker reports the chosen path under the extra "sticker" in its result intent.
		assertEquals(path, shadowOf(picker).getResultIntent().getStringExtra("sticker"));
		returnToEditor(picker);
		return path;
	}

	private static Bitmap render(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Joins the adapter's paths with single spaces. trim drops the trailing space, and an empty
	 * adapter gives "".
	 */
	private String paths(StickerPickActivity picker) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < picker.adapter.getCount(); i++) {
			text.append(picker.adapter.getItem(i).getPath()).append(' ');
		}
		return text.toString().trim();
	}

	@Test
	public void pickerListsEachCategoryInItsLoadersOrder() {
		StickerPickActivity picker = openPicker();
		assertEquals(10, picker.typeContent.getChildCount());
		// Current is shown first, highlighted: the margin around its icon is the selection colour.
		assertEquals(0xFFFFC107, render(picker.typeContent.getChildAt(0)).getPixel(1, 1));
		assertEquals(0, render(picker.typeContent.getChildAt(1)).getPixel(1, 1));
		// Current lists nothing before any pick has been made.
		assertEquals(0, picker.adapter.getCount());

		// position: count, first, last (from the loaders); CatA (3) and Makeup (5) have none.
		Object[][] expected = {
			{1, 396, "sticker/myemoji/1.png", "sticker/twemoji/334.png"},
			{2, 121, "sticker/animal/1.png", "sticker/twemoji/254.png"},
			{3, 0},
			{4, 42, "sticker/wildanimal/1.png", "sticker/wildanimal/42.png"},
			{5, 0},
			{6, 100, "sticker/food/1.png", "sticker/twemoji/291.png"},
			{7, 208, "sticker/icon/emotion/1.png", "sticker/icon/christmas/38.png"},
			{8, 20, "sticker/pixcel/1.png", "sticker/pixcel/20.png"},
			{9, 5, "sticker/quote/1.png", "sticker/quote/5.png"},
		};
		// Each row holds the tab position and the expected count, plus the first and last paths
		// when the count is above zero.
		for (Object[] row : expected) {
			showType(picker, (Integer) row[0]);
			assertEquals(row[1], picker.adapter.getCount());
			if (row.length > 2) {
				assertEquals(row[2], picker.adapter.getItem(0).getPath());
				assertEquals(row[3], picker.adapter.getItem(picker.adapter.getCount() - 1).getPath());
			}
		}
		// Emoji's groups in order: Face (myemoji, new, new/new, twemoji), then People starts.
		showType(picker, 1);
		assertEquals("sticker/twemoji/new/1.png", picker.adapter.getItem(36).getPath());
		// The offset is 36 + 11 + 8 + 60 + 7 = 122, so item 122 of the Emoji tab must be
		// sticker/twemoji/new/16.png.
		assertEquals("sticker/twemoji/new/16.png", picker.adapter.getItem(36 + 11 + 8 + 60 + 7).getPath());

		// A grid cell shows its sticker's art.
		showType(picker, 6);
		Bitmap art = BitmapLoader.load(picker, "sticker/food/1.png");
		Bitmap cell = render(picker.stickerGrid.getChildAt(0));
		// The cell's centre must show the same colour as the art's pixel (24, 24).
		assertEquals(art.getPixel(24, 24), cell.getPixel(cell.getWidth() / 2, cell.getHeight() / 2));
	}

	@Test
	public void pickAppearsOnThePhotoAndMovesScalesRotatesByTouch() {
		String path = pick(6, 0);
		assertEquals("sticker/food/1.png", path);
		assertEquals(1, layer.getStickers().size());
		// A newly placed sticker sits at the layer's centre, so every gesture below starts there.
		float cx = layer.getWidth() / 2f;
		float cy = layer.getHeight() / 2f;
		int colour = BitmapLoader.load(editor, path).getPixel(24, 24);
		// The whole canvas: the sticker at its centre, the photo beside it.
		Bitmap canvas = render(editor.resizeLayout);
		assertEquals(colour, canvas.getPixel((int) cx, (int) cy));
		// A third of the layer's width to the right of centre lies off the sticker, so the JPEG's
		// blue must show there.
		int beside = canvas.getPixel((int) cx + layer.getWidth() / 3, (int) cy);
		assertTrue(Color.blue(beside) > 200 && Color.red(beside) < 60);

		Sticker sticker = layer.getStickers().get(0);
		float scale = sticker.getScale();
		long t = SystemClock.uptimeMillis();
		// One finger drags, through the views stacked over the layer.
		assertTrue(editor.resizeLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0)));
		editor.resizeLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, cx + 30, cy + 20, 0));
		editor.resizeLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, cx + 30, cy + 20, 0));
		// A single-finger drag moves the sticker's centre by the finger's offset of (30, 20).
		assertEquals(cx + 30, sticker.getCenterX(), 0.01);
		assertEquals(cy + 20, sticker.getCenterY(), 0.01);
		assertEquals(colour, render(editor.resizeLayout).getPixel((int) cx + 30, (int) cy + 20));

		// Two fingers 40 apart, level, end 80 apart, upright: twice the size, turned 90 degrees.
		float x = cx + 30;
		float y = cy + 20;
		editor.resizeLayout.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, x - 20, y));
		// The second finger's down carries pointer index 1 shifted into the action, as a
		// multi-touch event requires.
		editor.resizeLayout.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
			x - 20, y, x + 20, y));
		// The fingers go from 40 apart along x to 80 apart along y. That makes a distance ratio of
		// 80 / 40 = 2 and a turn from 0 to 90 degrees, while their midpoint x stays put.
		editor.resizeLayout.dispatchTouchEvent(touch(t, MotionEvent.ACTION_MOVE, x, y - 40, x, y + 40));
		assertEquals(scale * 2, sticker.getScale(), 0.001);
		assertEquals(90, sticker.getRotation(), 0.01);
		assertEquals(x, sticker.getCenterX(), 0.01);
	}

	/** A touch of one or two pointers at the given x, y pairs. */
	private static MotionEvent touch(long t, int action, float... xy) {
		// Each pointer takes two floats, and pointer ids run 0, 1 in argument order.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// The trailing arguments are meta state 0, button state 0, x and y precision 1, device 0,
		// edge flags 0, source 0 and flags 0.
		return MotionEvent.obtain(t, t, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void twoPicksThenCurrentListsThemNewestFirst() {
		String first = pick(6, 0);
		String second = pick(9, 1);
		assertEquals(2, layer.getStickers().size());
		StickerPickActivity picker = openPicker();
		// Current lists the newest pick first.
		assertEquals(second + " " + first, paths(picker));
	}

	@Test
	public void stickerPickedAgainMovesToTheFrontOfCurrentOnce() {
		String first = pick(6, 0);
		String second = pick(4, 2);
		// Picking the first sticker again must add it once more to the layer and move it to the
		// front of Current without listing it twice.
		assertEquals(first, pick(6, 0));
		assertEquals(first + " " + second, paths(openPicker()));
	}

	@Test
	public void backFromThePickerLeavesTheEditorAsItWas() {
		pick(6, 0);
		Sticker placed = layer.getStickers().get(0);
		StickerPickActivity picker = openPicker();
		showType(picker, 1);
		picker.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		// A back press cancels, giving RESULT_CANCELED with no result intent, so the editor has
		// nothing to add.
		assertNull(shadowOf(picker).getResultIntent());
		returnToEditor(picker);
		assertEquals(1, layer.getStickers().size());
		// The sticker selected before the picker opened must still be selected.
		assertEquals(placed, layer.getSelected());
		assertFalse(editor.isFinishing());
		// Current still holds only the one earlier pick, because the cancelled visit added
		// nothing.
		assertEquals("sticker/food/1.png", paths(openPicker()));
	}

	@Test
	public void missingStickerArtAddsNothingAndATouchBesideAStickerFallsThrough() {
		Intent data = new Intent().putExtra("sticker", "sticker/none/1.png");
		openPicker();
		// A RESULT_OK whose path names no art must leave the layer empty.
		shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
		assertEquals(0, layer.getStickers().size());

		pick(6, 0);
		long t = SystemClock.uptimeMillis();
		// (2, 2) lies near the layer's corner, away from the centred sticker. The layer must not
		// consume this touch, must clear the selection and must keep its stickers.
		MotionEvent corner = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0);
		assertFalse(layer.dispatchTouchEvent(corner));
		assertNull(layer.getSelected());
		assertNotEquals(0, layer.getStickers().size());
	}
}
