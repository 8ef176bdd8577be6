package com.pelvitix.base.theme;

/**
 * The theme colour that the share grid paints behind each icon.
 */
public final class ColorProvider {

	/**
	 * An ARGB colour int as Android paints it, the same for every icon.
	 */
	private static final int THEME_COLOR = 0xFF3F51B5;

	private ColorProvider() {
	}

	public static int getColor() {
		return THEME_COLOR;
	}
}
