package com.pelvitix.viewgroup.scroll.horizontal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.pelvitix.crop.menu.RatioAdapter;
import com.pelvitix.viewgroup.scroll.adapter.ScrollAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The horizontal list: drags scroll it within its content, a tap clicks the item under it. */
@RunWith(RobolectricTestRunner.class)
public class ListAdapterViewTest {

	/** Measures and lays the view out at w x h pixels. */
	public static void show(View view, int w, int h) {
		// Exact specs force w x h whatever the view asks for.
		view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, w, h);
	}

	/** What the list's k-th cell draws. */
	public static Bitmap cell(ListAdapterView list, int k) {
		View child = list.getChildAt(k);
		// The child must be laid out, or its zero size makes createBitmap throw.
		Bitmap b = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
		child.draw(new Canvas(b));
		return b;
	}

	/** How many light grey to white pixels (a label) lie at or below row top. */
	public static int light(Bitmap b, int top) {
		int n = 0;
		for (int y = top; y < b.getHeight(); y++)
			for (int x = 0; x < b.getWidth(); x++) {
				int c = b.getPixel(x, y);
				// Alpha above 200 keeps transparent pixels out of the count.
				if (Color.alpha(c) > 200 && Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) > 200)
					n++;
			}
		return n;
	}

	public static void touch(View view, int action, long time, float x) {
		// All events share down time 0 and sit at the view's vertical middle.
		view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, view.getHeight() / 2f, 0));
	}

	@Test
	public void dragStopsAtTheEndsAndATapClicksTheItemUnderIt() {
		Context context = RuntimeEnvironment.getApplication();
		ListAdapterView list = new ListAdapterView(context);
		list.setAdapter(new ScrollAdapter(context, new RatioAdapter(context).getItems()));
		List<Integer> clicks = new ArrayList<>();
		list.setOnItemClickListener((parent, view, position, id) -> {
			assertEquals(list, parent);
			clicks.add(position);
		});
		int cell = list.getChildAt(0).getLayoutParams().width;
		// Five cells show at once.
		show(list, cell * 5, cell);
		assertEquals(12, list.getChildCount());

		// Dragged far left, it stops with the last cell at the right edge.
		touch(list, MotionEvent.ACTION_DOWN, 0, cell * 4.5f);
		for (int t = 1; t <= 5; t++)
			touch(list, MotionEvent.ACTION_MOVE, t * 400, cell * 4.5f - t * cell * 3);
		touch(list, MotionEvent.ACTION_UP, 2400, cell * 4.5f - 15 * cell);
		// 12 cells less the 5 shown leave at most 7 cells to scroll.
		assertEquals(cell * 7, list.getScrollX());

		// A tap at the second cell shown is item 8.
		touch(list, MotionEvent.ACTION_DOWN, 3000, cell * 1.5f);
		touch(list, MotionEvent.ACTION_UP, 3010, cell * 1.5f);
		assertEquals(List.of(8), clicks);

		// Dragged back right, it stops at the start.
		touch(list, MotionEvent.ACTION_DOWN, 4000, 0);
		for (int t = 1; t <= 5; t++)
			touch(list, MotionEvent.ACTION_MOVE, 4000 + t * 400, t * cell * 3);
		touch(list, MotionEvent.ACTION_UP, 6400, 15 * cell);
		assertEquals(0, list.getScrollX());
		// Drags click nothing; the one click is still the tap.
		assertEquals(List.of(8), clicks);
	}

}
