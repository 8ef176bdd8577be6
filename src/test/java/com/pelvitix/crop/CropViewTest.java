/*
 * Opens a CropLayout on the 400x200 striped bitmap from CollageViewsTest and drives it through
 * CropMenuCallback and raw touch events on its crop view. open() sets the image, then calls init,
 * then installs a listener that stores each cropped bitmap in result, which the confirm checks
 * read. Crops come back at the bitmap's own pixel size, so stripe colours at known pixels show
 * where the frame lies.
 */
package com.pelvitix.crop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import com.pelvitix.base.ratio.RatioType;
import com.pelvitix.collage.CollageViewsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crop screen's view: the frame at a ratio, moved and resized by touch, cut at full size. */
@RunWith(RobolectricTestRunner.class)
public class CropViewTest {

	/**
	 * The last bitmap passed to onCropped; each confirm overwrites it, so every assertion reads
	 * the latest crop.
	 */
	private Bitmap result;

	private CropLayout open() {
		CropLayout layout = new CropLayout(RuntimeEnvironment.getApplication());
		layout.setImage(CollageViewsTest.stripes());
		layout.init();
		layout.setListener(new CropListener() {
			public void onCropped(Bitmap bitmap) { result = bitmap; }
			public void onCancel() { }
		});
		return layout;
	}

	private static void touch(CropLayout layout, int action, float x, float y) {
		// Sends each event straight to the crop view's onTouchEvent as a single-pointer event at
		// (x, y).
		layout.cropView.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void squareRatioCutsTheMiddleSquareAndOriginalTheWhole() {
		CropLayout layout = open();
		CropMenuCallback menu = new CropMenuCallback(layout);
		menu.onConfirm();
		assertEquals(400, result.getWidth());
		assertEquals(200, result.getHeight());
		// 1:1 on 400x200 gives the largest centred square, 200x200 over x 100 to 300, so its
		// corners fall in the green and blue stripes.
		menu.onRatioSelected(RatioType.R1_1);
		menu.onConfirm();
		assertEquals(200, result.getWidth());
		assertEquals(200, result.getHeight());
		assertEquals(Color.GREEN, result.getPixel(0, 0));
		assertEquals(Color.BLUE, result.getPixel(199, 199));
		menu.onRatioSelected(RatioType.RGOLDEN);
		menu.onConfirm();
		// Golden is checked only as width over height within 0.01 of 1.618, since whole pixel
		// sizes cannot hit it exactly.
		assertEquals(1.618f, (float) result.getWidth() / result.getHeight(), 0.01f);
	}

	@Test
	public void touchMovesAndResizesTheFrameKeepingRatioAndStayingOnTheImage() {
		CropLayout layout = open();
		// Rendered at 400x200, the image's own size; the touch coordinates below are given on that
		// scale.
		CollageViewsTest.render(layout.cropView, 400, 200);
		new CropMenuCallback(layout).onRatioSelected(RatioType.R1_1);
		// Dragged right by its inside, it stops at the image's right edge.
		touch(layout, MotionEvent.ACTION_DOWN, 200, 100);
		// A 200 px move would put the square at x 300 to 500; held on the image it sits at 200 to
		// 400, whose top-left pixel is blue.
		touch(layout, MotionEvent.ACTION_MOVE, 400, 100);
		assertEquals(Color.BLUE, layout.cropView.getCropImage().getPixel(0, 0));
		// Its left top corner dragged in: a smaller square; dragged far out: the largest one.
		touch(layout, MotionEvent.ACTION_DOWN, 200, 0);
		touch(layout, MotionEvent.ACTION_MOVE, 300, 100);
		Bitmap crop = layout.cropView.getCropImage();
		assertEquals(100, crop.getWidth());
		assertEquals(100, crop.getHeight());
		assertEquals(Color.YELLOW, crop.getPixel(0, 0));
		// Dragged far outside the image, the square grows back only to 200x200, the image's
		// height.
		touch(layout, MotionEvent.ACTION_MOVE, -100, -300);
		crop = layout.cropView.getCropImage();
		assertEquals(200, crop.getWidth());
		assertEquals(200, crop.getHeight());
		// Free: a corner moves along one axis alone.
		new CropMenuCallback(layout).onRatioSelected(RatioType.RFREE);
		// The bottom-right corner at (400, 200) moves 50 px left only, giving width 350 with the
		// height still 200.
		touch(layout, MotionEvent.ACTION_DOWN, 400, 200);
		touch(layout, MotionEvent.ACTION_MOVE, 350, 200);
		crop = layout.cropView.getCropImage();
		assertEquals(350, crop.getWidth());
		assertEquals(200, crop.getHeight());
	}
}
