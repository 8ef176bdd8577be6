package com.pelvitix.resizeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.AdapterView;

import com.PrireTro.Snap_Photo_Filters.snap.Snap_ResizeActivity;
import com.pelvitix.base.ratio.RatioType;
import com.pelvitix.collage.CollageViewsTest;
import com.pelvitix.collage.touch.TouchAction;
import com.pelvitix.collage.touch.TouchMenuAdapter;
import com.pelvitix.view.imageview.matrix.touch.ImageViewMatrixTouchShape;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** A tap on the photo opens the touch menu; each of its actions places the photo as named. */
@RunWith(RobolectricTestRunner.class)
public class TouchMenuPlacementTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Snap_ResizeActivity activity;
	private ImageViewMatrixTouchShape photo;

	private void click(TouchAction action) {
		TouchMenuAdapter actions = new TouchMenuAdapter(activity);
		AdapterView<?> list = activity.collageMenu.findViewById(com.pelvitix.collage.R.id.touch_menu_list);
		for (int i = 0; i < actions.getCount(); i++)
			if (actions.getAction(i) == action)
				list.performItemClick(null, i, i);
	}

	/** Where the photo's bitmap point x, y (as fractions of its size) is shown. */
	private float[] at(float x, float y) {
		RectF b = new RectF(photo.getDrawable().getBounds());
		float[] p = {b.width() * x, b.height() * y};
		photo.getImageMatrix().mapPoints(p);
		return p;
	}

	private RectF shown() {
		RectF r = new RectF(photo.getDrawable().getBounds());
		photo.getImageMatrix().mapRect(r);
		return r;
	}

	private static void assertSameMatrix(Matrix expected, Matrix actual) {
		float[] e = new float[9], a = new float[9];
		expected.getValues(e);
		actual.getValues(a);
		for (int i = 0; i < 9; i++)
			assertEquals(e[i], a[i], 0.01f);
	}

	@Test
	public void actionsRotateFlipMoveAndZoomThePhoto() throws Exception {
		File f = folder.newFile("photo.png");
		FileOutputStream out = new FileOutputStream(f);
		CollageViewsTest.stripes().compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		activity = Robolectric.buildActivity(Snap_ResizeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(f)))
				.setup().get();
		photo = activity.resizeLayout.getPhotoCell().photoView;
		// At the original ratio the photo takes no touch; at 1:1 a tap opens the menu.
		photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertNull(activity.collageMenu);
		((BaseResizeActivity) activity).setRatio(RatioType.R1_1);
		shadowOf(Looper.getMainLooper()).idle();
		photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertNotNull(activity.collageMenu);
		Matrix upright = new Matrix(photo.getImageMatrix());
		RectF start = shown();

		// Rotate right: the top left corner goes to the top right, the wide photo stands tall.
		click(TouchAction.RotateRight);
		RectF turned = shown();
		assertTrue(turned.height() > turned.width());
		assertEquals(turned.right, at(0, 0)[0], 0.5f);
		assertEquals(turned.top, at(0, 0)[1], 0.5f);
		for (int i = 0; i < 3; i++)
			click(TouchAction.RotateRight);
		assertSameMatrix(upright, photo.getImageMatrix());

		click(TouchAction.FlipHorizontal);
		assertEquals(start, shown());
		assertEquals(start.right, at(0, 0)[0], 0.5f);
		assertEquals(start.top, at(0, 0)[1], 0.5f);
		click(TouchAction.FlipHorizontal);
		assertSameMatrix(upright, photo.getImageMatrix());

		click(TouchAction.ZoomIn);
		assertTrue(shown().width() > start.width() && shown().contains(start));
		click(TouchAction.ZoomOut);
		assertSameMatrix(upright, photo.getImageMatrix());

		click(TouchAction.MoveLeft);
		assertTrue(shown().left < start.left);
		assertEquals(start.width(), shown().width(), 0.01f);
		assertEquals(start.top, shown().top, 0.01f);
	}
}
