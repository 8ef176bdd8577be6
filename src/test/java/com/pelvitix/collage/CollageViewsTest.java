/*
 * Drives the collage's photo cell, background layer, grid layout and shadow drawers through real
 * measure, layout and draw passes under Robolectric, then checks pixels of the result. stripes(),
 * white() and render() are shared helpers that other test classes call, so their sizes and colours
 * are part of what those tests assert. render lays the view out at exactly the given size and
 * draws it over a white bitmap, so anything the view leaves transparent reads as white.
 */
package com.pelvitix.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.pelvitix.collage.cell.BackgroundLayer;
import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.collage.grid.PhotoGridLayout;
import com.pelvitix.collage.model.Collage;
import com.pelvitix.collage.model.ListHolder;
import com.pelvitix.shadow.InnerShadowDrawer;
import com.pelvitix.shadow.OuterShadowDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/** The photo cell, its background, the grid collage and the shadow drawers, drawn for real. */
@RunWith(RobolectricTestRunner.class)
public class CollageViewsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** 400x200 in four 100 px stripes: red, green, blue, yellow. */
	public static Bitmap stripes() {
		// Column x has colour colors[x / 100], so a centre crop that keeps only source x 100 to
		// 300 shows green and blue alone.
		Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
		for (int i = 0; i < 4; i++) {
			// Saving and restoring around clipRect keeps each stripe's clip from narrowing the
			// next one.
			c.save();
			c.clipRect(i * 100, 0, i * 100 + 100, 200);
			c.drawColor(colors[i]);
			c.restore();
		}
		return b;
	}

	static Bitmap white(int w, int h) {
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.eraseColor(Color.WHITE);
		return out;
	}

	public static Bitmap render(View v, int w, int h) {
		v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, w, h);
		Bitmap out = white(w, h);
		v.draw(new Canvas(out));
		return out;
	}

	@Test
	public void photoCellCentreCropsAWideBitmap() {
		PhotoCell cell = new PhotoCell(context);
		// Rendered once while empty, so the cell already has its 300x300 size when the bitmap is
		// set.
		render(cell, 300, 300);
		cell.setImageBitmap(stripes());
		Bitmap shot = render(cell, 300, 300);
		RectF shown = new RectF(cell.photoView.getDrawable().getBounds());
		cell.photoView.getImageMatrix().mapRect(shown);
		// The 400x200 bitmap is scaled by 300 / 200 = 1.5 to 600x300; centred in a 300 wide cell
		// it spans -150 to 450.
		assertEquals(new RectF(-150, 0, 450, 300), shown);
		// Only the middle two stripes show, each over half the cell.
		assertEquals(Color.GREEN, shot.getPixel(5, 150));
		assertEquals(Color.BLUE, shot.getPixel(295, 150));
		// With scroll on, a drag stops where the photo's edge meets the cell's; off re-centres it.
		cell.setPhotoScroll(true);
		// The 500 px drag is far more than the 150 px hidden on the left, so the photo stops with
		// its left edge on the cell's: source x 0 to 200 shows, red on the left and green at pixel
		// 295.
		cell.photoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		cell.photoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 510, 10, 0));
		assertEquals(Color.RED, render(cell, 300, 300).getPixel(5, 150));
		assertEquals(Color.GREEN, render(cell, 300, 300).getPixel(295, 150));
		cell.setPhotoScroll(false);
		assertEquals(Color.GREEN, render(cell, 300, 300).getPixel(5, 150));
	}

	@Test
	public void backgroundShowsItsColourAndASmallImageBlurredOrAsMosaic() {
		BackgroundLayer layer = new BackgroundLayer(context);
		layer.setColor(Color.BLUE);
		assertEquals(Color.BLUE, render(layer, 100, 100).getPixel(50, 50));
		// A 2x2 image covers it: as a mosaic hard blocks, blurred smoothed across their border.
		Bitmap tiny = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		// Row-major 2x2: black then white on top, white then black below, so in row 20 the left
		// half is black and the right half white.
		tiny.setPixels(new int[] {Color.BLACK, Color.WHITE, Color.WHITE, Color.BLACK}, 0, 2, 0, 0, 2, 2);
		layer.setImage(tiny, false);
		Bitmap shot = render(layer, 100, 100);
		assertEquals(Color.BLACK, shot.getPixel(48, 20));
		assertEquals(Color.WHITE, shot.getPixel(52, 20));
		layer.setImage(tiny, true);
		shot = render(layer, 100, 100);
		// Blurred, the red channel just left of the middle lies strictly between 40 and 215, where
		// the mosaic gives exactly 0.
		int near = Color.red(shot.getPixel(48, 20));
		assertTrue("blurred " + near, near > 40 && near < 215);
	}

	@Test
	public void gridLaysOutOneCellPerPageRect() throws Exception {
		ListHolder grid = new ListHolder();
		Collage left = new Collage();
		left.getPages().add(new RectF(0, 0, 0.5f, 1));
		Collage right = new Collage();
		right.getPages().add(new RectF(0.5f, 0, 1, 1));
		// Sets ListHolder's private items field by reflection to two collages, each with one page
		// rect in unit coordinates: the left half and the right half.
		Field items = ListHolder.class.getDeclaredField("items");
		items.setAccessible(true);
		items.set(grid, new ArrayList<Object>(Arrays.asList(left, right)));

		PhotoGridLayout layout = new PhotoGridLayout(context);
		layout.setGrid(grid);
		layout.setPhotos(new ArrayList<Bitmap>(Arrays.asList(stripes(), stripes())));
		// The first render gives the layout its 400x300 size before buildCells, so the half-width
		// rects become 200 px wide cells; the second render draws them.
		render(layout, 400, 300);
		layout.buildCells();
		Bitmap shot = render(layout, 400, 300);
		assertTrue(layout.isBuilt());
		assertEquals(2, layout.cells.size());
		for (int i = 0; i < 2; i++) {
			PhotoCell cell = layout.cells.get(i);
			assertEquals(200, cell.getWidth());
			assertEquals(200 * i, cell.getLeft());
		}
		// Each half centre-crops its own photo: a 200x300 cell shows the middle 133 px of 400.
		assertEquals(Color.GREEN, shot.getPixel(60, 150));
		// Left cell pixel 60 maps to source x 133 + 60 / 1.5 = 173, in green; right cell pixel 340
		// is local 140, source 133 + 93 = 226, in blue.
		assertEquals(Color.BLUE, shot.getPixel(340, 150));
		// Built again after the cells are removed, it lists only the new ones.
		layout.removeCells();
		layout.buildCells();
		assertEquals(2, layout.cells.size());
	}

	@Test
	public void shadowDrawersDarkenInsideOrOutsideTheEdge() {
		RectF rect = new RectF(50, 50, 150, 150);
		Bitmap inner = white(200, 200);
		InnerShadowDrawer in = new InnerShadowDrawer();
		in.setOffset(20);
		in.draw(new Canvas(inner), rect);
		// Inner: darker inside the edge than far out, darkening inwards; outer: darker just outside.
		assertTrue(Color.red(inner.getPixel(60, 100)) < Color.red(inner.getPixel(10, 100)));
		assertTrue(Color.red(inner.getPixel(68, 100)) < Color.red(inner.getPixel(52, 100)));

		Bitmap outer = white(200, 200);
		OuterShadowDrawer out = new OuterShadowDrawer();
		out.setOffset(20);
		out.draw(new Canvas(outer), rect);
		// Outer: x=48, 2 px outside the rect's edge at 50, is darker than x=33, 17 px out; the
		// centre stays pure white, so nothing is painted inside the rect.
		assertTrue(Color.red(outer.getPixel(45, 100)) < Color.red(outer.getPixel(10, 100)));
		assertTrue(Color.red(outer.getPixel(48, 100)) < Color.red(outer.getPixel(33, 100)));
		assertEquals(Color.WHITE, outer.getPixel(100, 100));
	}
}
