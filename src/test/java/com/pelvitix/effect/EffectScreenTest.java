/*
 * Runs the resize editor and the effect screen as real Robolectric activities on a shared 64x64
 * photo. open() writes the photo to a temporary PNG, starts the editor on it, calls applyEffect,
 * and builds the effect activity from the intent the editor launched; the photo travels through
 * the static PendingBitmap.bitmap, which open() copies into input. The tests open menus, move
 * sliders and pick strip entries, then compare preview and baked bitmaps pixel by pixel with diff,
 * waiting in awaitBake because OK finishes off the main thread. returnToEditor delivers the effect
 * screen's result so editorCentre can show what the editor then draws.
 */
package com.pelvitix.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import com.PrireTro.Snap_Photo_Filters.snap.Snap_ResizeActivity;
import com.PrireTro.effect.EffectActivity;
import com.pelvitix.base.bitmap.PendingBitmap;
import com.pelvitix.effect.extra.vignette.VignetteMenu;
import com.pelvitix.effect.menu.ToneMenu;
import com.pelvitix.effect.menu.adjust.FadeMenu;
import com.pelvitix.effect.menu.adjust.SaturationMenu;
import com.pelvitix.effect.menu.border.BorderMenu;
import com.pelvitix.effect.menu.color.HueMenu;
import com.pelvitix.effect.menu.color.WarmthMenu;
import com.pelvitix.effect.menu.contrast.ContrastMenu;
import com.pelvitix.effect.menu.filter.FilterMenu;
import com.pelvitix.effect.menu.leak.LeakMenu;
import com.pelvitix.effect.menu.light.BrightnessMenu;
import com.pelvitix.effect.menu.light.HighLightMenu;
import com.pelvitix.effect.menu.light.ShadowMenu;
import com.pelvitix.effect.menu.sharpen.SharpenMenu;
import com.pelvitix.filter.Filters;
import com.pelvitix.filter.factory.type.FilterType2;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterViewTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The effect screen as the editor's ADJUST opens it, on a 64x64 photo. */
@RunWith(RobolectricTestRunner.class)
public class EffectScreenTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Kept so the effect screen's result can be delivered to it and its photo cell drawn
	 * afterwards.
	 */
	private Snap_ResizeActivity editor;
	/**
	 * Used both to build the effect activity and to match the result sent back to the editor.
	 */
	private Intent effectIntent;
	/** A copy of the photo the editor handed over. */
	private Bitmap input;

	/** Opens the editor on a gradient photo with a checker in blue, and the effect screen from it. */
	private EffectActivity2 open() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		// Red rises by 2 per column, green by 2 per row, and blue alternates 90 and 150 in 8 px
		// squares; e.g. (0, 0) is (60, 50, 90) and (63, 63) is (186, 176, 90).
		for (int y = 0; y < 64; y++)
			for (int x = 0; x < 64; x++)
				photo.setPixel(x, y, Color.rgb(60 + 2 * x, 50 + 2 * y, (x / 8 + y / 8) % 2 == 0 ? 90 : 150));
		File file = folder.newFile("photo.png");
		FileOutputStream out = new FileOutputStream(file);
		photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		editor = Robolectric.buildActivity(Snap_ResizeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get();
		editor.applyEffect(); // what ADJUST does
		effectIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
		// PendingBitmap.bitmap is later replaced by the effect screen's result, so this copy keeps
		// the original for later comparisons.
		input = PendingBitmap.bitmap.copy(Bitmap.Config.ARGB_8888, false);
		// PNG is lossless, so the handed-over bitmap must match the drawn photo exactly.
		assertEquals(0, diff(photo, input));
		return Robolectric.buildActivity(EffectActivity.class, effectIntent).setup().get();
	}

	/**
	 * Passes the position as both position and id, with no child view.
	 */
	private static void pick(Activity a, int listId, int position) {
		((AdapterView) a.findViewById(listId)).performItemClick(null, position, position);
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static Bitmap shown(EffectActivity2 a) {
		return ((BitmapDrawable) a.gpuImageView.getDrawable()).getBitmap();
	}

	/** OK computes in the background and hands the result over on the main thread. */
	private static void awaitBake(EffectActivity2 a) throws InterruptedException {
		// Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time so
		// the posted result can land and clear isApplying; the assert fails if it never clears.
		for (int i = 0; i < 500 && a.isApplying; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(a.isApplying);
	}

	/**
	 * Counts differing pixels over a's size, so b must be at least as large as a.
	 */
	private static int diff(Bitmap a, Bitmap b) {
		int n = 0;
		for (int y = 0; y < a.getHeight(); y++)
			for (int x = 0; x < a.getWidth(); x++)
				if (a.getPixel(x, y) != b.getPixel(x, y))
					n++;
		return n;
	}

	/** The centre pixel of the editor's photo cell as it draws. */
	private int editorCentre() {
		// Draws the cell at the size it already has from the editor's own layout, with no new
		// measure pass.
		View cell = editor.resizeLayout.getPhotoCell();
		Bitmap shot = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
		cell.draw(new Canvas(shot));
		return shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
	}

	/** Sends the effect screen's result back to the editor that asked for it. */
	private void returnToEditor(Activity a) {
		// The effect screen must have finished itself before its result is delivered by hand to
		// the editor's shadow.
		assertTrue(a.isFinishing());
		shadowOf(editor).receiveResult(effectIntent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
	}

	@Test
	public void eachEffectOpensItsMenuSlidersPreviewFromTheirNeutralStartAndBackDropsIt() throws Exception {
		EffectActivity2 a = open();
		// Ordered as the effect menu list, since position i of effect_menu_list must open
		// menus[i].
		Class[] menus = {FilterMenu.class, LeakMenu.class, BorderMenu.class, BrightnessMenu.class, ContrastMenu.class,
				FadeMenu.class, HueMenu.class, SaturationMenu.class, WarmthMenu.class, HighLightMenu.class,
				ShadowMenu.class, SharpenMenu.class, VignetteMenu.class};
		for (int i = 0; i < menus.length; i++) {
			String name = menus[i].getSimpleName();
			pick(a, R.id.effect_menu_list, i);
			View menu = a.submenuContainer.getChildAt(0);
			assertSame(name, menus[i], menu.getClass());
			assertEquals(View.INVISIBLE, a.menuContainer.getVisibility());
			if (menu instanceof ToneMenu) {
				SeekBar seek = (SeekBar) menu.findViewById(R.id.tone_seek);
				int start = seek.getProgress();
				// Fade and Vignette start at 0; every other slider starts at the middle, 50.
				assertEquals(name, menu instanceof FadeMenu || menu instanceof VignetteMenu ? 0 : 50, start);
				seek.setProgress(100); // the first move puts the menu's filter on the view
				seek.setProgress(start);
				// Back at its start value the slider must show the photo unchanged, so the neutral
				// position previews nothing.
				assertEquals(name, 0, diff(input, shown(a)));
				seek.setProgress(100);
				assertTrue(name, diff(input, shown(a)) > 0);
				click(a, R.id.tone_back);
			} else {
				click(a, R.id.strip_menu_back);
			}
			assertEquals(name, 0, a.submenuContainer.getChildCount());
			assertEquals(View.VISIBLE, a.menuContainer.getVisibility());
			assertEquals(name, 0, diff(input, shown(a)));
		}
		// Leaving each menu by its back button bakes nothing, so editedBitmap is still null.
		assertNull(a.editedBitmap);
		// Next with nothing baked hands the untouched photo back.
		click(a, R.id.effect_next);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals(0, diff(input, PendingBitmap.bitmap));
	}

	@Test
	public void sliderOkBakesThePreviewAndNextHandsItToTheEditor() throws Exception {
		EffectActivity2 a = open();
		int before = editorCentre();
		pick(a, R.id.effect_menu_list, 3); // Brightness
		SeekBar seek = (SeekBar) a.findViewById(R.id.tone_seek);
		// The bake below must equal the preview at 90, the second of the two moves.
		seek.setProgress(80);
		seek.setProgress(90);
		Bitmap preview = shown(a);
		click(a, R.id.tone_ok);
		awaitBake(a);
		assertEquals(0, a.submenuContainer.getChildCount());
		assertEquals(View.VISIBLE, a.menuContainer.getVisibility());
		assertEquals(0, diff(preview, a.editedBitmap));
		// At brightness 90 every one of the 64 * 64 pixels changes.
		assertEquals(64 * 64, diff(input, a.editedBitmap));
		assertEquals(0, diff(a.editedBitmap, shown(a)));

		click(a, R.id.effect_next);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		// Next hands over the very bitmap it baked, not a copy.
		assertSame(a.editedBitmap, PendingBitmap.bitmap);
		returnToEditor(a);
		assertNull(PendingBitmap.bitmap); // the editor took it
		// It shows the baked photo now (green runs down the photo, so it is the channel to compare).
		assertEquals(Color.green(input.getPixel(32, 32)), Color.green(before), 3);
		assertEquals(Color.green(a.editedBitmap.getPixel(32, 32)), Color.green(editorCentre()), 3);
	}

	@Test
	public void filterPresetPreviewsAndOkBakesIt() throws Exception {
		EffectActivity2 a = open();
		pick(a, R.id.effect_menu_list, 0);
		assertEquals(FilterType2.values().length, ((AdapterView) a.findViewById(R.id.strip_menu_list)).getAdapter().getCount());
		FilterType2 type = FilterType2.AGT11;
		// Applying the same preset straight to input gives the reference both the preview and the
		// bake are checked against.
		Bitmap expected = Filters.create(a, type).apply(input);
		assertTrue(diff(input, expected) > 0);
		pick(a, R.id.strip_menu_list, type.ordinal());
		assertEquals(0, diff(expected, shown(a)));
		click(a, R.id.strip_menu_ok);
		awaitBake(a);
		assertEquals(0, a.submenuContainer.getChildCount());
		assertEquals(0, diff(expected, a.editedBitmap));
	}

	@Test
	public void overlaysBakeWhereTheyLieStackAndBackReturnsNothing() throws Exception {
		EffectActivity2 a = open();
		int before = editorCentre();
		pick(a, R.id.effect_menu_list, 2); // Border
		pick(a, R.id.strip_menu_list, 1); // a white frame 8 of 64 wide
		assertEquals(Color.WHITE, shown(a).getPixel(0, 0));
		click(a, R.id.strip_menu_ok);
		awaitBake(a);
		Bitmap framed = a.editedBitmap.copy(Bitmap.Config.ARGB_8888, false);
		for (int y = 0; y < 64; y++)
			for (int x = 0; x < 64; x++)
				assertEquals(x + "," + y, Math.min(Math.min(x, y), Math.min(63 - x, 63 - y)) < 8 ? Color.WHITE : input.getPixel(x, y), framed.getPixel(x, y));

		pick(a, R.id.effect_menu_list, 1); // Leak
		pick(a, R.id.strip_menu_list, 2); // a red disc, radius 16 around (48, 16)
		assertTrue(diff(framed, shown(a)) > 0);
		pick(a, R.id.strip_menu_list, 0); // none takes it off again
		assertEquals(0, diff(framed, shown(a)));
		pick(a, R.id.strip_menu_list, 2);
		click(a, R.id.strip_menu_ok);
		awaitBake(a);
		// The second bake starts from the first: the frame stays wherever the disc is not.
		for (int y = 0; y < 64; y++)
			for (int x = 0; x < 64; x++) {
				// In the disc when the squared distance to (48, 16) is at most 256, radius 16
				// squared; e.g. (48, 0) is in it and (30, 16), 18 away, is not.
				boolean disc = (x - 48) * (x - 48) + (y - 16) * (y - 16) <= 256;
				assertEquals(x + "," + y, disc ? Color.rgb(255, 40, 60) : framed.getPixel(x, y), a.editedBitmap.getPixel(x, y));
			}

		// The back key closes an open menu and stays.
		pick(a, R.id.effect_menu_list, 3);
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, a.submenuContainer.getChildCount());
		assertFalse(a.isFinishing());
		click(a, R.id.effect_back);
		// Back from the screen itself cancels and leaves PendingBitmap.bitmap null, so the
		// editor's centre pixel stays as before despite the two bakes.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
		assertNull(PendingBitmap.bitmap);
		returnToEditor(a);
		assertEquals(before, editorCentre());
	}

	@Test
	public void afterBackFromAMenuThePhotoIsAsBeforeAndOkBakesOnlyWhatIsPreviewedThen() throws Exception {
		EffectActivity2 a = open();
		// A menu and what it previews: the grey preset, the red disc, the white frame, a contrast
		// (-1); each is left by its Back and by the back key, then Brightness 65 or 35 is baked.
		int[][] previews = {{0, FilterType2.AOL11.ordinal()}, {1, 2}, {2, 1}, {4, -1}};
		for (int[] preview : previews)
			for (boolean key : new boolean[]{false, true}) {
				// The base is what the screen showed before the preview: input until the first
				// bake, then a copy of the latest bake, since each bake starts from the last.
				Bitmap base = a.editedBitmap == null ? input : a.editedBitmap.copy(Bitmap.Config.ARGB_8888, false);
				pick(a, R.id.effect_menu_list, preview[0]);
				if (preview[1] >= 0) {
					pick(a, R.id.strip_menu_list, preview[1]);
				} else {
					((SeekBar) a.findViewById(R.id.tone_seek)).setProgress(0);
					((SeekBar) a.findViewById(R.id.tone_seek)).setProgress(100);
				}
				assertTrue(preview[0] + " " + key, diff(base, shown(a)) > 0);
				if (key)
					a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				else
					click(a, preview[1] >= 0 ? R.id.strip_menu_back : R.id.tone_back);
				assertEquals(0, a.submenuContainer.getChildCount());
				assertEquals(0, diff(base, shown(a)));
				pick(a, R.id.effect_menu_list, 3);
				SeekBar seek = (SeekBar) a.findViewById(R.id.tone_seek);
				seek.setProgress(100);
				seek.setProgress(key ? 35 : 65);
				Bitmap expected = shown(a);
				click(a, R.id.tone_ok);
				awaitBake(a);
				// The bake must equal the brightness preview alone, so nothing of the abandoned
				// preview is baked with it.
				assertEquals(preview[0] + " " + key, 0, diff(expected, a.editedBitmap));
			}
	}

	@Test
	public void theNoneEntriesShowAnIconWithTheirLabelBelowIt() throws Exception {
		EffectActivity2 a = open();
		for (int menu : new int[]{1, 2}) { // Leak, Border
			pick(a, R.id.effect_menu_list, menu);
			shadowOf(Looper.getMainLooper()).idle();
			Bitmap none = ListAdapterViewTest.cell((ListAdapterView) a.findViewById(R.id.strip_menu_list), 0);
			// Row imageBottom is 62.5% down the cell, e.g. 50 for an 80 px cell; the icon's centre
			// is read halfway above it.
			int imageBottom = (int) (none.getHeight() * 0.625f);
			assertTrue(ListAdapterViewTest.light(none, imageBottom) > 0);
			assertEquals(ListAdapterViewTest.light(none, imageBottom), ListAdapterViewTest.light(none, 0));
			// Masking with 0xffffff drops alpha, so only the RGB has to be mid grey 0x808080.
			assertEquals(0x808080, none.getPixel(none.getWidth() / 2, imageBottom / 2) & 0xffffff);
			click(a, R.id.strip_menu_back);
		}
	}
}
