/*
 * Holds named int constants, each set to a fixed hexadecimal literal, for other code to look up by
 * name. The class has no behaviour beyond one static initializer, which assigns the single field
 * without a literal. Every other field is a static final int set to a literal, so it is a
 * compile-time constant that javac copies into each class reading it. A changed value here takes
 * effect elsewhere only after those classes are recompiled.
 */
package com.pelvitix.effect;

public final class ColorResources {
	/**
	 * Values do not follow declaration order. This first field holds 0x7f060077 while
	 * abc_input_method_navigation_guard below holds 0x7f060003, so the position of an added field
	 * says nothing about the number it should take.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f060077;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f060078;
	public static final int abc_color_highlight_material = 0x7f060079;
	public static final int abc_input_method_navigation_guard = 0x7f060003;
	public static final int abc_primary_text_disable_only_material_dark = 0x7f06007a;
	public static final int abc_primary_text_disable_only_material_light = 0x7f06007b;
	public static final int abc_primary_text_material_dark = 0x7f06007c;
	public static final int abc_primary_text_material_light = 0x7f06007d;
	public static final int abc_search_url_text = 0x7f06007e;
	/**
	 * The three url-text states do not follow their name order either: normal is 0x7f060000,
	 * selected 0x7f060001 and pressed 0x7f060002.
	 */
	public static final int abc_search_url_text_normal = 0x7f060000;
	public static final int abc_search_url_text_pressed = 0x7f060002;
	public static final int abc_search_url_text_selected = 0x7f060001;
	public static final int abc_secondary_text_material_dark = 0x7f06007f;
	public static final int abc_secondary_text_material_light = 0x7f060080;
	/**
	 * Dark/light pairs have no fixed offset. Accent dark is 0x7f060011 and its light partner is
	 * 0x7f060010, whereas background_floating_material_dark and _light are 0x7f060008 and
	 * 0x7f060009, so one partner's value cannot be computed from the other's.
	 */
	public static final int accent_material_dark = 0x7f060011;

	/** Accent
	 */
	public static final int accent_material_light = 0x7f060010;
	public static final int background_floating_material_dark = 0x7f060008;
	public static final int background_floating_material_light = 0x7f060009;
	public static final int background_material_dark = 0x7f060006;
	public static final int background_material_light = 0x7f060007;

	/** Black
	 */
	public static final int black = 0x7f06003e;

	/** Black(alpha)
	 */
	public static final int blackalpha = 0x7f06003f;
	public static final int bright_foreground_disabled_material_dark = 0x7f06001a;
	public static final int bright_foreground_disabled_material_light = 0x7f06001b;
	public static final int bright_foreground_inverse_material_dark = 0x7f06001c;
	public static final int bright_foreground_inverse_material_light = 0x7f06001d;
	public static final int bright_foreground_material_dark = 0x7f060018;
	public static final int bright_foreground_material_light = 0x7f060019;
	public static final int button_material_dark = 0x7f060012;
	public static final int button_material_light = 0x7f060013;
	public static final int colorAccent = 0x7f060049;
	public static final int colorPrimary = 0x7f060044;
	public static final int colorPrimaryDark = 0x7f060043;
	public static final int color_apps_free = 0x7f06003a;
	public static final int dim_foreground_disabled_material_dark = 0x7f060020;
	public static final int dim_foreground_disabled_material_light = 0x7f060021;
	public static final int dim_foreground_material_dark = 0x7f06001e;
	public static final int dim_foreground_material_light = 0x7f06001f;
	public static final int foreground_material_dark = 0x7f060004;
	public static final int foreground_material_light = 0x7f060005;
	public static final int highlighted_text_material_dark = 0x7f060024;
	public static final int highlighted_text_material_light = 0x7f060025;
	public static final int hint_foreground_material_dark = 0x7f060022;
	public static final int hint_foreground_material_light = 0x7f060023;
	public static final int material_blue_grey_800 = 0x7f060037;
	public static final int material_blue_grey_900 = 0x7f060038;
	public static final int material_blue_grey_950 = 0x7f060039;
	public static final int material_deep_teal_200 = 0x7f060035;
	public static final int material_deep_teal_500 = 0x7f060036;
	/**
	 * Shade numbers and values run in opposite directions: material_grey_50 is 0x7f060034 and
	 * material_grey_900 is 0x7f06002e. The fields are listed in string order, which puts grey_50
	 * after grey_300.
	 */
	public static final int material_grey_100 = 0x7f060033;
	public static final int material_grey_300 = 0x7f060032;
	public static final int material_grey_50 = 0x7f060034;
	public static final int material_grey_600 = 0x7f060031;
	public static final int material_grey_800 = 0x7f060030;
	public static final int material_grey_850 = 0x7f06002f;
	public static final int material_grey_900 = 0x7f06002e;
	public static final int navigationBarColor = 0x7f060048;
	public static final int primary_dark_material_dark = 0x7f06000c;
	public static final int primary_dark_material_light = 0x7f06000d;
	public static final int primary_material_dark = 0x7f06000a;
	public static final int primary_material_light = 0x7f06000b;
	/**
	 * The default and disabled text fields form two blocks. The four primary/secondary default
	 * values span 0x7f060026 to 0x7f060029, and the four disabled ones span 0x7f06002a to
	 * 0x7f06002d, with dark and light interleaved inside each block.
	 */
	public static final int primary_text_default_material_dark = 0x7f060028;
	public static final int primary_text_default_material_light = 0x7f060026;
	public static final int primary_text_disabled_material_dark = 0x7f06002c;
	public static final int primary_text_disabled_material_light = 0x7f06002a;

	/** Rate  背景颜色
	 */
	public static final int rate_bg_color = 0x7f060040;

	/** Rate 分割线的颜色
	 */
	public static final int rate_split_color = 0x7f060042;

	/** Rate 文字颜色
	 */
	public static final int rate_text_color = 0x7f060041;
	public static final int ripple_material_dark = 0x7f06000e;
	public static final int ripple_material_light = 0x7f06000f;
	public static final int secondary_text_default_material_dark = 0x7f060029;
	public static final int secondary_text_default_material_light = 0x7f060027;
	public static final int secondary_text_disabled_material_dark = 0x7f06002d;
	public static final int secondary_text_disabled_material_light = 0x7f06002b;

	// assigned in the static initializer, so it is not a compile-time constant
	public static final int selected;
	public static final int switch_thumb_disabled_material_dark = 0x7f060016;
	public static final int switch_thumb_disabled_material_light = 0x7f060017;
	/**
	 * switch_thumb_material_dark and _light sit at 0x7f060081 and 0x7f060082, apart from the other
	 * switch-thumb fields, which lie in the 0x7f060014 to 0x7f060017 range.
	 */
	public static final int switch_thumb_material_dark = 0x7f060081;
	public static final int switch_thumb_material_light = 0x7f060082;
	public static final int switch_thumb_normal_material_dark = 0x7f060014;
	public static final int switch_thumb_normal_material_light = 0x7f060015;

	/** Theme 的关联风格
	 */
	public static final int textColorPrimary = 0x7f060047;

	/** Theme 的关联风格
	 */
	public static final int windowBackground = 0x7f060045;

	/** Transparent
	 */
	public static final int transparent = 0x7f06003b;

	/** White
	 */
	public static final int white = 0x7f06003c;

	/** White(alpha)
	 */
	public static final int whitealpha = 0x7f06003d;

	static {
		// A blank static final field must be assigned exactly once during class initialization,
		// and this block is the only place it gets its value. Readers therefore fetch it at run
		// time, and it cannot serve as a switch case label or an annotation value.
		selected = 0x7f060046;
	}
}
