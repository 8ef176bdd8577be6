/*
 * Checks each touch menu action against the photo's placement: a PhotoCell is laid out at 300x300
 * with a striped bitmap, and a TouchMenuView is wired to it through a PhotoCellMenuListener. click
 * finds an action's position and clicks it in the menu's list. The placement is then read from the
 * image matrix in three ways: where the bitmap's origin lands, the mapped drawable bounds, and all
 * nine values. Actions that undo each other must bring the matrix back to the upright one.
 */
package com.pelvitix.resizeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.AdapterView;

import com.pelvitix.collage.CollageViewsTest;
import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.collage.touch.TouchAction;
import com.pelvitix.collage.touch.TouchMenuAdapter;
import com.pelvitix.collage.touch.TouchMenuView;
import com.pelvitix.view.imageview.matrix.touch.ImageViewMatrixTouchShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each touch menu action, from the menu's list through the cell's menu listener, places the photo. */
@RunWith(RobolectricTestRunner.class)
public class TouchMenuPlacementTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * The test sets menu and photo before click or the readers are used.
	 */
	private TouchMenuView menu;
	private ImageViewMatrixTouchShape photo;

	private void click(TouchAction action) {
		// The position is looked up in a fresh adapter, so the menu's own list must hold the
		// actions in the same order.
		TouchMenuAdapter actions = new TouchMenuAdapter(context);
		AdapterView<?> list = menu.findViewById(R.id.touch_menu_list);
		for (int i = 0; i < actions.getCount(); i++)
			if (actions.getAction(i) == action)
				list.performItemClick(null, i, i);
	}

	/** Where the bitmap's top left corner is shown. */
	private float[] corner() {
		float[] p = {0, 0};
		photo.getImageMatrix().mapPoints(p);
		return p;
	}

	private RectF shown() {
		// For quarter turns and flips, the mapped bounds are exactly the box the photo fills on
		// screen.
		RectF r = new RectF(photo.getDrawable().getBounds());
		photo.getImageMatrix().mapRect(r);
		return r;
	}

	private void assertUpright(Matrix expected) {
		float[] e = new float[9], a = new float[9];
		expected.getValues(e);
		photo.getImageMatrix().getValues(a);
		// Each of the nine values must match within 0.01, which allows for rounding after several
		// turns.
		for (int i = 0; i < 9; i++)
			assertEquals(e[i], a[i], 0.01f);
	}

	@Test
	public void actionsRotateFlipZoomMoveAndAFingerDragsThePhoto() {
		PhotoCell cell = new PhotoCell(context);
		CollageViewsTest.render(cell, 300, 300);
		cell.setImageBitmap(CollageViewsTest.stripes());
		photo = cell.photoView;
		menu = new TouchMenuView(context);
		menu.setListener(new PhotoCellMenuListener(new PhotoCellListener(null), cell));
		// The matrix is copied because later actions change the view's matrix in place.
		Matrix upright = new Matrix(photo.getImageMatrix());
		RectF start = shown();

		// Rotate right: the top left corner goes to the top right, the wide photo stands tall.
		click(TouchAction.RotateRight);
		RectF turned = shown();
		assertTrue(turned.height() > turned.width());
		assertEquals(turned.right, corner()[0], 0.5f);
		assertEquals(turned.top, corner()[1], 0.5f);
		// Three more right turns make four, a full turn, so the photo is upright again.
		for (int i = 0; i < 3; i++)
			click(TouchAction.RotateRight);
		assertUpright(upright);

		click(TouchAction.FlipHorizontal);
		assertEquals(start, shown());
		// The flip keeps the same box but moves the bitmap's origin to its right edge.
		assertEquals(start.right, corner()[0], 0.5f);
		assertEquals(start.top, corner()[1], 0.5f);
		click(TouchAction.FlipHorizontal);
		assertUpright(upright);

		click(TouchAction.ZoomIn);
		// Zoom in grows the box around the start box and contains it, and zoom out restores the
		// exact matrix.
		assertTrue(shown().width() > start.width() && shown().contains(start));
		click(TouchAction.ZoomOut);
		assertUpright(upright);

		click(TouchAction.MoveLeft);
		assertTrue(shown().left < start.left);
		assertEquals(start.width(), shown().width(), 0.01f);
		assertEquals(start.top, shown().top, 0.01f);

		// A filtered copy keeps the placement; a new photo starts afresh.
		RectF moved = shown();
		// setImageBitmapKeep leaves the placement where it was, while setImageBitmap resets it to
		// the start box.
		cell.setImageBitmapKeep(CollageViewsTest.stripes());
		assertEquals(moved, shown());
		cell.setImageBitmap(CollageViewsTest.stripes());
		assertEquals(start, shown());
		// A finger drags it along.
		photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
		photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 90, 70, 0));
		// The finger moved from (50, 50) to (90, 70), so the box must shift by 40 to the right and
		// 20 down.
		start.offset(40, 20);
		assertEquals(start, shown());
	}
}
