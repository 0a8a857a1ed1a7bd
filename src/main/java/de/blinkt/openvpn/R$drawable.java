/*
 * Holds one public static final int per drawable name, giving each name a fixed number that other
 * code can pass around or compare instead of the name. Most fields get their number in their
 * declaration. Seven fields are declared blank and are filled in by the static initializer, which
 * runs once before any field of the class is first read. The class has no state beyond these
 * constants and cannot be instantiated, so it is only ever used through its static fields. Taken
 * in declaration order, with the static-block values in their places, the numbers rise strictly,
 * so no two names share a number.
 */
package de.blinkt.openvpn;

/**
 * Declared final with only static members, so there is nothing to subclass or override. Callers
 * read fields as R$drawable.name, with the dollar sign part of the class name as written here.
 */
public final class R$drawable {
	/**
	 * A field initialized with a literal, like this one, is a constant variable, so javac copies
	 * its number into every class that reads it. Changing a value here only reaches those callers
	 * once they are recompiled too.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080011;
	public static final int abc_action_bar_item_background_material = 0x7f080012;
	public static final int abc_btn_borderless_material = 0x7f080013;
	public static final int abc_btn_check_material = 0x7f080014;
	public static final int abc_btn_check_material_anim = 0x7f080015;
	/**
	 * Suffixed names such as _000 and _015 are independent constants that happen to get adjacent
	 * numbers, 0x7f080016 and 0x7f080017. Nothing in this class links them beyond that ordering.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080016;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080017;
	public static final int abc_btn_colored_material = 0x7f080018;
	public static final int abc_btn_default_mtrl_shape = 0x7f080019;
	public static final int abc_btn_radio_material = 0x7f08001a;
	public static final int abc_btn_radio_material_anim = 0x7f08001b;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001c;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001d;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001e;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001f;
	public static final int abc_cab_background_internal_bg = 0x7f080020;
	public static final int abc_cab_background_top_material = 0x7f080021;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080022;
	public static final int abc_control_background_material = 0x7f080023;
	public static final int abc_dialog_material_background = 0x7f080024;
	public static final int abc_edit_text_material = 0x7f080025;
	public static final int abc_ic_ab_back_material = 0x7f080026;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080027;
	public static final int abc_ic_clear_material = 0x7f080028;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080029;
	public static final int abc_ic_go_search_api_material = 0x7f08002a;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002b;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002c;
	public static final int abc_ic_menu_overflow_material = 0x7f08002d;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002e;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002f;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080030;
	public static final int abc_ic_search_api_material = 0x7f080031;
	public static final int abc_ic_star_black_16dp = 0x7f080032;
	public static final int abc_ic_star_black_36dp = 0x7f080033;
	public static final int abc_ic_star_black_48dp = 0x7f080034;
	public static final int abc_ic_star_half_black_16dp = 0x7f080035;
	public static final int abc_ic_star_half_black_36dp = 0x7f080036;
	public static final int abc_ic_star_half_black_48dp = 0x7f080037;
	public static final int abc_ic_voice_search_api_material = 0x7f080038;
	public static final int abc_item_background_holo_dark = 0x7f080039;
	public static final int abc_item_background_holo_light = 0x7f08003a;
	public static final int abc_list_divider_material = 0x7f08003b;
	public static final int abc_list_divider_mtrl_alpha = 0x7f08003c;
	public static final int abc_list_focused_holo = 0x7f08003d;
	public static final int abc_list_longpressed_holo = 0x7f08003e;
	public static final int abc_list_pressed_holo_dark = 0x7f08003f;
	public static final int abc_list_pressed_holo_light = 0x7f080040;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080041;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080042;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080043;
	public static final int abc_list_selector_disabled_holo_light = 0x7f080044;
	public static final int abc_list_selector_holo_dark = 0x7f080045;
	public static final int abc_list_selector_holo_light = 0x7f080046;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080047;
	public static final int abc_popup_background_mtrl_mult = 0x7f080048;
	public static final int abc_ratingbar_indicator_material = 0x7f080049;
	public static final int abc_ratingbar_material = 0x7f08004a;
	public static final int abc_ratingbar_small_material = 0x7f08004b;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004c;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004d;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004e;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004f;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080050;
	public static final int abc_seekbar_thumb_material = 0x7f080051;
	public static final int abc_seekbar_tick_mark_material = 0x7f080052;
	public static final int abc_seekbar_track_material = 0x7f080053;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f080054;
	public static final int abc_spinner_textfield_background_material = 0x7f080055;
	public static final int abc_switch_thumb_material = 0x7f080056;
	public static final int abc_switch_track_mtrl_alpha = 0x7f080057;
	public static final int abc_tab_indicator_material = 0x7f080058;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f080059;
	public static final int abc_text_cursor_material = 0x7f08005a;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08005b;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f08005c;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08005d;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005e;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005f;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f080060;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080061;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080062;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080063;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080064;
	public static final int abc_textfield_search_material = 0x7f080065;
	/**
	 * This field ends a run that steps by one from 0x7f080011 up to 0x7f080066, but the next field
	 * jumps to 0x7f080099. Code must never derive one identifier from another by adding an offset.
	 */
	public static final int abc_vector_test = 0x7f080066;
	public static final int avd_hide_password = 0x7f080099;
	public static final int avd_show_password = 0x7f08009a;
	/**
	 * Another gap: avd_show_password is 0x7f08009a and this field is 0x7f08009d, so 0x7f08009b and
	 * 0x7f08009c belong to no name here.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f08009d;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009e;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f08009f;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a0;
	public static final int btn_radio_off_mtrl = 0x7f0800a1;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a2;
	public static final int btn_radio_on_mtrl = 0x7f0800a3;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a4;
	public static final int design_bottom_navigation_item_background = 0x7f0800a9;
	public static final int design_fab_background = 0x7f0800aa;
	public static final int design_ic_visibility = 0x7f0800ab;
	public static final int design_ic_visibility_off = 0x7f0800ac;
	public static final int design_password_eye = 0x7f0800ad;
	public static final int design_snackbar_background = 0x7f0800ae;
	public static final int ic_dialog_alert = 0x7f0800b9;
	public static final int ic_launcher_background = 0x7f0800ba;
	public static final int ic_launcher_foreground = 0x7f0800bb;
	public static final int ic_menu_add = 0x7f0800bc;
	public static final int ic_menu_add_grey = 0x7f0800bd;
	public static final int ic_menu_archive = 0x7f0800be;
	public static final int ic_menu_camera = 0x7f0800bf;
	/**
	 * Blank final, so Java requires the static block to assign it exactly once. It is not a
	 * constant variable, so readers fetch it at run time, and the first read triggers class
	 * initialization. Unlike its neighbours, it cannot serve as a switch case label or an
	 * annotation argument.
	 */
	public static final int ic_menu_close_clear_cancel;
	public static final int ic_menu_copy = 0x7f0800c1;
	public static final int ic_menu_copy_holo_light = 0x7f0800c2;
	public static final int ic_menu_delete = 0x7f0800c3;
	public static final int ic_menu_delete_grey = 0x7f0800c4;
	public static final int ic_menu_edit = 0x7f0800c5;
	public static final int ic_menu_gallery = 0x7f0800c6;
	public static final int ic_menu_import = 0x7f0800c7;
	public static final int ic_menu_import_grey = 0x7f0800c8;
	public static final int ic_menu_log = 0x7f0800c9;
	/**
	 * ic_menu_pause and ic_menu_play are also blank finals. Their static-block values, 0x7f0800ca
	 * and 0x7f0800cb, fill the slot between ic_menu_log at 0x7f0800c9 and ic_menu_save at
	 * 0x7f0800cc, which keeps the ascending order intact.
	 */
	public static final int ic_menu_pause;
	public static final int ic_menu_play;
	public static final int ic_menu_save = 0x7f0800cc;
	public static final int ic_menu_share = 0x7f0800cd;
	public static final int ic_menu_slideshow = 0x7f0800ce;
	public static final int ic_menu_view = 0x7f0800cf;
	public static final int ic_mtrl_checked_circle = 0x7f0800d0;
	public static final int ic_mtrl_chip_checked_black = 0x7f0800d1;
	public static final int ic_mtrl_chip_checked_circle = 0x7f0800d2;
	public static final int ic_mtrl_chip_close_circle = 0x7f0800d3;
	public static final int ic_quick = 0x7f0800d4;
	public static final int ic_receipt = 0x7f0800d5;
	public static final int ic_sort = 0x7f0800d6;
	/**
	 * The four ic_stat_vpn fields are blank finals as well. The static block assigns them
	 * 0x7f0800d7 through 0x7f0800da, right after ic_sort at 0x7f0800d6. A switch over these
	 * numbers has to test these four with if/else comparisons instead of case labels.
	 */
	public static final int ic_stat_vpn;
	public static final int ic_stat_vpn_empty_halo;
	public static final int ic_stat_vpn_offline;
	public static final int ic_stat_vpn_outline;
	/**
	 * Numbering resumes at 0x7f0800ed after ic_stat_vpn_outline's 0x7f0800da, leaving another
	 * stretch of numbers with no name in this class.
	 */
	public static final int material_ic_calendar_black_24dp = 0x7f0800ed;
	public static final int material_ic_clear_black_24dp = 0x7f0800ee;
	public static final int material_ic_edit_black_24dp = 0x7f0800ef;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800f0;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800f1;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800f2;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800f3;
	/**
	 * mtrl_dialog_background at 0x7f0800fc follows 0x7f0800f3, again skipping numbers. Code should
	 * look these constants up by name rather than assume they are consecutive.
	 */
	public static final int mtrl_dialog_background = 0x7f0800fc;
	public static final int mtrl_dropdown_arrow = 0x7f0800fd;
	public static final int mtrl_ic_arrow_drop_down = 0x7f0800fe;
	public static final int mtrl_ic_arrow_drop_up = 0x7f0800ff;
	public static final int mtrl_ic_cancel = 0x7f080100;
	public static final int mtrl_ic_error = 0x7f080101;
	public static final int mtrl_popupmenu_background = 0x7f080102;
	public static final int mtrl_popupmenu_background_dark = 0x7f080103;
	public static final int mtrl_tabs_default_indicator = 0x7f080104;
	/**
	 * navigation_empty_icon stands alone at 0x7f080109, after mtrl_tabs_default_indicator at
	 * 0x7f080104 and before notification_action_background at 0x7f08010c.
	 */
	public static final int navigation_empty_icon = 0x7f080109;
	public static final int notification_action_background = 0x7f08010c;
	public static final int notification_bg = 0x7f08010d;
	public static final int notification_bg_low = 0x7f08010e;
	public static final int notification_bg_low_normal = 0x7f08010f;
	public static final int notification_bg_low_pressed = 0x7f080110;
	public static final int notification_bg_normal = 0x7f080111;
	public static final int notification_bg_normal_pressed = 0x7f080112;
	public static final int notification_icon_background = 0x7f080113;
	public static final int notification_template_icon_bg = 0x7f080114;
	public static final int notification_template_icon_low_bg = 0x7f080115;
	public static final int notification_tile_bg = 0x7f080116;
	public static final int notify_panel_notification_icon_bg = 0x7f080117;
	/**
	 * side_nav_bar at 0x7f080120 and test_custom_background at 0x7f080125 each sit between unused
	 * numbers. The two tooltip frames that follow are adjacent again, at 0x7f080127 and
	 * 0x7f080128.
	 */
	public static final int side_nav_bar = 0x7f080120;
	public static final int test_custom_background = 0x7f080125;
	public static final int tooltip_frame_dark = 0x7f080127;
	public static final int tooltip_frame_light = 0x7f080128;
	/**
	 * vpn_item_edit and vpn_item_settings hold the two highest numbers in the class, 0x7f08012c
	 * and 0x7f08012d.
	 */
	public static final int vpn_item_edit = 0x7f08012c;
	public static final int vpn_item_settings = 0x7f08012d;

	static {
		// Runs once, when the class is initialized, before any of the seven blank finals can be
		// read from outside. Each of them is assigned exactly once here, as its blank final
		// declaration demands. Dropping an assignment would stop the class compiling. Reusing a
		// number from above would make two different names compare equal.
		ic_menu_close_clear_cancel = 0x7f0800c0;
		ic_menu_pause = 0x7f0800ca;
		ic_menu_play = 0x7f0800cb;
		ic_stat_vpn = 0x7f0800d7;
		ic_stat_vpn_empty_halo = 0x7f0800d8;
		ic_stat_vpn_offline = 0x7f0800d9;
		ic_stat_vpn_outline = 0x7f0800da;
	}

	/**
	 * Private no-argument constructor that stops other classes from creating instances. Nothing in
	 * the class calls it either, so all uses go through the static fields.
	 */
	private R$drawable(){}
}
