/*
 * Holds a fixed table of named int identifiers, one public static final field per name, with
 * nothing else in the class. Most fields carry their value inline. Fifteen are blank finals that
 * get their values in the static block at the end. Values rise in the same order as the
 * declarations, mostly by one per field but with some skips, so each name maps to a distinct
 * number. Callers only read these fields; nothing in the class changes them after initialization.
 */
package app.binding2;

/**
 * Final and without methods, so the class is only a namespace for the fields below. The first read
 * of any static-block field from another class triggers class initialization, which runs the
 * static block once before the value is seen.
 */
public final class ResourceIds {

	/**
	 * Blank final: the value is set in the static block, where it is 2131230727, one below
	 * _1_vip_profile. That keeps the run unbroken: 727, 728, 729 and so on through
	 * _3_vip_profile_1 at 2131230732.
	 */
	public static final int _1_vip_big;
	/**
	 * Initialized with a literal, so this is a compile-time constant that javac copies into any
	 * class using it. Changing the value here needs those callers rebuilt, or they keep the old
	 * number.
	 */
	public static final int _1_vip_profile 	= 2131230728;
	public static final int _2_vip_big;
	public static final int _2_vip_profile = 2131230730;
	public static final int _3_vip_big;
	public static final int _3_vip_profile_1 = 2131230732;
	/**
	 * From here the abc_ prefixed entries run by exactly one per line, from 2131230733 up to
	 * abc_vector_test at 2131230818, in name order.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230733;
	public static final int abc_action_bar_item_background_material = 2131230734;
	public static final int abc_btn_borderless_material = 2131230735;
	public static final int abc_btn_check_material = 2131230736;
	public static final int abc_btn_check_material_anim = 2131230737;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230739;
	public static final int abc_btn_colored_material = 2131230740;
	public static final int abc_btn_default_mtrl_shape = 2131230741;
	public static final int abc_btn_radio_material = 2131230742;
	public static final int abc_btn_radio_material_anim = 2131230743;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230744;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230745;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230746;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230747;
	public static final int abc_cab_background_internal_bg = 2131230748;
	public static final int abc_cab_background_top_material = 2131230749;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230750;
	public static final int abc_control_background_material = 2131230751;
	public static final int abc_dialog_material_background = 2131230752;
	public static final int abc_edit_text_material = 2131230753;
	public static final int abc_ic_ab_back_material = 2131230754;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230755;
	public static final int abc_ic_clear_material = 2131230756;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230757;
	public static final int abc_ic_go_search_api_material = 2131230758;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230759;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230760;
	public static final int abc_ic_menu_overflow_material = 2131230761;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230762;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230763;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230764;
	public static final int abc_ic_search_api_material = 2131230765;
	public static final int abc_ic_star_black_16dp = 2131230766;
	public static final int abc_ic_star_black_36dp = 2131230767;
	public static final int abc_ic_star_black_48dp = 2131230768;
	public static final int abc_ic_star_half_black_16dp = 2131230769;
	public static final int abc_ic_star_half_black_36dp = 2131230770;
	public static final int abc_ic_star_half_black_48dp = 2131230771;
	public static final int abc_ic_voice_search_api_material = 2131230772;
	public static final int abc_item_background_holo_dark = 2131230773;
	public static final int abc_item_background_holo_light = 2131230774;
	public static final int abc_list_divider_material = 2131230775;
	public static final int abc_list_divider_mtrl_alpha = 2131230776;
	public static final int abc_list_focused_holo = 2131230777;
	public static final int abc_list_longpressed_holo = 2131230778;
	public static final int abc_list_pressed_holo_dark = 2131230779;
	public static final int abc_list_pressed_holo_light = 2131230780;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230781;
	public static final int abc_list_selector_background_transition_holo_light = 2131230782;
	public static final int abc_list_selector_disabled_holo_dark = 2131230783;
	public static final int abc_list_selector_disabled_holo_light = 2131230784;
	public static final int abc_list_selector_holo_dark = 2131230785;
	public static final int abc_list_selector_holo_light = 2131230786;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230787;
	public static final int abc_popup_background_mtrl_mult = 2131230788;
	public static final int abc_ratingbar_indicator_material = 2131230789;
	public static final int abc_ratingbar_material = 2131230790;
	public static final int abc_ratingbar_small_material = 2131230791;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230792;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230793;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230794;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230795;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230796;
	public static final int abc_seekbar_thumb_material = 2131230797;
	public static final int abc_seekbar_tick_mark_material = 2131230798;
	public static final int abc_seekbar_track_material = 2131230799;
	public static final int abc_spinner_mtrl_am_alpha = 2131230800;
	public static final int abc_spinner_textfield_background_material = 2131230801;
	public static final int abc_switch_thumb_material = 2131230802;
	public static final int abc_switch_track_mtrl_alpha = 2131230803;
	public static final int abc_tab_indicator_material = 2131230804;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230805;
	public static final int abc_text_cursor_material = 2131230806;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230807;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230808;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230809;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230810;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230811;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230812;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230813;
	public static final int abc_textfield_default_mtrl_alpha = 2131230814;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230815;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230816;
	public static final int abc_textfield_search_material = 2131230817;
	public static final int abc_vector_test = 2131230818;
	/**
	 * The sequence carries straight on past the abc_ block: avd_hide_password follows
	 * abc_vector_test at 2131230818 with 2131230819.
	 */
	public static final int avd_hide_password = 2131230819;
	public static final int avd_show_password = 2131230820;
	public static final int background = 2131230821;
	public static final int bg_black_rounded = 2131230822;
	public static final int bg_darken_gradient = 2131230823;
	public static final int bg_primary = 2131230824;
	public static final int bg_primary_ripple = 2131230825;
	public static final int bg_white_rounded = 2131230826;
	/**
	 * The btn_ entries pair a state with a transition between states and stay consecutive,
	 * 2131230827 through 2131230834.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230827;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230828;
	public static final int btn_checkbox_unchecked_mtrl = 2131230829;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230830;
	public static final int btn_radio_off_mtrl = 2131230831;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230832;
	public static final int btn_radio_on_mtrl = 2131230833;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230834;
	/**
	 * The carbon_ prefixed group takes seven consecutive values, 2131230835 to 2131230841.
	 */
	public static final int carbon_defaultcolorstatelist = 2131230835;
	public static final int carbon_iconplaceholder = 2131230836;
	public static final int carbon_scrollbar_thumb = 2131230837;
	public static final int carbon_tab_text = 2131230838;
	public static final int carbon_textcursor = 2131230839;
	public static final int carbon_windowbackground_dark = 2131230840;
	public static final int carbon_windowbackground_light = 2131230841;
	public static final int ci_selected = 2131230842;
	public static final int ci_unselected = 2131230843;
	public static final int common_full_open_on_phone = 2131230844;
	/**
	 * The common_google_signin_btn_ group runs from 2131230845 to 2131230862, each icon or text
	 * variant one above the last.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131230845;
	public static final int common_google_signin_btn_icon_dark_focused = 2131230846;
	public static final int common_google_signin_btn_icon_dark_normal = 2131230847;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230848;
	public static final int common_google_signin_btn_icon_disabled = 2131230849;
	public static final int common_google_signin_btn_icon_light = 2131230850;
	public static final int common_google_signin_btn_icon_light_focused = 2131230851;
	public static final int common_google_signin_btn_icon_light_normal = 2131230852;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131230853;
	public static final int common_google_signin_btn_text_dark = 2131230854;
	public static final int common_google_signin_btn_text_dark_focused = 2131230855;
	public static final int common_google_signin_btn_text_dark_normal = 2131230856;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131230857;
	public static final int common_google_signin_btn_text_disabled = 2131230858;
	public static final int common_google_signin_btn_text_light = 2131230859;
	public static final int common_google_signin_btn_text_light_focused = 2131230860;
	public static final int common_google_signin_btn_text_light_normal = 2131230861;
	public static final int common_google_signin_btn_text_light_normal_background = 2131230862;
	public static final int design_bottom_navigation_item_background = 2131230863;
	public static final int design_fab_background = 2131230864;
	public static final int design_ic_visibility = 2131230865;
	public static final int design_ic_visibility_off = 2131230866;
	public static final int design_password_eye = 2131230867;
	public static final int design_snackbar_background = 2131230868;
	public static final int divider_1 = 2131230869;
	/**
	 * empty is 2131230870, but the next field, fake_big, is 2131230877. Values here are not
	 * contiguous, so no id can be worked out by adding an offset to a neighbour.
	 */
	public static final int empty = 2131230870;
	/**
	 * Blank final set in the static block: fake_big gets 2131230877 and fake_sml 2131230878, just
	 * below googleg_disabled_color_18 at 2131230879.
	 */
	public static final int fake_big;
	public static final int fake_sml;
	/**
	 * The run picks up again by ones from 2131230879 after the fake_ pair.
	 */
	public static final int googleg_disabled_color_18 = 2131230879;
	public static final int googleg_standard_color_18 = 2131230880;
	public static final int ic_amex = 2131230881;
	public static final int ic_arrow = 2131230882;
	public static final int ic_discover = 2131230883;
	public static final int ic_indicator = 2131230884;
	public static final int ic_launcher_background = 2131230885;
	public static final int ic_launcher_foreground = 2131230886;
	public static final int ic_mastercard = 2131230887;
	public static final int ic_mtrl_checked_circle = 2131230888;
	public static final int ic_mtrl_chip_checked_black = 2131230889;
	public static final int ic_mtrl_chip_checked_circle = 2131230890;
	public static final int ic_mtrl_chip_close_circle = 2131230891;
	public static final int ic_os_notification_fallback_white_24dp = 2131230892;
	public static final int ic_visa = 2131230893;
	/**
	 * icon1 sorts before icon_accept_video because the character 1 comes before underscore. Its
	 * value, 2131230894, is one lower, matching the name-ordered numbering.
	 */
	public static final int icon1 = 2131230894;
	public static final int icon_accept_video = 2131230895;
	public static final int icon_add_big = 2131230896;
	public static final int icon_add_img = 2131230897;
	public static final int icon_add_profile_pic = 2131230898;
	public static final int icon_alipay = 2131230899;
	public static final int icon_apple_login = 2131230900;
	public static final int icon_arrow = 2131230901;
	public static final int icon_back = 2131230902;
	public static final int icon_balance_summary = 2131230903;
	public static final int icon_checked_gy = 2131230904;
	public static final int icon_checker_portal = 2131230905;
	public static final int icon_clear = 2131230906;
	public static final int icon_comment = 2131230907;
	public static final int icon_cross_bk = 2131230908;
	public static final int icon_cross_wh = 2131230909;
	public static final int icon_decline_video = 2131230910;
	public static final int icon_default_l = 2131230911;
	public static final int icon_default_m = 2131230912;
	public static final int icon_default_s = 2131230913;
	public static final int icon_default_xs = 2131230914;
	public static final int icon_diamond = 2131230915;
	public static final int icon_drop_down = 2131230916;
	public static final int icon_edit = 2131230917;
	public static final int icon_edit_mobile = 2131230918;
	public static final int icon_edit_pwd = 2131230919;
	public static final int icon_empty = 2131230920;
	public static final int icon_example = 2131230921;
	public static final int icon_gift = 2131230922;
	public static final int icon_go_gy = 2131230923;
	public static final int icon_go_wh = 2131230924;
	public static final int icon_go_wh_2 = 2131230925;
	public static final int icon_heart = 2131230926;
	public static final int icon_heart_pk = 2131230927;
	public static final int icon_insurance = 2131230928;
	/**
	 * Blank final, set to 2131230929 in the static block, which fills the slot between
	 * icon_insurance at 2131230928 and icon_my_balance at 2131230930.
	 */
	public static final int icon_loading;
	public static final int icon_my_balance = 2131230930;
	public static final int icon_my_plan = 2131230931;
	public static final int icon_plan_summary = 2131230932;
	public static final int icon_pp = 2131230933;
	/**
	 * These three blank finals get 2131230934, 2131230935 and 2131230936 in the static block. That
	 * bridges icon_pp at 2131230933 and icon_search at 2131230937.
	 */
	public static final int icon_profile_1_vip;
	public static final int icon_profile_2_vip;
	public static final int icon_profile_3_vip;
	public static final int icon_search = 2131230937;
	public static final int icon_search_bk = 2131230938;
	public static final int icon_search_gy = 2131230939;
	public static final int icon_selected = 2131230940;
	public static final int icon_send = 2131230941;
	public static final int icon_settings = 2131230942;
	public static final int icon_times = 2131230943;
	public static final int icon_tnc = 2131230944;
	public static final int icon_unselected = 2131230945;
	public static final int icon_unsend = 2131230946;
	public static final int icon_version = 2131230947;
	public static final int icon_wechat = 2131230948;
	public static final int icon_wechat_login = 2131230949;
	public static final int icon_wechat_pay = 2131230950;
	/**
	 * img_submitted is 2131230952 and logo_big_wh is 2131230955, another place where the values
	 * skip rather than step by one.
	 */
	public static final int img_paid = 2131230951;
	public static final int img_submitted = 2131230952;
	public static final int logo_big_wh = 2131230955;
	public static final int logo_sml_wh = 2131230956;
	/**
	 * The material_ic_ entries are consecutive, 2131230957 to 2131230963.
	 */
	public static final int material_ic_calendar_black_24dp = 2131230957;
	public static final int material_ic_clear_black_24dp = 2131230958;
	public static final int material_ic_edit_black_24dp = 2131230959;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230960;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230961;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131230962;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131230963;
	/**
	 * The md_ group takes fourteen consecutive values, 2131230964 through 2131230975.
	 */
	public static final int md_btn_selected = 2131230964;
	public static final int md_btn_selected_dark = 2131230965;
	public static final int md_btn_selector = 2131230966;
	public static final int md_btn_selector_dark = 2131230967;
	public static final int md_btn_shape = 2131230968;
	public static final int md_item_selected = 2131230969;
	public static final int md_item_selected_dark = 2131230970;
	public static final int md_item_selector = 2131230971;
	public static final int md_item_selector_dark = 2131230972;
	public static final int md_item_shape = 2131230973;
	public static final int md_nav_back = 2131230974;
	public static final int md_transparent = 2131230975;
	/**
	 * The mtrl_ group continues by ones, 2131230976 to 2131230984.
	 */
	public static final int mtrl_dialog_background = 2131230976;
	public static final int mtrl_dropdown_arrow = 2131230977;
	public static final int mtrl_ic_arrow_drop_down = 2131230978;
	public static final int mtrl_ic_arrow_drop_up = 2131230979;
	public static final int mtrl_ic_cancel = 2131230980;
	public static final int mtrl_ic_error = 2131230981;
	public static final int mtrl_popupmenu_background = 2131230982;
	public static final int mtrl_popupmenu_background_dark = 2131230983;
	public static final int mtrl_tabs_default_indicator = 2131230984;
	public static final int navigation_empty_icon = 2131230985;
	/**
	 * The notification_ and notify_ entries are consecutive, 2131230986 to 2131230997.
	 */
	public static final int notification_action_background = 2131230986;
	public static final int notification_bg = 2131230987;
	public static final int notification_bg_low = 2131230988;
	public static final int notification_bg_low_normal = 2131230989;
	public static final int notification_bg_low_pressed = 2131230990;
	public static final int notification_bg_normal = 2131230991;
	public static final int notification_bg_normal_pressed = 2131230992;
	public static final int notification_icon_background = 2131230993;
	public static final int notification_template_icon_bg = 2131230994;
	public static final int notification_template_icon_low_bg = 2131230995;
	public static final int notification_tile_bg = 2131230996;
	public static final int notify_panel_notification_icon_bg = 2131230997;
	public static final int null_ = 2131230998;
	public static final int permission_shape_wait_background = 2131230999;
	/**
	 * The popup_ entries run 2131231000 to 2131231003. The next slots, 2131231004 to 2131231007,
	 * belong to the real_ and return_ blank finals below.
	 */
	public static final int popup_cross = 2131231000;
	public static final int popup_payment = 2131231001;
	public static final int popup_question = 2131231002;
	public static final int popup_tick = 2131231003;
	/**
	 * Blank finals real_big, real_sml, return_big and return_sml get 2131231004, 2131231005,
	 * 2131231006 and 2131231007 in the static block. These continue directly from popup_tick.
	 */
	public static final int real_big;
	public static final int real_sml;
	public static final int return_big;
	public static final int return_sml;
	/**
	 * The stripe_ prefixed group is the longest consecutive run in the class: 2131231008 for
	 * stripe_card_amex up to 2131231062 for stripe_simple_button_background.
	 */
	public static final int stripe_card_amex = 2131231008;
	public static final int stripe_card_diners = 2131231009;
	public static final int stripe_card_discover = 2131231010;
	public static final int stripe_card_discover_template = 2131231011;
	public static final int stripe_card_jcb = 2131231012;
	public static final int stripe_card_mastercard = 2131231013;
	public static final int stripe_card_unionpay_en = 2131231014;
	public static final int stripe_card_unionpay_zh = 2131231015;
	public static final int stripe_card_unknown = 2131231016;
	public static final int stripe_card_visa = 2131231017;
	public static final int stripe_google_pay_mark = 2131231018;
	public static final int stripe_ic_add_black_32dp = 2131231019;
	public static final int stripe_ic_amex = 2131231020;
	public static final int stripe_ic_amex_template_32 = 2131231021;
	public static final int stripe_ic_bank = 2131231022;
	/**
	 * The stripe_ic_bank_ entries sit inside the stripe_ run, 2131231022 to 2131231041, ordered by
	 * name.
	 */
	public static final int stripe_ic_bank_affin = 2131231023;
	public static final int stripe_ic_bank_alliance = 2131231024;
	public static final int stripe_ic_bank_ambank = 2131231025;
	public static final int stripe_ic_bank_bsn = 2131231026;
	public static final int stripe_ic_bank_cimb = 2131231027;
	public static final int stripe_ic_bank_error = 2131231028;
	public static final int stripe_ic_bank_generic = 2131231029;
	public static final int stripe_ic_bank_hong_leong = 2131231030;
	public static final int stripe_ic_bank_hsbc = 2131231031;
	public static final int stripe_ic_bank_islam = 2131231032;
	public static final int stripe_ic_bank_kfh = 2131231033;
	public static final int stripe_ic_bank_maybank = 2131231034;
	public static final int stripe_ic_bank_muamalat = 2131231035;
	public static final int stripe_ic_bank_ocbc = 2131231036;
	public static final int stripe_ic_bank_public = 2131231037;
	public static final int stripe_ic_bank_raykat = 2131231038;
	public static final int stripe_ic_bank_rhb = 2131231039;
	public static final int stripe_ic_bank_standard_chartered = 2131231040;
	public static final int stripe_ic_bank_uob = 2131231041;
	public static final int stripe_ic_checkmark = 2131231042;
	public static final int stripe_ic_checkmark_tinted = 2131231043;
	public static final int stripe_ic_cvc = 2131231044;
	public static final int stripe_ic_cvc_amex = 2131231045;
	public static final int stripe_ic_diners = 2131231046;
	public static final int stripe_ic_diners_template_32 = 2131231047;
	public static final int stripe_ic_discover = 2131231048;
	public static final int stripe_ic_discover_template_32 = 2131231049;
	public static final int stripe_ic_error = 2131231050;
	public static final int stripe_ic_error_amex = 2131231051;
	public static final int stripe_ic_jcb = 2131231052;
	public static final int stripe_ic_jcb_template_32 = 2131231053;
	public static final int stripe_ic_mastercard = 2131231054;
	public static final int stripe_ic_mastercard_template_32 = 2131231055;
	public static final int stripe_ic_trash = 2131231056;
	public static final int stripe_ic_unionpay = 2131231057;
	public static final int stripe_ic_unionpay_template_32 = 2131231058;
	public static final int stripe_ic_unknown = 2131231059;
	public static final int stripe_ic_visa = 2131231060;
	public static final int stripe_ic_visa_template_32 = 2131231061;
	public static final int stripe_simple_button_background = 2131231062;
	public static final int submit_check_request_bg = 2131231063;
	/**
	 * The tab_ entries pair each plain name with a _gy variant and a tab_icon_ form, all
	 * consecutive from 2131231064 to 2131231075.
	 */
	public static final int tab_check = 2131231064;
	public static final int tab_check_gy = 2131231065;
	public static final int tab_home = 2131231066;
	public static final int tab_home_gy = 2131231067;
	public static final int tab_icon_check = 2131231068;
	public static final int tab_icon_home = 2131231069;
	public static final int tab_icon_plan = 2131231070;
	public static final int tab_icon_profile = 2131231071;
	public static final int tab_plan = 2131231072;
	public static final int tab_plan_gy = 2131231073;
	public static final int tab_profile = 2131231074;
	public static final int tab_profile_gy = 2131231075;
	public static final int test_custom_background = 2131231076;
	public static final int tooltip_frame_dark = 2131231077;
	public static final int tooltip_frame_light = 2131231078;
	/**
	 * The tut_ entries are 2131231079, 2131231080 and 2131231081. The two undefined_ blank finals
	 * follow at 2131231082 and 2131231083.
	 */
	public static final int tut_01 = 2131231079;
	public static final int tut_02 = 2131231080;
	public static final int tut_03 = 2131231081;
	/**
	 * Blank finals undefined_big and undefined_sml get 2131231082 and 2131231083 in the static
	 * block, right before white_radius.
	 */
	public static final int undefined_big;
	public static final int undefined_sml;
	/**
	 * white_radius is declared last and has the highest value in the class, 2131231084. A new
	 * entry placed after it in name order would keep the rising pattern only with a larger value.
	 */
	public static final int white_radius = 2131231084;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// Java requires each blank static final to be assigned exactly once before the static
		// block ends. Dropping one of these lines or assigning a field twice is a compile error.
		// Because these values are not constant expressions, they also cannot be used as switch
		// case labels or annotation arguments.
		_1_vip_big = 2131230727;
		_2_vip_big = 2131230729;
		_3_vip_big = 2131230731;
		// fake_big and fake_sml take 2131230877 and 2131230878, which sit between empty and
		// googleg_disabled_color_18 in the field list above.
		fake_big = 2131230877;
		fake_sml = 2131230878;
		// 2131230929 for icon_loading keeps the icon_ run stepping by one around it.
		icon_loading = 2131230929;
		// The three icon_profile_ values are consecutive, one apart, in the order the fields are
		// declared.
		icon_profile_1_vip = 2131230934;
		icon_profile_2_vip = 2131230935;
		icon_profile_3_vip = 2131230936;
		// real_ and return_ take four consecutive values, from 2131231004 to 2131231007, filling
		// the slots before stripe_card_amex.
		real_big = 2131231004;
		real_sml = 2131231005;
		return_big = 2131231006;
		return_sml = 2131231007;
		// undefined_big and undefined_sml take 2131231082 and 2131231083, the last two slots
		// before white_radius at 2131231084.
		undefined_big = 2131231082;
		undefined_sml = 2131231083;
	}
}
