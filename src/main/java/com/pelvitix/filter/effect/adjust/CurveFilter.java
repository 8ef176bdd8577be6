package com.pelvitix.filter.effect.adjust;

import com.pelvitix.filter.core.Filter;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tone curves read from a Photoshop .acv file: the RGB curve, then the red, green and blue ones.
 * Each channel goes through the RGB curve and then through its own. The strength (0..1) blends
 * the result with the unchanged colour.
 */
public class CurveFilter extends Filter {
	// Lookup tables 0..255 for RGB, red, green and blue; identity until a file is loaded.
	private final int[][] curves = new int[4][];
	private float strength = 1.0f;

	public CurveFilter() {
		for (int c = 0; c < 4; c++) {
			// Two points, (0,0) and (255,255): the identity table.
			curves[c] = spline(new int[]{0, 255}, new int[]{0, 255});
		}
	}

	/**
	 * Reads the file: a version and a curve count (big-endian shorts), then per curve a point
	 * count and its points as (output, input) pairs, 0..255. Missing curves stay straight.
	 */
	public void load(InputStream stream) throws IOException {
		DataInputStream in = new DataInputStream(stream);
		try {
			// The version is read and ignored.
			in.readShort();
			int count = in.readShort();
			for (int c = 0; c < count; c++) {
				int points = in.readShort();
				int[] x = new int[points];
				int[] y = new int[points];
				for (int p = 0; p < points; p++) {
					// Each point is stored output first, then input.
					y[p] = in.readShort();
					x[p] = in.readShort();
				}
				// Curves past the fourth are still read, so the stream stays in step, and are
				// dropped.
				if (c < 4) {
					curves[c] = spline(x, y);
				}
			}
		} finally {
			// Closing the DataInputStream also closes the given stream, even when reading fails.
			in.close();
		}
	}

	public void setStrength(float strength) {
		this.strength = strength;
	}

	@Override
	protected void process(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int color = pixels[i];
			int out = color & 0xff000000;
			for (int c = 1; c <= 3; c++) {
				int shift = 24 - 8 * c;
				int value = (color >> shift) & 0xff;
				// The RGB curve is applied first, then the channel's own curve on its result.
				int curved = curves[c][curves[0][value]];
				// Strength 0 keeps the value and 1 gives the curve; at 0.5, a value of 100 curved
				// to 140 gives 120.
				out |= clamp(value + (curved - value) * strength) << shift;
			}
			pixels[i] = out;
		}
	}

	/**
	 * A natural cubic spline through the points (x rising), sampled at 0..255 and clamped; before
	 * the first point and after the last the curve is flat.
	 */
	private static int[] spline(int[] x, int[] y) {
		int n = x.length;
		// Second derivatives at the points, by the tridiagonal system of a natural spline.
		double[] d2 = new double[n];
		double[] u = new double[n];
		for (int i = 1; i < n - 1; i++) {
			// sig is where x[i] lies between its neighbours, 0..1.
			double sig = (double) (x[i] - x[i - 1]) / (x[i + 1] - x[i - 1]);
			double p = sig * d2[i - 1] + 2;
			d2[i] = (sig - 1) / p;
			double slope = (double) (y[i + 1] - y[i]) / (x[i + 1] - x[i]) - (double) (y[i] - y[i - 1]) / (x[i] - x[i - 1]);
			u[i] = (6 * slope / (x[i + 1] - x[i - 1]) - sig * u[i - 1]) / p;
		}
		// Back substitution. The end values stay 0, which is what makes the spline natural.
		for (int i = n - 2; i > 0; i--) {
			d2[i] = d2[i] * d2[i + 1] + u[i];
		}
		int[] table = new int[256];
		int k = 0;
		for (int v = 0; v < 256; v++) {
			double value;
			// Flat outside the points: the first and last outputs are held.
			if (v <= x[0]) {
				value = y[0];
			} else if (v >= x[n - 1]) {
				value = y[n - 1];
			} else {
				// k only moves forward because v rises, so the search over all 256 levels is
				// linear.
				while (v > x[k + 1]) {
					k++;
				}
				double h = x[k + 1] - x[k];
				double a = (x[k + 1] - v) / h;
				double b = (v - x[k]) / h;
				// The cubic between x[k] and x[k+1]; a and b are each end's share and sum to 1.
				value = a * y[k] + b * y[k + 1] + ((a * a * a - a) * d2[k] + (b * b * b - b) * d2[k + 1]) * h * h / 6;
			}
			table[v] = clamp((float) value);
		}
		return table;
	}
}
