/*
 * Checks, under Robolectric, how each tone slider changes a 9x9 image of one colour. Each slider
 * value goes through FilterValueAdjuster into the effect screen's GPUImageView. Every check builds
 * a fresh activity and view through slide, moves one FilterType to a value, and reads back a
 * single pixel of the view's drawable. The tests require three things: start values leave pixels
 * untouched, light sliders darken at 0 and lighten at 100, and colour sliders shift the channels
 * the way their names say.
 */
package com.pelvitix.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.pelvitix.filter.core.adjust.FilterType;
import com.pelvitix.filter.view.GPUImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tone sliders as FilterValueAdjuster applies them to the effect screen's view. */
@RunWith(RobolectricTestRunner.class)
public class ToneFilterTest {
	/**
	 * GREY sits at 0x80 on every channel, so light sliders can be judged by red alone. COLOUR has
	 * red 0xB0 above blue 0x50, a spread of 0x60 for the colour sliders to widen or narrow.
	 */
	private static final int GREY = 0xFF808080, COLOUR = 0xFFB06050;

	/** Moves the type's slider to value on a 9x9 image of one colour; returns the pixel at (x, x). */
	private static int slide(FilterType type, int value, int color, int x) {
		// The anonymous subclass empties initEffectHolder so the activity can be built bare; only
		// gpuImageView is then set by hand.
		EffectActivity2 activity = new EffectActivity2() {
			@Override
			protected void initEffectHolder() {
			}
		};
		activity.gpuImageView = new GPUImageView(RuntimeEnvironment.getApplication());
		Bitmap source = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
		source.eraseColor(color);
		activity.gpuImageView.setImage(source);
		FilterValueAdjuster adjuster = new FilterValueAdjuster(activity);
		adjuster.onValueChanged(type, value); // installs the type's filter
		adjuster.onValueChanged(type, value); // sets its value
		// x is used for both coordinates, so 0 reads the corner of the 9x9 image and 4 reads its
		// centre.
		return ((BitmapDrawable) activity.gpuImageView.getDrawable()).getBitmap().getPixel(x, x);
	}

	/**
	 * Red minus blue, so COLOUR gives 0xB0 - 0x50 = 96, and a positive result means red leads
	 * blue.
	 */
	private static int spread(int color) {
		return Color.red(color) - Color.blue(color);
	}

	@Test
	public void startValuesLeavePixels() {
		for (FilterType type : FilterType.values()) {
			// Fade and Vignette start at 0 and the others at their midpoint 50. Each is read at
			// the corner and at the centre, so a change confined to the edges would also fail.
			int start = type == FilterType.Fade || type == FilterType.Vignette ? 0 : 50;
			assertEquals(type.name(), COLOUR, slide(type, start, COLOUR, 0));
			assertEquals(type.name(), COLOUR, slide(type, start, COLOUR, 4));
		}
	}

	@Test
	public void lightSlidersDarkenAtZeroAndLightenAt100() {
		FilterType[] types = {FilterType.Brightness, FilterType.Exposure, FilterType.Gamma, FilterType.HighLight, FilterType.Shadow};
		for (FilterType type : types) {
			assertTrue(type.name(), Color.red(slide(type, 0, GREY, 4)) < 0x80);
			assertTrue(type.name(), Color.red(slide(type, 100, GREY, 4)) > 0x80);
		}
		// Fade is judged on black, where any lift shows as red above 0. Vignette must darken the
		// corner yet leave the centre exactly GREY.
		assertTrue(Color.red(slide(FilterType.Fade, 100, Color.BLACK, 4)) > 0);
		assertTrue(Color.red(slide(FilterType.Vignette, 100, GREY, 0)) < 0x80);
		assertEquals(GREY, slide(FilterType.Vignette, 100, GREY, 4));
	}

	@Test
	public void colourSlidersMoveTheNamedWay() {
		assertTrue(spread(slide(FilterType.Contrast, 100, COLOUR, 4)) > spread(COLOUR));
		assertTrue(spread(slide(FilterType.Contrast, 0, COLOUR, 4)) < spread(COLOUR));
		assertTrue(spread(slide(FilterType.Saturation, 100, COLOUR, 4)) > spread(COLOUR));
		// At 0, saturation must leave red, green and blue equal, with no colour left.
		int grey = slide(FilterType.Saturation, 0, COLOUR, 4);
		assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
		assertTrue(slide(FilterType.Hue, 100, COLOUR, 4) != COLOUR);
		// Hue at 100 must change COLOUR but leave GREY exactly as it was, since equal channels
		// carry no hue.
		assertEquals(GREY, slide(FilterType.Hue, 100, GREY, 4));
		assertTrue(spread(slide(FilterType.Warmth, 100, GREY, 4)) > 0);
		assertTrue(spread(slide(FilterType.Warmth, 0, GREY, 4)) < 0);
		// Tint at 100 must put green below red, and tint at 0 must put green above red, both
		// starting from GREY.
		int magenta = slide(FilterType.Tint, 100, GREY, 4), green = slide(FilterType.Tint, 0, GREY, 4);
		assertTrue(Color.green(magenta) < Color.red(magenta) && Color.green(green) > Color.red(green));
	}
}
