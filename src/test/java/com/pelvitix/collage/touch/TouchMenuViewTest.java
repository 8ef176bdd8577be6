/*
 * Builds a TouchMenuView, records each call to its listener through a dynamic proxy, then clicks
 * its 17 list entries in order and finally the back button. After each click it draws the cells
 * with ListAdapterViewTest helpers to check where the selection mark is. At the end it compares
 * the recorded method names and arguments with a fixed sequence, which ties each entry's position
 * to the action it sends.
 */
package com.pelvitix.collage.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelvitix.base.storage.image.loader.BitmapLoader;
import com.pelvitix.collage.R;
import com.pelvitix.effect.ColorResources;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterViewTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The touch menu on a photo: its 17 entries, each click sends its action and moves the mark. */
@RunWith(RobolectricTestRunner.class)
public class TouchMenuViewTest {

	@Test
	public void showsSeventeenEntriesAndAClickSendsItsActionAndMovesTheSelection() {
		Context context = RuntimeEnvironment.getApplication();
		TouchMenuView menu = new TouchMenuView(context);
		List<String> calls = new ArrayList<>();
		// The proxy records the method name followed by its argument array, e.g. "rotate[5]"; a
		// call without arguments arrives with a null array and is recorded by name alone, like
		// "zoomIn".
		menu.setListener((TouchMenuListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {TouchMenuListener.class}, (p, m, a) -> {
					calls.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
					return null;
				}));
		ListAdapterViewTest.show(menu, 480, 80);
		ListAdapterView list = menu.findViewById(R.id.touch_menu_list);
		assertEquals(17, list.getChildCount());
		for (int k = 0; k < 17; k++)
			assertSame(((MenuItem) menu.touchMenuAdapter.getItems().get(k)).getIcon(), list.getAdapter().getItem(k));

		// The first entry shows the Inside icon over its label, with no selection mark yet.
		int selected = context.getColor(ColorResources.selected);
		// Pixel (40, 28) of the drawn first cell must equal pixel (32, 32) of the loaded icon
		// asset; row 79 is where every cell's selection mark is looked for.
		Bitmap first = ListAdapterViewTest.cell(list, 0);
		assertEquals(BitmapLoader.load(context, "ui/touch/touch_inside_material.png").getPixel(32, 32),
				first.getPixel(40, 28));
		assertTrue(ListAdapterViewTest.light(first, 52) > 0);
		assertNotEquals(selected, first.getPixel(40, 79));

		for (int k = 0; k < 17; k++) {
			list.performItemClick(list.getChildAt(k), k, k);
			assertEquals(selected, ListAdapterViewTest.cell(list, k).getPixel(40, 79));
			// (k + 16) % 17 is the previous entry, wrapping to 16 when k is 0, so each click must
			// also clear the mark from the entry clicked before.
			assertNotEquals(selected, ListAdapterViewTest.cell(list, (k + 16) % 17).getPixel(40, 79));
		}
		menu.findViewById(R.id.touch_menu_back).performClick();
		// 48, 80, 3 and 5 are Android's Gravity.TOP, BOTTOM, LEFT and RIGHT.
		assertEquals(Arrays.asList("setFitMode[FIT_CENTER_INSIDE]", "setFitMode[FIT_CENTER_CROP]", "rotate[5]",
				"rotate[3]", "flip[0]", "flip[1]", "zoomIn", "zoomOut", "setGravity[48]", "setGravity[80]",
				"setGravity[3]", "setGravity[5]", "setFitMode[FIT_CENTER_INSIDE]", "moveContent[48]",
				"moveContent[80]", "moveContent[3]", "moveContent[5]", "onBack"), calls);
	}
}
