/*
 * Gathers integer identifiers for string resources as public static final int fields with no
 * methods. Fields are declared sorted by name while their values follow no order, so a field's
 * position says nothing about its number. Most fields are initialized inline and are therefore
 * constants that javac copies into readers. Twenty others, mostly editor_menu entries plus
 * effect_crop, effect_frame and three warning entries, are blank finals assigned in the static
 * initializer; reading one of them triggers that initializer, and none can be used where Java
 * demands a constant expression.
 */
package com.pelvitix.resizeeditor;

/**
 * Final and holding only static fields, so every value is reached through the class name.
 */
public final class ResizeEditorStringIds {
    /**
     * Value order differs from name order here: abc_action_mode_done, declared further down, holds
     * the smallest value 0x7f0a0000, while abc_action_bar_home_description_format holds 0x7f0a0005
     * despite being declared second.
     */
    public static final int abc_action_bar_home_description = 0x7f0a0001;
    public static final int abc_action_bar_home_description_format = 0x7f0a0005;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0a0006;
    public static final int abc_action_bar_up_description = 0x7f0a0002;
    public static final int abc_action_menu_overflow_description = 0x7f0a0003;
    public static final int abc_action_mode_done = 0x7f0a0000;
    public static final int abc_activity_chooser_view_see_all = 0x7f0a000e;
    public static final int abc_activitychooserview_choose_application = 0x7f0a000d;
    public static final int abc_capital_off = 0x7f0a0013;
    public static final int abc_capital_on = 0x7f0a0012;
    public static final int abc_search_hint = 0x7f0a0008;
    public static final int abc_searchview_description_clear = 0x7f0a000a;
    public static final int abc_searchview_description_query = 0x7f0a0009;
    public static final int abc_searchview_description_search = 0x7f0a0007;
    public static final int abc_searchview_description_submit = 0x7f0a000b;
    public static final int abc_searchview_description_voice = 0x7f0a000c;
    public static final int abc_shareactionprovider_share_with = 0x7f0a0010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0a000f;
    public static final int abc_toolbar_collapse_description = 0x7f0a0004;
    public static final int app_dev = 0x7f0a0019;
    public static final int app_free = 0x7f0a001a;
    public static final int app_name = 0x7f0a0014;
    public static final int apps_title = 0x7f0a0018;
    public static final int cancel = 0x7f0a0016;
    public static final int confirm = 0x7f0a0015;
    /**
     * First of a run of blank finals with no initializer. The static block gives it 0x7f0a0070, so
     * code that branches on it must use if comparisons instead of case labels.
     */
    public static final int editor_menu_adjust;
    public static final int editor_menu_blur;
    public static final int editor_menu_color;
    public static final int editor_menu_fade;
    public static final int editor_menu_filter;
    /**
     * Initialized inline, unlike the blank editor_menu fields around it, so editor_menu_free is a
     * compile-time constant and can be a case label while editor_menu_filter above cannot. A
     * switch over menu strings that mixes both kinds will not compile.
     */
    public static final int editor_menu_free = 0x7f0a0077;
    public static final int editor_menu_grid = 0x7f0a0066;
    public static final int editor_menu_image;
    public static final int editor_menu_leak;
    public static final int editor_menu_mosaic;
    public static final int editor_menu_padding;
    public static final int editor_menu_ratio;
    /**
     * editor_menu_scroll, editor_menu_square and editor_menu_transform hold 0x7f0a0076, 0x7f0a0079
     * and 0x7f0a0078. These inline constants are interleaved by name with the blank fields set in
     * the static block.
     */
    public static final int editor_menu_scroll = 0x7f0a0076;
    public static final int editor_menu_shadow;
    public static final int editor_menu_snap;
    public static final int editor_menu_square = 0x7f0a0079;
    public static final int editor_menu_sticker;
    public static final int editor_menu_tag;
    public static final int editor_menu_text;
    public static final int editor_menu_transform = 0x7f0a0078;
    public static final int edittag_menu_radius = 0x7f0a007c;
    public static final int edittag_title = 0x7f0a007d;
    public static final int edittext_menu_hint = 0x7f0a007e;
    public static final int effect_adjust = 0x7f0a0048;
    public static final int effect_brightness = 0x7f0a0049;
    public static final int effect_contrast = 0x7f0a004a;
    /**
     * Blank final that the static block sets to 0x7f0a0061, next to effect_frame at 0x7f0a0060 and
     * effect_mirror at 0x7f0a0062, which is declared inline below.
     */
    public static final int effect_crop;
    public static final int effect_exposure = 0x7f0a0052;
    public static final int effect_fade = 0x7f0a004b;
    public static final int effect_filter = 0x7f0a0045;
    /**
     * Blank final assigned 0x7f0a0060 in the static block.
     */
    public static final int effect_frame;
    public static final int effect_gamma = 0x7f0a0053;
    public static final int effect_highlight = 0x7f0a0054;
    public static final int effect_hue = 0x7f0a004c;
    public static final int effect_leak = 0x7f0a0046;
    public static final int effect_levels_b = 0x7f0a005e;
    public static final int effect_levels_g = 0x7f0a005d;
    public static final int effect_levels_r = 0x7f0a005c;
    public static final int effect_mirror = 0x7f0a0062;
    public static final int effect_monochrome = 0x7f0a0056;
    public static final int effect_posterize = 0x7f0a004d;
    public static final int effect_retro = 0x7f0a0047;
    public static final int effect_rgb_b = 0x7f0a0059;
    public static final int effect_rgb_g = 0x7f0a0058;
    public static final int effect_rgb_r = 0x7f0a0057;
    public static final int effect_saturation = 0x7f0a004e;
    public static final int effect_scene = 0x7f0a0044;
    public static final int effect_shadow = 0x7f0a0055;
    public static final int effect_sharpen = 0x7f0a004f;
    public static final int effect_threshold = 0x7f0a0050;
    public static final int effect_tint = 0x7f0a005a;
    public static final int effect_vibrance = 0x7f0a0051;
    public static final int effect_vignette = 0x7f0a005f;
    public static final int effect_warmth = 0x7f0a005b;
    public static final int exit_detail = 0x7f0a001b;
    public static final int facebook_Sponsored = 0x7f0a0017;
    public static final int more = 0x7f0a0029;
    public static final int padding_menu_inner = 0x7f0a007b;
    public static final int padding_menu_outer = 0x7f0a007a;
    public static final int permission_readwrite_detail = 0x7f0a001c;
    public static final int rate_5stars = 0x7f0a0020;
    public static final int rate_5stars_left = 0x7f0a0024;
    public static final int rate_5stars_right = 0x7f0a0025;
    public static final int rate_like = 0x7f0a001f;
    public static final int rate_suggest = 0x7f0a0021;
    public static final int rate_suggest_left = 0x7f0a0022;
    public static final int rate_suggest_right = 0x7f0a0023;
    public static final int ratio_menu_free = 0x7f0a0064;
    public static final int ratio_menu_golden = 0x7f0a0065;
    public static final int ratio_menu_original = 0x7f0a0063;
    public static final int save = 0x7f0a0026;
    public static final int saveshare = 0x7f0a0028;
    public static final int share = 0x7f0a0027;
    public static final int status_bar_notification_info_overflow = 0x7f0a0011;
    public static final int touch_menu_Fill = 0x7f0a0034;
    public static final int touch_menu_FlipHorizontal = 0x7f0a0037;
    public static final int touch_menu_FlipVertical = 0x7f0a0038;
    public static final int touch_menu_Inside = 0x7f0a0033;
    public static final int touch_menu_MoveDown = 0x7f0a0041;
    public static final int touch_menu_MoveLeft = 0x7f0a0042;
    public static final int touch_menu_MoveRight = 0x7f0a0043;
    public static final int touch_menu_MoveUp = 0x7f0a0040;
    public static final int touch_menu_RotateLeft = 0x7f0a0036;
    public static final int touch_menu_RotateRight = 0x7f0a0035;
    public static final int touch_menu_SetBottom = 0x7f0a003c;
    public static final int touch_menu_SetCenter = 0x7f0a003f;
    public static final int touch_menu_SetLeft = 0x7f0a003d;
    public static final int touch_menu_SetRight = 0x7f0a003e;
    public static final int touch_menu_SetTop = 0x7f0a003b;
    public static final int touch_menu_ZoomIn = 0x7f0a0039;
    public static final int touch_menu_ZoomOut = 0x7f0a003a;
    public static final int warning_failed_save = 0x7f0a0032;
    public static final int warning_failed_wallpaper = 0x7f0a0031;
    public static final int warning_no_camera = 0x7f0a002b;
    public static final int warning_no_gallery = 0x7f0a002a;
    /**
     * Blank final set to 0x7f0a002d in the static block, while its neighbours warning_no_gallery
     * and warning_no_installed are inline constants.
     */
    public static final int warning_no_image;
    public static final int warning_no_installed = 0x7f0a0030;
    public static final int warning_no_memory = 0x7f0a002e;
    /**
     * Blank final set to 0x7f0a001e in the static block; reading it from another class initializes
     * this class first.
     */
    public static final int warning_no_readwritepermission;
    public static final int warning_no_sd = 0x7f0a002c;
    /**
     * Blank final set to 0x7f0a002f, between warning_no_memory at 0x7f0a002e and
     * warning_no_installed at 0x7f0a0030.
     */
    public static final int warning_no_sdmemory;
    public static final int warning_no_settings = 0x7f0a001d;

    static {
        // Assigns every blank final declared above exactly once, as Java's definite-assignment
        // rule requires; removing a line here or assigning a field twice is a compile error. No
        // line reads another field, so the order of the twenty assignments is free.
        editor_menu_adjust = 0x7f0a0070;
        editor_menu_blur = 0x7f0a0069;
        editor_menu_color = 0x7f0a0067;
        editor_menu_fade = 0x7f0a006c;
        editor_menu_filter = 0x7f0a006f;
        editor_menu_image = 0x7f0a0068;
        editor_menu_leak = 0x7f0a006d;
        editor_menu_mosaic = 0x7f0a006a;
        editor_menu_padding = 0x7f0a0075;
        editor_menu_ratio = 0x7f0a006e;
        editor_menu_shadow = 0x7f0a006b;
        editor_menu_snap = 0x7f0a0074;
        editor_menu_sticker = 0x7f0a0071;
        editor_menu_tag = 0x7f0a0072;
        editor_menu_text = 0x7f0a0073;
        // The remaining assignments cover the blank effect_ and warning_ fields. A field moved
        // here from an inline initializer stops being a constant, so any case label that uses it
        // must change too.
        effect_crop = 0x7f0a0061;
        effect_frame = 0x7f0a0060;
        warning_no_image = 0x7f0a002d;
        warning_no_readwritepermission = 0x7f0a001e;
        warning_no_sdmemory = 0x7f0a002f;
    }
}
