/*
 * Exercises the photo filter library on 4x2 solid bitmaps under Robolectric. Filters.create builds
 * FilterChain presets from FilterType2 values, CurveFilter loads curves from an ACV byte stream,
 * BitmapFilter maps colours through a 512x512 lookup table, and OverlayFilter stretches a bitmap
 * over the photo. Filters.process runs a chain and hands back a new bitmap on the main thread.
 * Checks use assertNear wherever table steps or stretching can shift a channel slightly.
 */
package com.pelvitix.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.pelvitix.filter.blend.overlay.OverlayFilter;
import com.pelvitix.filter.core.BitmapFilter;
import com.pelvitix.filter.core.Filter;
import com.pelvitix.filter.core.FilterChain;
import com.pelvitix.filter.effect.adjust.CurveFilter;
import com.pelvitix.filter.factory.type.FilterType2;
import com.pelvitix.filter.gpu.adjust.light.BrightnessFilter;
import com.pelvitix.filter.gpu.adjust.light.ExposureFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
	private static final int GREY = 0xFF808080, COLOUR = 0xFFB06050;

	private static Bitmap solid(int color) {
		Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	/**
	 * Compares the blue, green and red bytes (shifts 0, 8 and 16) within 2 each and ignores alpha.
	 * For example, 0xFF808080 against 0xFF828080 passes, while 0xFF838080 fails.
	 */
	private static void assertNear(int expected, int actual) {
		for (int shift = 0; shift <= 16; shift += 8) {
			assertTrue(Integer.toHexString(actual), Math.abs(((expected >> shift) & 0xff) - ((actual >> shift) & 0xff)) <= 2);
		}
	}

	@Test
	public void createPicksTheFactoryByFirstLetterAndEachFamilyChangesThePhoto() {
		// A lookup table (R, V), a curve alone (AOL14) and a curve then a saturation gain (AOL12).
		FilterType2[] types = {FilterType2.RCC1, FilterType2.VHB2, FilterType2.AOL14, FilterType2.AOL12};
		int[] out = new int[types.length];
		for (int i = 0; i < types.length; i++) {
			Filter preset = Filters.create(RuntimeEnvironment.getApplication(), types[i]);
			assertTrue(preset instanceof FilterChain);
			out[i] = preset.apply(solid(COLOUR)).getPixel(0, 0);
			assertNotEquals(COLOUR, out[i]);
		}
		// A distinct count equal to the number of types means every preset turned COLOUR into a
		// different pixel.
		assertEquals(types.length, Arrays.stream(out).distinct().count());
		// AOL12 must leave a red-minus-blue spread below COLOUR's 0x60 while keeping red above
		// green.
		assertTrue(Color.red(out[3]) - Color.blue(out[3]) < 0x60 && Color.red(out[3]) > Color.green(out[3]));
	}

	@Test
	public void curveFromAcvMapsThroughRgbThenChannelCurves() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// ACV layout: a version of 1, a curve count of 4, then for each curve a point count
		// followed by its pairs. The curves come in order RGB, red, green, blue.
		out.writeShort(1);
		out.writeShort(4);
		// (output, input) pairs: RGB lifts 128 to 192, red and blue straight, green inverted.
		int[][] curves = {{0, 0, 192, 128, 255, 255}, {0, 0, 255, 255}, {255, 0, 0, 255}, {0, 0, 255, 255}};
		for (int[] curve : curves) {
			out.writeShort(curve.length / 2);
			for (int v : curve) {
				out.writeShort(v);
			}
		}
		CurveFilter filter = new CurveFilter();
		filter.load(new ByteArrayInputStream(bytes.toByteArray()));
		// Grey 128 goes through the RGB curve to 192. Red and blue then pass straight at 192, and
		// the inverted green gives 255 - 192 = 63.
		assertEquals(Color.rgb(192, 63, 192), filter.apply(solid(GREY)).getPixel(0, 0));
		filter.setStrength(0.5f);
		// At strength 0.5, red lands halfway between the input 128 and the full result 192, which
		// is 160.
		assertEquals(160, Color.red(filter.apply(solid(GREY)).getPixel(0, 0)));
	}

	/** A 512x512 lookup table of 8x8 tiles: blue picks the tile, red runs across, green down. */
	private static Bitmap table(boolean inverted) {
		int[] pixels = new int[512 * 512];
		for (int b = 0; b < 64; b++) {
			for (int g = 0; g < 64; g++) {
				for (int r = 0; r < 64; r++) {
					int color = Color.rgb(Math.round(r * 255f / 63), Math.round(g * 255f / 63), Math.round(b * 255f / 63));
					// Tiles sit 8 across, so b / 8 picks the tile row and b % 8 the tile column,
					// each 64 pixels wide. For b = 9, g = 2, r = 3 the index is (1*64 + 2)*512 +
					// 1*64 + 3. Inverting XORs the colour bits and keeps alpha.
					pixels[((b / 8) * 64 + g) * 512 + (b % 8) * 64 + r] = inverted ? color ^ 0x00ffffff : color;
				}
			}
		}
		return Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888);
	}

	@Test
	public void lookupTableAndOverlay() {
		BitmapFilter identity = new BitmapFilter(), inverse = new BitmapFilter();
		identity.setBitmap(table(false));
		inverse.setBitmap(table(true));
		for (int color : new int[]{GREY, COLOUR, 0xFF1020F0, Color.WHITE}) {
			// The table holds only 64 levels per channel, so results must fall within 2 of the
			// colour itself for the identity table and of its complement for the inverse table.
			assertNear(color, identity.apply(solid(color)).getPixel(0, 0));
			assertNear(color ^ 0x00ffffff, inverse.apply(solid(color)).getPixel(0, 0));
		}
		// A 2x1 overlay, half-opaque red then clear, stretched over the 4x2 photo.
		Bitmap overlay = Bitmap.createBitmap(new int[]{0x80FF0000, 0}, 2, 1, Bitmap.Config.ARGB_8888);
		OverlayFilter filter = new OverlayFilter();
		filter.setBitmap(overlay);
		Bitmap out = filter.apply(solid(GREY));
		// Column 0 maps onto the half-opaque red texel. Red becomes about 128 + 127/2, near 192,
		// and green and blue halve to about 64. Column 3 maps onto the clear texel and must stay
		// exactly GREY.
		assertNear(Color.rgb(192, 64, 64), out.getPixel(0, 1));
		assertEquals(GREY, out.getPixel(3, 1));
	}

	@Test
	public void processRunsTheChainInOrderAndDeliversANewBitmapOnTheMainThread() throws Exception {
		ExposureFilter doubled = new ExposureFilter();
		doubled.setExposure(1);
		BrightnessFilter darker = new BrightnessFilter();
		darker.setBrightness(-0.25f);
		Bitmap source = solid(GREY);
		final Bitmap[] result = new Bitmap[1];
		final boolean[] onMain = new boolean[1];
		Filters.process(source, new FilterChain(Arrays.<Filter>asList(doubled, darker)), bitmap -> {
			result[0] = bitmap;
			onMain[0] = Looper.myLooper() == Looper.getMainLooper();
		});
		// Polls up to 500 times at 10 ms each, roughly five seconds. Each pass idles the main
		// looper so that a posted callback can run.
		for (int i = 0; i < 500 && result[0] == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(onMain[0]);
		assertNotSame(source, result[0]);
		// The source must keep its pixels, so the chain worked on a separate bitmap.
		assertEquals(GREY, source.getPixel(0, 0));
		// 128 doubled clips at 255, then 64 less: 191 (the other order would give 128).
		assertEquals(Color.rgb(191, 191, 191), result[0].getPixel(0, 0));
	}
}
