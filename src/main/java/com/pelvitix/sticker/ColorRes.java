/*
 * Holds named public static final int constants grouped in one class. Code refers to them by name,
 * for example ColorRes.selected, instead of writing the numbers.
 */
package com.pelvitix.sticker;

public final class ColorRes {
    /**
     * The constructor is public, so instances can be created even though every member is static.
     */
    public ColorRes() {
    }

    public static final int abc_input_method_navigation_guard = 2131099651;
    public static final int abc_search_url_text_normal = 2131099648;
    public static final int abc_search_url_text_pressed = 2131099650;
    public static final int abc_search_url_text_selected = 2131099649;
    public static final int accent_material_dark = 2131099665;
    public static final int accent_material_light = 2131099664;
    public static final int background_floating_material_dark = 2131099656;
    public static final int background_floating_material_light = 2131099657;
    public static final int background_material_dark = 2131099654;
    public static final int background_material_light = 2131099655;
    public static final int bright_foreground_disabled_material_dark = 2131099674;
    public static final int bright_foreground_disabled_material_light = 2131099675;
    public static final int bright_foreground_inverse_material_dark = 2131099676;
    public static final int bright_foreground_inverse_material_light = 2131099677;
    public static final int bright_foreground_material_dark = 2131099672;
    public static final int bright_foreground_material_light = 2131099673;
    public static final int button_material_dark = 2131099666;
    public static final int button_material_light = 2131099667;
    public static final int color_apps_free = 2131099706;
    public static final int dim_foreground_disabled_material_dark = 2131099680;
    public static final int dim_foreground_disabled_material_light = 2131099681;
    public static final int dim_foreground_material_dark = 2131099678;
    public static final int dim_foreground_material_light = 2131099679;
    public static final int foreground_material_dark = 2131099652;
    public static final int foreground_material_light = 2131099653;
    public static final int highlighted_text_material_dark = 2131099684;
    public static final int highlighted_text_material_light = 2131099685;
    public static final int hint_foreground_material_dark = 2131099682;
    public static final int hint_foreground_material_light = 2131099683;
    public static final int material_blue_grey_800 = 2131099703;
    public static final int material_blue_grey_900 = 2131099704;
    public static final int material_blue_grey_950 = 2131099705;
    public static final int material_deep_teal_200 = 2131099701;
    public static final int material_deep_teal_500 = 2131099702;
    public static final int material_grey_100 = 2131099699;
    public static final int material_grey_300 = 2131099698;
    public static final int material_grey_50 = 2131099700;
    public static final int material_grey_600 = 2131099697;
    public static final int material_grey_800 = 2131099696;
    public static final int material_grey_850 = 2131099695;
    public static final int material_grey_900 = 2131099694;
    public static final int primary_dark_material_dark = 2131099660;
    public static final int primary_dark_material_light = 2131099661;
    public static final int primary_material_dark = 2131099658;
    public static final int primary_material_light = 2131099659;
    public static final int primary_text_default_material_dark = 2131099688;
    public static final int primary_text_default_material_light = 2131099686;
    public static final int primary_text_disabled_material_dark = 2131099692;
    public static final int primary_text_disabled_material_light = 2131099690;
    public static final int ripple_material_dark = 2131099662;
    public static final int ripple_material_light = 2131099663;
    public static final int secondary_text_default_material_dark = 2131099689;
    public static final int secondary_text_default_material_light = 2131099687;
    public static final int secondary_text_disabled_material_dark = 2131099693;
    public static final int secondary_text_disabled_material_light = 2131099691;
    public static final int switch_thumb_disabled_material_dark = 2131099670;
    public static final int switch_thumb_disabled_material_light = 2131099671;
    public static final int switch_thumb_normal_material_dark = 2131099668;
    public static final int switch_thumb_normal_material_light = 2131099669;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099767;
    public static final int abc_background_cache_hint_selector_material_light = 2131099768;
    public static final int abc_color_highlight_material = 2131099769;
    public static final int abc_primary_text_disable_only_material_dark = 2131099770;
    public static final int abc_primary_text_disable_only_material_light = 2131099771;
    public static final int abc_primary_text_material_dark = 2131099772;
    public static final int abc_primary_text_material_light = 2131099773;
    public static final int abc_search_url_text = 2131099774;
    public static final int abc_secondary_text_material_dark = 2131099775;
    public static final int abc_secondary_text_material_light = 2131099776;
    public static final int switch_thumb_material_dark = 2131099777;
    public static final int switch_thumb_material_light = 2131099778;
    public static final int black = 2131099710;
    public static final int blackalpha = 2131099711;
    public static final int colorAccent = 2131099721;
    public static final int colorPrimary = 2131099716;
    public static final int colorPrimaryDark = 2131099715;
    public static final int navigationBarColor = 2131099720;
    public static final int rate_bg_color = 2131099712;
    public static final int rate_split_color = 2131099714;
    public static final int rate_text_color = 2131099713;
    /**
     * Assigned in the static block rather than at its declaration. Because of this, selected is
     * not a compile-time constant, so other classes read its value when the class is loaded
     * instead of copying the number in when they are compiled.
     */
    public static final int selected;
    public static final int textColorPrimary = 2131099719;
    public static final int transparent = 2131099707;
    public static final int white = 2131099708;
    public static final int whitealpha = 2131099709;
    public static final int windowBackground = 2131099717;

    static {
        // The static initializer sets the one field that is left without a value at its
        // declaration.
        selected = 2131099718;
    }

}
