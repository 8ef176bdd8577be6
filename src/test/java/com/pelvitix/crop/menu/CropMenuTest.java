/*
 * Tests the crop ratio menu on its own and inside a CropLayout. The first test shows the menu
 * through ListAdapterViewTest.show, reads the selection frame colour at one pixel of each cell,
 * clicks the fourth ratio and then OK and back, and checks that the listener got those three
 * events in that order. The second checks that the layout's OK button reports nothing until init()
 * has run, and then reports a crop of the whole 40x20 image.
 */
package com.pelvitix.crop.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.pelvitix.base.ratio.RatioType;
import com.pelvitix.crop.CropLayout;
import com.pelvitix.crop.CropListener;
import com.pelvitix.crop.R;
import com.pelvitix.effect.ColorResources;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterViewTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The crop ratio menu: 12 ratios, "Original" first and selected; a click selects and reports. */
@RunWith(RobolectricTestRunner.class)
public class CropMenuTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Listener events in arrival order; ratios go in as RatioType and buttons as strings, so one
	 * list checks the order of both kinds.
	 */
	private final List<Object> got = new ArrayList<>();

	/**
	 * Pixel (8, 20) of cell k lies on the cell's frame: the selected colour for the chosen ratio,
	 * white for the others.
	 */
	private int frame(ListAdapterView list, int k) {
		return ListAdapterViewTest.cell(list, k).getPixel(8, 20);
	}

	@Test
	public void listsTwelveRatiosWithOriginalSelectedAndAClickSelectsAndReportsAnother() {
		CropMenu menu = new CropMenu(context);
		menu.setListener(new CropMenuListener() {
			public void onConfirm() { got.add("ok"); }
			public void onRatioSelected(RatioType ratio) { got.add(ratio); }
			public void onCancel() { got.add("back"); }
		});
		ListAdapterViewTest.show(menu, 600, 100);
		ListAdapterView list = menu.findViewById(R.id.ratio_menu_list);
		assertEquals(12, list.getChildCount());
		assertEquals(RatioType.RORI, menu.ratioAdapter.getRatio(0));
		assertEquals(RatioType.R16_9, menu.ratioAdapter.getRatio(11));
		int selected = context.getColor(ColorResources.selected);
		assertEquals(selected, frame(list, 0));
		assertEquals(Color.WHITE, frame(list, 3));
		assertTrue(ListAdapterViewTest.light(ListAdapterViewTest.cell(list, 0), 30) > 0);

		// Position 3 is RatioType.RGOLDEN, the first event the listener records.
		list.performItemClick(list.getChildAt(3), 3, 3);
		assertEquals(selected, frame(list, 3));
		assertEquals(Color.WHITE, frame(list, 0));
		menu.findViewById(R.id.ratio_menu_ok).performClick();
		menu.findViewById(R.id.ratio_menu_back).performClick();
		assertEquals(Arrays.asList(RatioType.RGOLDEN, "ok", "back"), got);
	}

	@Test
	public void cropLayoutTakesItsImageBeforeInitAndItsMenuReportsOnlyOnceInitBindsIt() {
		CropLayout layout = new CropLayout(context);
		layout.setImage(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
		layout.setListener(new CropListener() {
			public void onCropped(Bitmap bitmap) { got.add(bitmap.getWidth() + "x" + bitmap.getHeight()); }
			public void onCancel() { got.add("cancel"); }
		});
		View ok = layout.findViewById(R.id.crop_menu).findViewById(R.id.ratio_menu_ok);
		ok.performClick();
		// Before init the click reaches no listener, so nothing is recorded.
		assertEquals(0, got.size());
		layout.init();
		ok.performClick();
		// With the original ratio still selected, OK after init crops the whole image, reported as
		// "40x20".
		assertEquals(Arrays.asList("40x20"), got);
	}
}
