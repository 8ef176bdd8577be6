/*
 * Renders EffectMenuView and a lone EffectItem under Robolectric and checks what they draw. The
 * first test lays the menu out at 480x80 and compares its 13 cells with the order of a fresh
 * EffectListAdapter. It also samples one icon pixel per cell to require 13 distinct icons, and
 * requires a positive ListAdapterViewTest.light reading for every cell. The second test draws an
 * item whose icon path names no asset and requires that red equals blue in every pixel.
 */
package com.pelvitix.effect.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.effect.R;
import com.pelvitix.resizeeditor.ResizeEditorStringIds;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterViewTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** The effect menu lists the 13 effects in EffectListAdapter's order, each with its own icon. */
@RunWith(RobolectricTestRunner.class)
public class EffectMenuViewTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void listsThirteenEffectsInTheAdaptersOrderEachWithItsIconAndLabel() {
		EffectMenuView menu = new EffectMenuView(context);
		ListAdapterViewTest.show(menu, 480, 80);
		ListAdapterView list = menu.findViewById(R.id.effect_menu_list);
		assertEquals(13, list.getChildCount());
		EffectListAdapter order = new EffectListAdapter(context);
		Set<Integer> icons = new HashSet<>();
		for (int k = 0; k < 13; k++) {
			// Item k of the list's own adapter must carry the same effect type as position k of a
			// separately built EffectListAdapter.
			assertEquals(order.getEffectType(k), ((EffectItem) list.getAdapter().getItem(k)).effectType);
			Bitmap cell = ListAdapterViewTest.cell(list, k);
			// (40, 25) samples each cell's icon. Because the set keeps only distinct values, a
			// final size of 13 means no two icons share that pixel.
			icons.add(cell.getPixel(40, 25));
			assertTrue(ListAdapterViewTest.light(cell, 50) > 0);
		}
		assertEquals(13, icons.size());
		assertEquals(EffectType.Filter, order.getEffectType(0));
		assertEquals(EffectType.Vignette, order.getEffectType(12));
	}

	@Test
	public void anItemWhoseIconPathNamesNothingDrawsOnlyItsLabel() {
		EffectItem item = new EffectItem(context);
		item.setIconPath("ui/effect/none.png");
		item.setTextResId(ResizeEditorStringIds.effect_hue);
		Bitmap b = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
		item.draw(new Canvas(b), new Rect(0, 0, 80, 80), new Paint(Paint.ANTI_ALIAS_FLAG), false);
		assertTrue(ListAdapterViewTest.light(b, 0) > 0);
		// Red equal to blue at every pixel shows that no coloured icon art was drawn, so the light
		// found by the line above comes from the label.
		for (int y = 0; y < 80; y++)
			for (int x = 0; x < 80; x++)
				assertEquals(Color.red(b.getPixel(x, y)), Color.blue(b.getPixel(x, y)));
	}
}
