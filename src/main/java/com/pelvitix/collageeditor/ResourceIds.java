/*
 * Holds named integer IDs as compile-time constants, grouped by name prefix (abc_, activity_, ad_,
 * cell_, dialog_, layout_, menu_, notification_, select_dialog_, support_, view_). The names are
 * in alphabetical order, and their values rise along that order. Callers read the fields directly,
 * and nothing here computes anything.
 */
package com.pelvitix.collageeditor;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the implicit
 * public one still allows instances, but every member is static and an instance would hold
 * nothing.
 */
public final class ResourceIds {
  /**
   * Each field is static final and initialised with a constant expression, so javac copies the
   * number into every class that reads it. After a value here changes, the classes that use it
   * must be recompiled or they keep the old number.
   */
  public static final int abc_action_bar_title_item=0x7f030000;
  public static final int abc_action_bar_up_container=0x7f030001;
  public static final int abc_action_bar_view_list_nav_layout=0x7f030002;
  public static final int abc_action_menu_item_layout=0x7f030003;
  public static final int abc_action_menu_layout=0x7f030004;
  public static final int abc_action_mode_bar=0x7f030005;
  public static final int abc_action_mode_close_item_material=0x7f030006;
  public static final int abc_activity_chooser_view=0x7f030007;
  public static final int abc_activity_chooser_view_list_item=0x7f030008;
  public static final int abc_alert_dialog_button_bar_material=0x7f030009;
  public static final int abc_alert_dialog_material=0x7f03000a;
  public static final int abc_dialog_title_material=0x7f03000b;
  public static final int abc_expanded_menu_layout=0x7f03000c;
  public static final int abc_list_menu_item_checkbox=0x7f03000d;
  public static final int abc_list_menu_item_icon=0x7f03000e;
  public static final int abc_list_menu_item_layout=0x7f03000f;
  public static final int abc_list_menu_item_radio=0x7f030010;
  public static final int abc_popup_menu_item_layout=0x7f030011;
  public static final int abc_screen_content_include=0x7f030012;
  public static final int abc_screen_simple=0x7f030013;
  public static final int abc_screen_simple_overlay_action_mode=0x7f030014;
  public static final int abc_screen_toolbar=0x7f030015;
  public static final int abc_search_dropdown_item_icons_2line=0x7f030016;
  public static final int abc_search_view=0x7f030017;
  public static final int abc_select_dialog_material=0x7f030018;
  /**
   * No two fields share a value. Because these are constant expressions, they can be used as
   * switch case labels, where a repeated value would not compile.
   */
  public static final int activity_apps=0x7f030019;
  public static final int activity_collage=0x7f03001a;
  public static final int activity_crop=0x7f03001b;
  public static final int activity_effect=0x7f03001c;
  public static final int activity_effect_mirror=0x7f03001d;
  /**
   * Values are not all consecutive: activity_effect_mirror is 0x7f03001d and this one is
   * 0x7f03001f. A new entry therefore cannot take its value by counting lines.
   */
  public static final int activity_null=0x7f03001f;
  public static final int ad_app_install=0x7f030024;
  public static final int ad_content=0x7f030025;
  public static final int ad_unit=0x7f030026;
  public static final int cell_app=0x7f030027;
  public static final int cell_background=0x7f030028;
  /**
   * Here the values skip as well: cell_background is 0x7f030028 and cell_grid_tag is 0x7f03002a.
   */
  public static final int cell_grid_tag=0x7f03002a;
  public static final int cell_photo=0x7f03002b;
  public static final int cell_scroll=0x7f03002c;
  public static final int cell_text=0x7f03002e;
  public static final int dialog_colorpicker=0x7f03002f;
  public static final int dialog_rate=0x7f030030;
  public static final int layout_banner_editor=0x7f030031;
  public static final int layout_collage=0x7f030032;
  public static final int layout_editsnap=0x7f030033;
  public static final int layout_edittag=0x7f030034;
  public static final int layout_edittext=0x7f030035;
  public static final int layout_effect_crop=0x7f030036;
  public static final int layout_effect_mirror=0x7f030037;
  public static final int layout_giddy_editor=0x7f030038;
  public static final int layout_nativead=0x7f030039;
  public static final int layout_sticker=0x7f03003b;
  public static final int layout_text_editor=0x7f03003c;
  public static final int layout_text_editor_color=0x7f03003d;
  public static final int layout_text_editor_effect=0x7f03003e;
  public static final int layout_text_editor_font=0x7f03003f;
  public static final int layout_text_sticker=0x7f030040;
  /**
   * The menu_ block runs from 0x7f030041 to 0x7f03005a in name order. It skips 0x7f030055 between
   * menu_ratio and menu_shadow.
   */
  public static final int menu_brightness=0x7f030041;
  public static final int menu_collage=0x7f030042;
  public static final int menu_color=0x7f030043;
  public static final int menu_colormatrix=0x7f030044;
  public static final int menu_effect=0x7f030045;
  public static final int menu_effect_border=0x7f030046;
  public static final int menu_effect_crop=0x7f030047;
  public static final int menu_effect_filter=0x7f030048;
  public static final int menu_effect_leak=0x7f030049;
  public static final int menu_effect_mirror=0x7f03004a;
  public static final int menu_emotion=0x7f03004b;
  public static final int menu_fade=0x7f03004c;
  public static final int menu_filter=0x7f03004d;
  public static final int menu_frame=0x7f03004e;
  public static final int menu_grid=0x7f03004f;
  public static final int menu_image=0x7f030050;
  public static final int menu_leak=0x7f030051;
  public static final int menu_padding=0x7f030052;
  public static final int menu_pattern=0x7f030053;
  public static final int menu_ratio=0x7f030054;
  public static final int menu_shadow=0x7f030056;
  public static final int menu_snap=0x7f030057;
  public static final int menu_tone_one=0x7f030058;
  public static final int menu_touch=0x7f030059;
  public static final int menu_twemoji=0x7f03005a;
  /**
   * Past the menu_ block, the remaining entries up to view_icon (0x7f03006a) continue the same
   * rising sequence.
   */
  public static final int notification_media_action=0x7f03005b;
  public static final int notification_media_cancel_action=0x7f03005c;
  public static final int notification_template_big_media=0x7f03005d;
  public static final int notification_template_big_media_narrow=0x7f03005e;
  public static final int notification_template_lines=0x7f03005f;
  public static final int notification_template_media=0x7f030060;
  public static final int notification_template_part_chronometer=0x7f030061;
  public static final int notification_template_part_time=0x7f030062;
  public static final int select_dialog_item_material=0x7f030063;
  public static final int select_dialog_multichoice_material=0x7f030064;
  public static final int select_dialog_singlechoice_material=0x7f030065;
  public static final int support_simple_spinner_dropdown_item=0x7f030066;
  public static final int view_colorgallery=0x7f030067;
  public static final int view_colorgradientgallery=0x7f030068;
  public static final int view_dialog_colorgradient=0x7f030069;
  public static final int view_icon=0x7f03006a;
}
