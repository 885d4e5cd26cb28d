package com.google.accompanist.flowlayout;

public final class R {
  private R() {}

  public static final class color {
    public static final int vector_tint_color = 2131100471;

    public static final int vector_tint_theme_color = 2131100472;

    private color() {}
  }

  public static final class id {
    public static final int accessibility_custom_action_0 = 2131427366;

    public static final int accessibility_custom_action_1 = 2131427367;

    public static final int accessibility_custom_action_10 = 2131427368;

    public static final int accessibility_custom_action_11 = 2131427369;

    public static final int accessibility_custom_action_12 = 2131427370;

    public static final int accessibility_custom_action_13 = 2131427371;

    public static final int accessibility_custom_action_14 = 2131427372;

    public static final int accessibility_custom_action_15 = 2131427373;

    public static final int accessibility_custom_action_16 = 2131427374;

    public static final int accessibility_custom_action_17 = 2131427375;

    public static final int accessibility_custom_action_18 = 2131427376;

    public static final int accessibility_custom_action_19 = 2131427377;

    public static final int accessibility_custom_action_2 = 2131427378;

    public static final int accessibility_custom_action_20 = 2131427379;

    public static final int accessibility_custom_action_21 = 2131427380;

    public static final int accessibility_custom_action_22 = 2131427381;

    public static final int accessibility_custom_action_23 = 2131427382;

    public static final int accessibility_custom_action_24 = 2131427383;

    public static final int accessibility_custom_action_25 = 2131427384;

    public static final int accessibility_custom_action_26 = 2131427385;

    public static final int accessibility_custom_action_27 = 2131427386;

    public static final int accessibility_custom_action_28 = 2131427387;

    public static final int accessibility_custom_action_29 = 2131427388;

    public static final int accessibility_custom_action_3 = 2131427389;

    public static final int accessibility_custom_action_30 = 2131427390;

    public static final int accessibility_custom_action_31 = 2131427391;

    public static final int accessibility_custom_action_4 = 2131427392;

    public static final int accessibility_custom_action_5 = 2131427393;

    public static final int accessibility_custom_action_6 = 2131427394;

    public static final int accessibility_custom_action_7 = 2131427395;

    public static final int accessibility_custom_action_8 = 2131427396;

    public static final int accessibility_custom_action_9 = 2131427397;

    public static final int androidx_compose_ui_view_composition_context = 2131427459;

    public static final int compose_view_saveable_id_tag = 2131427590;

    public static final int consume_window_insets_tag = 2131427597;

    public static final int hide_in_inspector_tag = 2131427873;

    public static final int inspection_slot_table_set = 2131427906;

    public static final int wrapped_composition_tag = 2131428496;

    private id() {}
  }

  public static final class string {
    public static final int close_drawer = 2132082853;

    public static final int close_sheet = 2132082854;

    public static final int default_error_message = 2132082904;

    public static final int default_popup_window_title = 2132082905;

    public static final int dropdown_menu = 2132082919;

    public static final int in_progress = 2132083036;

    public static final int indeterminate = 2132083039;

    public static final int navigation_menu = 2132083204;

    public static final int not_selected = 2132083214;

    public static final int off = 2132083218;

    public static final int on = 2132083219;

    public static final int range_end = 2132083246;

    public static final int range_start = 2132083247;

    public static final int selected = 2132083277;

    public static final int tab = 2132083455;

    public static final int template_percent = 2132083456;

    private string() {}
  }

  public static final class style {
    public static final int DialogWindowTheme = 2132148506;

    public static final int FloatingDialogTheme = 2132148545;

    public static final int FloatingDialogWindowTheme = 2132148546;

    private style() {}
  }
}
