/*
 * Holds a flat table of named int constants that other code can pass or compare instead of writing
 * raw numbers. Every member is a public static final int with a literal initializer, so each is a
 * compile-time constant. javac copies its value into any class that reads it, so a changed value
 * reaches that class only after that class is recompiled, and the constants can serve as switch
 * case labels. The class has no methods and no mutable state, so callers need no set-up and no
 * call order. The long main list rises in value as its names sort by character code. A short block
 * at the end fills the values that list skips, and together the two cover every int from
 * 2131361792 to 2131362532.
 */
package app.binding3;

/**
 * Resource ids of the app's views, navigation destinations and actions.
 */
public final class ResourceIds {
  /**
   * Names in capitals come first because the list follows character-code order, where upper-case
   * letters sort below lower-case ones. ALT therefore holds the lowest value in the class, and the
   * ten capitalised names take 2131361792 through 2131361801 one after another.
   */
  public static final int ALT = 2131361792;

  /**
   * BOTTOM_END sits below BOTTOM_START, and TOP_END below TOP_START, only because E sorts before
   * S. Value order here says nothing about start or end; it comes from spelling alone.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * These capitalised values are consecutive integers, not single bits, so they cannot be OR-ed
   * into a mask and split apart again. For example, ALT | BOTTOM_END is 2131361792 | 2131361793,
   * which gives 2131361793, the same as BOTTOM_END alone. Treat each one as an opaque id compared
   * with ==.
   */
  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  public static final int SHIFT = 2131361798;

  public static final int SYM = 2131361799;

  public static final int TOP_END = 2131361800;

  public static final int TOP_START = 2131361801;

  /**
   * This name sorts ahead of the numbered accessibility_custom_action_ names because "action"
   * sorts before "custom", which gives it 2131361802.
   */
  public static final int accessibility_action_clickable_span = 2131361802;

  /**
   * The accessibility_custom_action_ names are thirty-two constants, with suffixes 0 to 31,
   * running from 2131361803 to 2131361834. Their values follow the string order of the suffix, not
   * its number, so an id cannot be found by adding the suffix to the value of _0.
   */
  public static final int accessibility_custom_action_0 = 2131361803;

  public static final int accessibility_custom_action_1 = 2131361804;

  /**
   * A worked example of that string order: _10 is 2131361805, only two above _0. Adding 10 to _0
   * would give 2131361813, which is in fact _18.
   */
  public static final int accessibility_custom_action_10 = 2131361805;

  public static final int accessibility_custom_action_11 = 2131361806;

  public static final int accessibility_custom_action_12 = 2131361807;

  public static final int accessibility_custom_action_13 = 2131361808;

  public static final int accessibility_custom_action_14 = 2131361809;

  public static final int accessibility_custom_action_15 = 2131361810;

  public static final int accessibility_custom_action_16 = 2131361811;

  public static final int accessibility_custom_action_17 = 2131361812;

  public static final int accessibility_custom_action_18 = 2131361813;

  public static final int accessibility_custom_action_19 = 2131361814;

  /**
   * _2 comes right after _19 because every suffix that starts with the digit 1 sorts below the
   * digit 2. In the same way _3 follows _29 and _4 follows _31.
   */
  public static final int accessibility_custom_action_2 = 2131361815;

  public static final int accessibility_custom_action_20 = 2131361816;

  public static final int accessibility_custom_action_21 = 2131361817;

  public static final int accessibility_custom_action_22 = 2131361818;

  public static final int accessibility_custom_action_23 = 2131361819;

  public static final int accessibility_custom_action_24 = 2131361820;

  public static final int accessibility_custom_action_25 = 2131361821;

  public static final int accessibility_custom_action_26 = 2131361822;

  public static final int accessibility_custom_action_27 = 2131361823;

  public static final int accessibility_custom_action_28 = 2131361824;

  public static final int accessibility_custom_action_29 = 2131361825;

  public static final int accessibility_custom_action_3 = 2131361826;

  public static final int accessibility_custom_action_30 = 2131361827;

  public static final int accessibility_custom_action_31 = 2131361828;

  public static final int accessibility_custom_action_4 = 2131361829;

  public static final int accessibility_custom_action_5 = 2131361830;

  public static final int accessibility_custom_action_6 = 2131361831;

  public static final int accessibility_custom_action_7 = 2131361832;

  public static final int accessibility_custom_action_8 = 2131361833;

  /**
   * _9 closes the numbered run at 2131361834. The next name continues at 2131361835 with no value
   * skipped.
   */
  public static final int accessibility_custom_action_9 = 2131361834;

  /**
   * The _edit_text and _text_input_layout constants for one field stem sit side by side, with the
   * edit text one lower: 2131361835 and 2131361836 here. The same holds for bsb, card_number, cvc,
   * email, expiry_date, name and postal_code.
   */
  public static final int account_number_edit_text = 2131361835;

  public static final int account_number_text_input_layout = 2131361836;

  /**
   * action0 sorts before action_bar because the digit 0 has a lower character code than the
   * underscore. That places it at 2131361837, ahead of the whole action_ block.
   */
  public static final int action0 = 2131361837;

  /**
   * The action_bar names fill 2131361838 to 2131361844 without a break. They are followed by the
   * first name that embeds Fragment names.
   */
  public static final int action_bar = 2131361838;

  public static final int action_bar_activity_content = 2131361839;

  public static final int action_bar_container = 2131361840;

  public static final int action_bar_root = 2131361841;

  public static final int action_bar_spinner = 2131361842;

  public static final int action_bar_subtitle = 2131361843;

  public static final int action_bar_title = 2131361844;

  /**
   * The value 2131361845 has no arithmetic link to checkDetailsFragment (2131362033) or
   * userDetailsFragment (2131362495). A constant whose name quotes two other member names still
   * carries its own number, and neither named member can be worked out from it.
   */
  public static final int action_checkDetailsFragment_to_userDetailsFragment = 2131361845;

  public static final int action_checkEditFragment_to_userDetailsFragment = 2131361846;

  /**
   * Unlike the _to_ names, this one names only checksFragment before its _self suffix. Its value,
   * 2131361847, is a separate id from checksFragment itself, which is 2131362038.
   */
  public static final int action_checksFragment_self = 2131361847;

  public static final int action_checksFragment_to_checkDetailsFragment = 2131361848;

  public static final int action_checksFragment_to_checkEditFragment = 2131361849;

  public static final int action_close = 2131361850;

  public static final int action_container = 2131361851;

  public static final int action_context_bar = 2131361852;

  public static final int action_divider = 2131361853;

  public static final int action_feedDetailsFragment_to_userDetailsFragment = 2131361854;

  public static final int action_forgotPasswordFragment_to_resetPasswordFragment = 2131361855;

  /**
   * action_global_nav_graph, _landing and _topup take 2131361856 to 2131361858. The plain
   * nav_graph, nav_graph_landing and nav_graph_topup names sit much later, at 2131362277,
   * 2131362279 and 2131362281. The action_global_ prefix gives a different value, so the two sets
   * cannot stand in for each other.
   */
  public static final int action_global_nav_graph = 2131361856;

  public static final int action_global_nav_graph_landing = 2131361857;

  public static final int action_global_nav_graph_topup = 2131361858;

  /**
   * bindPhoneFragment, named at the end of this constant, is its own member at 2131361923. The
   * connection exists only in the spelling, not in the values.
   */
  public static final int action_homeFragment_to_bindPhoneFragment = 2131361859;

  public static final int action_homeFragment_to_feedDetailsFragment = 2131361860;

  public static final int action_homeFragment_to_homeSearchFragment = 2131361861;

  /**
   * Here the name after _to_ is nav_graph_request (2131362280), a graph-style name rather than a
   * Fragment one. This constant's own value is 2131361862.
   */
  public static final int action_homeFragment_to_nav_graph_request = 2131361862;

  public static final int action_homeFragment_to_usersFragment = 2131361863;

  public static final int action_homeSearchFragment_to_feedDetailsFragment = 2131361864;

  public static final int action_image = 2131361865;

  /**
   * Two names start at landingFragment (2131362186) and sort by their targets, signIn before
   * signUp, which gives them 2131361866 and 2131361867.
   */
  public static final int action_landingFragment_to_signInFragment = 2131361866;

  public static final int action_landingFragment_to_signUpFragment = 2131361867;

  public static final int action_menu_divider = 2131361868;

  public static final int action_menu_presenter = 2131361869;

  public static final int action_mode_bar = 2131361870;

  public static final int action_mode_bar_stub = 2131361871;

  public static final int action_mode_close_button = 2131361872;

  /**
   * The five action_profileFragment_to_ constants take 2131361873 to 2131361877 in the
   * alphabetical order of their targets: editPassword, editPhone, editProfile, settings, then
   * users.
   */
  public static final int action_profileFragment_to_editPasswordFragment = 2131361873;

  public static final int action_profileFragment_to_editPhoneFragment = 2131361874;

  public static final int action_profileFragment_to_editProfileFragment = 2131361875;

  public static final int action_profileFragment_to_settingsFragment = 2131361876;

  public static final int action_profileFragment_to_usersFragment = 2131361877;

  public static final int action_requestCreateFragment_to_guidelineFragment = 2131361878;

  public static final int action_requestCreateFragment_to_requestSubmittedFragment = 2131361879;

  /**
   * The action_requestFragment_to_ names, with the targets create, details and edit, take
   * 2131361880 to 2131361882. They are kept apart from the action_requestsFragment_ name further
   * down by a single letter s.
   */
  public static final int action_requestFragment_to_requestCreateFragment = 2131361880;

  public static final int action_requestFragment_to_requestDetailsFragment = 2131361881;

  public static final int action_requestFragment_to_requestEditFragment = 2131361882;

  /**
   * Two names start at requestSubmittedFragment, one ending in nav_graph (2131361883) and one in
   * requestCreateFragment (2131361884). They differ by one only because they sort next to each
   * other.
   */
  public static final int action_requestSubmittedFragment_to_nav_graph = 2131361883;

  public static final int action_requestSubmittedFragment_to_requestCreateFragment = 2131361884;

  /**
   * Note the plural requestsFragment here against requestFragment in the names above. Both are
   * members: requestFragment is 2131362333 and requestsFragment is 2131362335, so picking the
   * wrong spelling silently gives a different id.
   */
  public static final int action_requestsFragment_to_nav_graph_request = 2131361885;

  public static final int action_resetPasswordFragment_to_signInFragment = 2131361886;

  /**
   * action_save has no Fragment in its name, yet it sits among the navigation-style names purely
   * by spelling, at 2131361887, between action_resetPassword... and action_signIn....
   */
  public static final int action_save = 2131361887;

  public static final int action_signInFragment_to_forgotPasswordFragment = 2131361888;

  public static final int action_signInFragment_to_signUpFragment = 2131361889;

  public static final int action_summaryFragment_to_nav_graph = 2131361890;

  public static final int action_text = 2131361891;

  public static final int action_topUpFragment_to_summaryFragment = 2131361892;

  /**
   * action_userSearchFragment_to_nav_graph_check (2131361893) sorts just ahead of
   * action_usersFragment_to_nav_graph_check (2131361894). At the fifth letter of the stem a
   * capital S (code 83) meets a lowercase s (code 115), and the capital sorts lower.
   */
  public static final int action_userSearchFragment_to_nav_graph_check = 2131361893;

  public static final int action_usersFragment_to_nav_graph_check = 2131361894;

  public static final int action_usersFragment_to_userSearchFragment = 2131361895;

  public static final int action_usersFragment_to_usersCompletedFragment = 2131361896;

  /**
   * actions, at 2131361897, comes after every action_ name because the underscore (code 95) sorts
   * below the letter s (code 115).
   */
  public static final int actions = 2131361897;

  public static final int activity_chooser_view_content = 2131361898;

  /**
   * Short lower-case words such as add, all, always, async and auto are ordinary members of the
   * same table. Their values come only from where their spelling sorts.
   */
  public static final int add = 2131361899;

  public static final int adjust_height = 2131361900;

  public static final int adjust_width = 2131361901;

  public static final int alertTitle = 2131361902;

  public static final int alignBounds = 2131361903;

  public static final int alignMargins = 2131361904;

  public static final int all = 2131361905;

  public static final int always = 2131361906;

  public static final int app_bar_layout = 2131361907;

  public static final int async = 2131361908;

  /**
   * auth_web_view, auth_web_view_container and auth_web_view_progress_bar form a run of three
   * consecutive values, 2131361909 to 2131361911.
   */
  public static final int auth_web_view = 2131361909;

  public static final int auth_web_view_container = 2131361910;

  public static final int auth_web_view_progress_bar = 2131361911;

  public static final int auto = 2131361912;

  /**
   * background (2131361913) and backgroundView (2131361914) are two distinct constants. Adding a
   * camel-case suffix makes a new name with its own value, not a variant of the same one.
   */
  public static final int background = 2131361913;

  public static final int backgroundView = 2131361914;

  public static final int balanced = 2131361915;

  public static final int bar_determinate = 2131361916;

  public static final int bar_indeterminate = 2131361917;

  public static final int bar_query = 2131361918;

  public static final int barrier = 2131361919;

  public static final int baseline = 2131361920;

  public static final int beginning = 2131361921;

  public static final int billing_address_widget = 2131361922;

  public static final int bindPhoneFragment = 2131361923;

  public static final int blocking = 2131361924;

  public static final int borderless = 2131361925;

  public static final int bottom = 2131361926;

  public static final int bottom_nav_view = 2131361927;

  public static final int brand_icon = 2131361928;

  public static final int brand_logo = 2131361929;

  public static final int brightnessSaturationFade = 2131361930;

  public static final int browser_actions_header_text = 2131361931;

  public static final int browser_actions_menu_item_icon = 2131361932;

  public static final int browser_actions_menu_item_text = 2131361933;

  public static final int browser_actions_menu_items = 2131361934;

  public static final int browser_actions_menu_view = 2131361935;

  public static final int bsb_edit_text = 2131361936;

  public static final int bsb_text_input_layout = 2131361937;

  /**
   * buttonPanel sorts before button_1 because the capital P (code 80) is below the underscore
   * (code 95).
   */
  public static final int buttonPanel = 2131361938;

  public static final int button_1 = 2131361939;

  public static final int button_2 = 2131361940;

  /**
   * button_3 is 2131361941 and the next line jumps to 2131361944. The two values in between,
   * 2131361942 and 2131361943, belong to button_request and button_search in the block at the end
   * of the class.
   */
  public static final int button_3 = 2131361941;

  public static final int ca_brand_zone = 2131361944;

  public static final int ca_challenge_zone = 2131361945;

  public static final int ca_information_zone = 2131361946;

  public static final int cancel_action = 2131361947;

  public static final int cancel_button = 2131361948;

  /**
   * The carbon_ names form one unbroken run of seventy-five constants, from 2131361949 here to
   * carbon_windowTitle at 2131362023.
   */
  public static final int carbon_actionButton = 2131361949;

  public static final int carbon_autoCompleteLayoutRowText = 2131361950;

  public static final int carbon_autoCompleteResults = 2131361951;

  public static final int carbon_autoCompleteSearch = 2131361952;

  public static final int carbon_avatar = 2131361953;

  public static final int carbon_bottomBarContent = 2131361954;

  public static final int carbon_bottomDivider = 2131361955;

  public static final int carbon_bottomIcon = 2131361956;

  public static final int carbon_bottomSheetRecycler = 2131361957;

  public static final int carbon_bottomSheetTitle = 2131361958;

  public static final int carbon_bottomText = 2131361959;

  public static final int carbon_bottomTextMarker = 2131361960;

  public static final int carbon_bubble = 2131361961;

  public static final int carbon_buttonContainer = 2131361962;

  public static final int carbon_buttonNegative = 2131361963;

  public static final int carbon_buttonPositive = 2131361964;

  public static final int carbon_checkBox = 2131361965;

  public static final int carbon_chipClose = 2131361966;

  public static final int carbon_chipIcon = 2131361967;

  public static final int carbon_chipText = 2131361968;

  public static final int carbon_clear = 2131361969;

  public static final int carbon_copy = 2131361970;

  public static final int carbon_counter = 2131361971;

  public static final int carbon_coverImage = 2131361972;

  public static final int carbon_cut = 2131361973;

  public static final int carbon_date = 2131361974;

  public static final int carbon_dropDown = 2131361975;

  public static final int carbon_error = 2131361976;

  public static final int carbon_expansionPanelContent = 2131361977;

  public static final int carbon_expansionPanelHeader = 2131361978;

  public static final int carbon_fab = 2131361979;

  public static final int carbon_groupExpandedIndicator = 2131361980;

  public static final int carbon_groupText = 2131361981;

  public static final int carbon_input = 2131361982;

  public static final int carbon_inputLayoutContainer = 2131361983;

  public static final int carbon_itemCheckText = 2131361984;

  public static final int carbon_itemIcon = 2131361985;

  public static final int carbon_itemText = 2131361986;

  public static final int carbon_label = 2131361987;

  public static final int carbon_marker = 2131361988;

  /**
   * carbon_marker, carbon_marker2 and carbon_marker3 are three separate members, 2131361988 to
   * 2131361990. The digit is part of the name, not an index to add to carbon_marker.
   */
  public static final int carbon_marker2 = 2131361989;

  public static final int carbon_marker3 = 2131361990;

  public static final int carbon_mask = 2131361991;

  public static final int carbon_menuContainer = 2131361992;

  public static final int carbon_menuContent = 2131361993;

  public static final int carbon_messageText = 2131361994;

  public static final int carbon_paste = 2131361995;

  public static final int carbon_popupContainer = 2131361996;

  public static final int carbon_popupContent = 2131361997;

  public static final int carbon_progressDialogText = 2131361998;

  public static final int carbon_query = 2131361999;

  public static final int carbon_radioButton = 2131362000;

  public static final int carbon_rating = 2131362001;

  public static final int carbon_selectAll = 2131362002;

  /**
   * carbon_showPassword (2131362003) and the unprefixed showPassword (2131362379) are different
   * constants, as are carbon_voiceInput and voiceInput. A caller has to pick by exact name.
   */
  public static final int carbon_showPassword = 2131362003;

  public static final int carbon_snackbarContent = 2131362004;

  public static final int carbon_subtext = 2131362005;

  public static final int carbon_tabText = 2131362006;

  public static final int carbon_table = 2131362007;

  public static final int carbon_tableFooter = 2131362008;

  public static final int carbon_tableHeader = 2131362009;

  public static final int carbon_tableHeaderText = 2131362010;

  public static final int carbon_tablePageNumbers = 2131362011;

  public static final int carbon_tableRowNumber = 2131362012;

  public static final int carbon_tableToolbar = 2131362013;

  public static final int carbon_text = 2131362014;

  public static final int carbon_toolbarContent = 2131362015;

  public static final int carbon_toolbarIcon = 2131362016;

  public static final int carbon_toolbarTitle = 2131362017;

  public static final int carbon_tooltip = 2131362018;

  public static final int carbon_topDivider = 2131362019;

  public static final int carbon_voiceInput = 2131362020;

  public static final int carbon_window = 2131362021;

  public static final int carbon_windowContent = 2131362022;

  public static final int carbon_windowTitle = 2131362023;

  public static final int card_icon = 2131362024;

  public static final int card_multiline_widget = 2131362025;

  public static final int card_number_edit_text = 2131362026;

  public static final int card_number_text_input_layout = 2131362027;

  /**
   * center, centerCrop, center_horizontal and center_vertical take 2131362028 to 2131362031 in
   * that order, since the capital C sorts before the underscore.
   */
  public static final int center = 2131362028;

  public static final int centerCrop = 2131362029;

  public static final int center_horizontal = 2131362030;

  public static final int center_vertical = 2131362031;

  public static final int chains = 2131362032;

  /**
   * checkDetailsFragment and checkEditFragment hold 2131362033 and 2131362034. The action_ names
   * that mention them have values of their own, so changing either of these leaves those action
   * values as they are.
   */
  public static final int checkDetailsFragment = 2131362033;

  public static final int checkEditFragment = 2131362034;

  public static final int check_icon = 2131362035;

  public static final int checkbox = 2131362036;

  public static final int checked = 2131362037;

  /**
   * checksFragment (2131362038) is three places past checkEditFragment because check_icon,
   * checkbox and checked sort in between. The underscore, b and e all sort below s.
   */
  public static final int checksFragment = 2131362038;

  public static final int chip = 2131362039;

  /**
   * chip, chip1, chip2 and chip3 are four separate ids, 2131362039 to 2131362042. chip_group
   * follows at 2131362043 because digits sort below the underscore.
   */
  public static final int chip1 = 2131362040;

  public static final int chip2 = 2131362041;

  public static final int chip3 = 2131362042;

  public static final int chip_group = 2131362043;

  public static final int chronometer = 2131362044;

  public static final int circle_indicator = 2131362045;

  public static final int circular_determinate = 2131362046;

  public static final int circular_indeterminate = 2131362047;

  public static final int clear = 2131362048;

  public static final int clear_text = 2131362049;

  public static final int clip_horizontal = 2131362050;

  public static final int clip_vertical = 2131362051;

  public static final int collapseActionView = 2131362052;

  public static final int collapsing_toolbar_layout = 2131362053;

  public static final int column = 2131362054;

  public static final int column_reverse = 2131362055;

  public static final int confirm_button = 2131362056;

  public static final int container = 2131362057;

  public static final int content = 2131362058;

  public static final int contentPanel = 2131362059;

  public static final int continuous = 2131362060;

  public static final int coordinator = 2131362061;

  public static final int coordinator_layout = 2131362062;

  /**
   * country_autocomplete (2131362063) and country_autocomplete_aaw (2131362064) are different
   * members. The _aaw suffix gives a separate id, not an alias.
   */
  public static final int country_autocomplete = 2131362063;

  public static final int country_autocomplete_aaw = 2131362064;

  public static final int country_text_input_layout = 2131362065;

  public static final int custom = 2131362066;

  public static final int customPanel = 2131362067;

  public static final int cut = 2131362068;

  public static final int cvc_edit_text = 2131362069;

  public static final int cvc_text_input_layout = 2131362070;

  /**
   * The czv_ names take nine consecutive values, 2131362071 to 2131362079, from entry_view through
   * whitelisting_label.
   */
  public static final int czv_entry_view = 2131362071;

  public static final int czv_header = 2131362072;

  public static final int czv_info = 2131362073;

  public static final int czv_resend_button = 2131362074;

  public static final int czv_submit_button = 2131362075;

  public static final int czv_whitelist_no_button = 2131362076;

  public static final int czv_whitelist_radio_group = 2131362077;

  public static final int czv_whitelist_yes_button = 2131362078;

  public static final int czv_whitelisting_label = 2131362079;

  public static final int dark = 2131362080;

  public static final int dataBinding = 2131362081;

  public static final int date_picker_actions = 2131362082;

  public static final int decor_content_parent = 2131362083;

  public static final int default_activity_button = 2131362084;

  public static final int description = 2131362085;

  public static final int design_bottom_sheet = 2131362086;

  public static final int design_menu_item_action_area = 2131362087;

  public static final int design_menu_item_action_area_stub = 2131362088;

  public static final int design_menu_item_text = 2131362089;

  public static final int design_navigation_view = 2131362090;

  public static final int details = 2131362091;

  public static final int dialog_button = 2131362092;

  public static final int dimensions = 2131362093;

  public static final int direct = 2131362094;

  public static final int disableHome = 2131362095;

  public static final int discrete = 2131362096;

  public static final int dismissContainer = 2131362097;

  public static final int drawer_layout = 2131362098;

  public static final int dropdown_menu = 2131362099;

  public static final int editPasswordFragment = 2131362100;

  public static final int editPhoneFragment = 2131362101;

  public static final int editProfileFragment = 2131362102;

  public static final int edit_query = 2131362103;

  public static final int editable = 2131362104;

  public static final int email_edit_text = 2131362105;

  public static final int email_text_input_layout = 2131362106;

  public static final int end = 2131362107;

  public static final int end_padder = 2131362108;

  public static final int enterAlways = 2131362109;

  public static final int enterAlwaysCollapsed = 2131362110;

  /**
   * The eleven et_ names run from 2131362111 to 2131362121, and their eleven tl_ counterparts run
   * from 2131362465 to 2131362475. In the listed order each tl_ value is 354 above its et_
   * partner; for example et_card_number is 2131362113 and tl_card_number is 2131362467. The
   * address-line stems are spelled differently, line_one here and line1 there, so matching by name
   * needs care.
   */
  public static final int et_address_line_one_aaw = 2131362111;

  public static final int et_address_line_two_aaw = 2131362112;

  public static final int et_card_number = 2131362113;

  public static final int et_city_aaw = 2131362114;

  public static final int et_cvc = 2131362115;

  public static final int et_expiry = 2131362116;

  public static final int et_name_aaw = 2131362117;

  public static final int et_phone_number_aaw = 2131362118;

  public static final int et_postal_code = 2131362119;

  public static final int et_postal_code_aaw = 2131362120;

  public static final int et_state_aaw = 2131362121;

  public static final int exitUntilCollapsed = 2131362122;

  public static final int expand_activities_button = 2131362123;

  public static final int expand_arrow = 2131362124;

  public static final int expand_container = 2131362125;

  public static final int expand_label = 2131362126;

  public static final int expand_text = 2131362127;

  public static final int expanded_menu = 2131362128;

  public static final int expiry_date_edit_text = 2131362129;

  public static final int expiry_date_text_input_layout = 2131362130;

  /**
   * fade is 2131362133. The two values just below it, 2131362131 and 2131362132, belong to
   * fab_check and fab_request in the trailing block.
   */
  public static final int fade = 2131362133;

  public static final int feedDetailsFragment = 2131362134;

  public static final int fill = 2131362135;

  public static final int fill_horizontal = 2131362136;

  public static final int fill_vertical = 2131362137;

  public static final int filled = 2131362138;

  public static final int fit = 2131362139;

  public static final int fitCenter = 2131362140;

  public static final int fitToContents = 2131362141;

  public static final int fitXY = 2131362142;

  public static final int fixed = 2131362143;

  public static final int flex_end = 2131362144;

  public static final int flex_start = 2131362145;

  public static final int floating = 2131362146;

  public static final int fly = 2131362147;

  public static final int forever = 2131362148;

  /**
   * forgotPasswordFragment (2131362149) appears by name in two action_ constants, one leading from
   * signInFragment and one leading on to resetPasswordFragment. Those names share none of its
   * value.
   */
  public static final int forgotPasswordFragment = 2131362149;

  public static final int fpx_list = 2131362150;

  public static final int fragment_container_view_tag = 2131362151;

  public static final int frame_layout = 2131362152;

  public static final int ghost_view = 2131362153;

  public static final int ghost_view_holder = 2131362154;

  public static final int gone = 2131362155;

  public static final int group_divider = 2131362156;

  public static final int groups = 2131362157;

  public static final int guidelineFragment = 2131362158;

  public static final int hideable = 2131362159;

  public static final int hint = 2131362160;

  public static final int home = 2131362161;

  public static final int homeAsUp = 2131362162;

  public static final int homeFragment = 2131362163;

  public static final int homeSearchFragment = 2131362164;

  public static final int horizontal = 2131362165;

  public static final int icon = 2131362166;

  public static final int icon_group = 2131362167;

  public static final int icon_only = 2131362168;

  public static final int ifContentScrolls = 2131362169;

  public static final int ifNotEmpty = 2131362170;

  public static final int ifRoom = 2131362171;

  /**
   * image is 2131362172, and the next main-list value is image_doctor at 2131362175. image_back
   * and image_clear take the 2131362173 and 2131362174 in between from the trailing block.
   */
  public static final int image = 2131362172;

  /**
   * Between image_doctor (2131362175) and imagesPager (2131362178) lie image_end and
   * image_underline, at 2131362176 and 2131362177, again from the trailing block.
   */
  public static final int image_doctor = 2131362175;

  public static final int imagesPager = 2131362178;

  public static final int info = 2131362179;

  public static final int invisible = 2131362180;

  public static final int issuer_image = 2131362181;

  public static final int italic = 2131362182;

  public static final int item_touch_helper_previous_elevation = 2131362183;

  public static final int label = 2131362184;

  public static final int labeled = 2131362185;

  public static final int landingFragment = 2131362186;

  public static final int largeLabel = 2131362187;

  /**
   * layout_1, at 2131362188, is followed in the main list by layout_ongoing_buttons at 2131362194.
   * The five values between belong to layout_code, layout_filter, layout_name, layout_new and
   * layout_old further down.
   */
  public static final int layout_1 = 2131362188;

  public static final int layout_ongoing_buttons = 2131362194;

  /**
   * layout_overlay is 2131362195 and layout_send is 2131362199. layout_password, layout_phone and
   * layout_repeat take 2131362196 to 2131362198 from the trailing block.
   */
  public static final int layout_overlay = 2131362195;

  public static final int layout_send = 2131362199;

  /**
   * layout_terminate is 2131362200 and left is 2131362203. layout_title and layout_user fill
   * 2131362201 and 2131362202.
   */
  public static final int layout_terminate = 2131362200;

  public static final int left = 2131362203;

  public static final int light = 2131362204;

  public static final int line1 = 2131362205;

  public static final int line3 = 2131362206;

  public static final int listMode = 2131362207;

  /**
   * list_comments (2131362208) and list_general_plans (2131362210) leave room for list_feeds at
   * 2131362209. Likewise, list_requests at 2131362213 sits between list_item and list_uploads.
   */
  public static final int list_comments = 2131362208;

  public static final int list_general_plans = 2131362210;

  public static final int list_images = 2131362211;

  public static final int list_item = 2131362212;

  public static final int list_uploads = 2131362214;

  public static final int list_vip_plans = 2131362215;

  public static final int literal = 2131362216;

  public static final int loading_mask = 2131362217;

  public static final int mandate_acceptance_text_view = 2131362218;

  public static final int masked = 2131362219;

  public static final int masked_card_item = 2131362220;

  /**
   * The md_ names form a run of nineteen consecutive values, from 2131362221 here to
   * md_title_layout at 2131362239.
   */
  public static final int md_button_layout = 2131362221;

  public static final int md_button_negative = 2131362222;

  public static final int md_button_neutral = 2131362223;

  public static final int md_button_positive = 2131362224;

  public static final int md_checkbox_prompt = 2131362225;

  public static final int md_content_layout = 2131362226;

  public static final int md_control = 2131362227;

  public static final int md_grid_icon = 2131362228;

  public static final int md_grid_title = 2131362229;

  public static final int md_icon_title = 2131362230;

  public static final int md_recyclerview_content = 2131362231;

  public static final int md_root = 2131362232;

  public static final int md_root_bottom_sheet = 2131362233;

  public static final int md_scrollview_content = 2131362234;

  public static final int md_scrollview_frame_content = 2131362235;

  public static final int md_text_message = 2131362236;

  public static final int md_text_title = 2131362237;

  public static final int md_title = 2131362238;

  public static final int md_title_layout = 2131362239;

  public static final int media_actions = 2131362240;

  public static final int message = 2131362241;

  public static final int middle = 2131362242;

  public static final int mini = 2131362243;

  public static final int month_grid = 2131362244;

  public static final int month_navigation_bar = 2131362245;

  public static final int month_navigation_fragment_toggle = 2131362246;

  public static final int month_navigation_next = 2131362247;

  public static final int month_navigation_previous = 2131362248;

  public static final int month_title = 2131362249;

  /**
   * The mtrl_ names fill twenty-one consecutive values, 2131362250 to 2131362270.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362250;

  public static final int mtrl_calendar_days_of_week = 2131362251;

  public static final int mtrl_calendar_frame = 2131362252;

  public static final int mtrl_calendar_main_pane = 2131362253;

  public static final int mtrl_calendar_months = 2131362254;

  public static final int mtrl_calendar_selection_frame = 2131362255;

  public static final int mtrl_calendar_text_input_frame = 2131362256;

  public static final int mtrl_calendar_year_selector_frame = 2131362257;

  public static final int mtrl_card_checked_layer_id = 2131362258;

  public static final int mtrl_child_content_container = 2131362259;

  public static final int mtrl_internal_children_alpha_tag = 2131362260;

  public static final int mtrl_motion_snapshot_view = 2131362261;

  public static final int mtrl_picker_fullscreen = 2131362262;

  public static final int mtrl_picker_header = 2131362263;

  public static final int mtrl_picker_header_selection_text = 2131362264;

  public static final int mtrl_picker_header_title_and_selection = 2131362265;

  public static final int mtrl_picker_header_toggle = 2131362266;

  public static final int mtrl_picker_text_input_date = 2131362267;

  public static final int mtrl_picker_text_input_range_end = 2131362268;

  public static final int mtrl_picker_text_input_range_start = 2131362269;

  public static final int mtrl_picker_title_text = 2131362270;

  public static final int multiSelect = 2131362271;

  public static final int multiply = 2131362272;

  public static final int name = 2131362273;

  public static final int name_edit_text = 2131362274;

  public static final int name_text_input_layout = 2131362275;

  public static final int nav_controller_view_tag = 2131362276;

  /**
   * nav_graph and its four suffixed forms take 2131362277 to 2131362281. nav_host_fragment and
   * nav_host_fragment_container follow at 2131362282 and 2131362283.
   */
  public static final int nav_graph = 2131362277;

  public static final int nav_graph_check = 2131362278;

  public static final int nav_graph_landing = 2131362279;

  public static final int nav_graph_request = 2131362280;

  public static final int nav_graph_topup = 2131362281;

  public static final int nav_host_fragment = 2131362282;

  public static final int nav_host_fragment_container = 2131362283;

  public static final int navigation_header_container = 2131362284;

  public static final int never = 2131362285;

  public static final int noScroll = 2131362286;

  public static final int none = 2131362287;

  public static final int normal = 2131362288;

  public static final int notification_background = 2131362289;

  public static final int notification_main_column = 2131362290;

  public static final int notification_main_column_container = 2131362291;

  public static final int nowrap = 2131362292;

  public static final int off = 2131362293;

  public static final int on = 2131362294;

  public static final int onAttachStateChangeListener = 2131362295;

  public static final int onDateChanged = 2131362296;

  /**
   * The five os_bgimage_notif_ names are consecutive, 2131362297 to 2131362301.
   */
  public static final int os_bgimage_notif_bgimage = 2131362297;

  public static final int os_bgimage_notif_bgimage_align_layout = 2131362298;

  public static final int os_bgimage_notif_bgimage_right_aligned = 2131362299;

  public static final int os_bgimage_notif_body = 2131362300;

  public static final int os_bgimage_notif_title = 2131362301;

  public static final int outline = 2131362302;

  public static final int over = 2131362303;

  public static final int packed = 2131362304;

  public static final int parallax = 2131362305;

  public static final int parent = 2131362306;

  public static final int parentPanel = 2131362307;

  public static final int parent_matrix = 2131362308;

  public static final int paris_tag_view_style = 2131362309;

  public static final int password_toggle = 2131362310;

  public static final int payment_system_image = 2131362311;

  public static final int peekHeight = 2131362312;

  public static final int percent = 2131362313;

  public static final int persistent = 2131362314;

  public static final int pin = 2131362315;

  public static final int pop = 2131362316;

  public static final int postal_code_edit_text = 2131362317;

  public static final int postal_code_text_input_layout = 2131362318;

  public static final int price = 2131362319;

  public static final int primary_video_view = 2131362320;

  public static final int profileFragment = 2131362321;

  public static final int progressWidth = 2131362322;

  public static final int progress_bar = 2131362323;

  public static final int progress_circular = 2131362324;

  public static final int progress_horizontal = 2131362325;

  public static final int radio = 2131362326;

  public static final int reconnecting_progress_bar = 2131362327;

  public static final int recycler = 2131362328;

  public static final int relative_layout_container = 2131362329;

  /**
   * requestCreateFragment through requestsFragment take 2131362330 to 2131362335. The singular
   * requestFragment is 2131362333 and the plural requestsFragment is 2131362335, with
   * requestSubmittedFragment between them.
   */
  public static final int requestCreateFragment = 2131362330;

  public static final int requestDetailsFragment = 2131362331;

  public static final int requestEditFragment = 2131362332;

  public static final int requestFragment = 2131362333;

  public static final int requestSubmittedFragment = 2131362334;

  public static final int requestsFragment = 2131362335;

  public static final int resetPasswordFragment = 2131362336;

  public static final int right = 2131362337;

  public static final int right_icon = 2131362338;

  public static final int right_side = 2131362339;

  public static final int root = 2131362340;

  public static final int rootContainer = 2131362341;

  public static final int rounded = 2131362342;

  public static final int row = 2131362343;

  public static final int row_index_key = 2131362344;

  public static final int row_reverse = 2131362345;

  public static final int save_non_transition_alpha = 2131362346;

  public static final int save_overlay_view = 2131362347;

  public static final int scale = 2131362348;

  public static final int screen = 2131362349;

  public static final int scroll = 2131362350;

  public static final int scrollIndicatorDown = 2131362351;

  public static final int scrollIndicatorUp = 2131362352;

  /**
   * scrollView is 2131362353 and scrollable is 2131362355. scroll_view, from the trailing block,
   * holds the 2131362354 between them, so scrollView and scroll_view differ by one yet name
   * different ids.
   */
  public static final int scrollView = 2131362353;

  public static final int scrollable = 2131362355;

  public static final int search_badge = 2131362356;

  public static final int search_bar = 2131362357;

  public static final int search_button = 2131362358;

  public static final int search_close_btn = 2131362359;

  public static final int search_edit_frame = 2131362360;

  public static final int search_go_btn = 2131362361;

  public static final int search_mag_icon = 2131362362;

  public static final int search_plate = 2131362363;

  public static final int search_src_text = 2131362364;

  public static final int search_voice_btn = 2131362365;

  public static final int second_row_layout = 2131362366;

  public static final int select_dialog_listview = 2131362367;

  public static final int select_group = 2131362368;

  public static final int select_shipping_method_widget = 2131362369;

  public static final int selected = 2131362370;

  public static final int selected_icon = 2131362371;

  public static final int settingsFragment = 2131362372;

  public static final int shipping_flow_viewpager = 2131362373;

  public static final int shipping_info_widget = 2131362374;

  public static final int shipping_methods = 2131362375;

  public static final int shortcut = 2131362376;

  public static final int showCustom = 2131362377;

  public static final int showHome = 2131362378;

  public static final int showPassword = 2131362379;

  public static final int showTitle = 2131362380;

  /**
   * signInFragment (2131362381) and signUpFragment (2131362382) are named inside several action_
   * constants, including ones leading from landingFragment, signInFragment and
   * resetPasswordFragment. Those values stay independent of these two.
   */
  public static final int signInFragment = 2131362381;

  public static final int signUpFragment = 2131362382;

  public static final int singleSelect = 2131362383;

  public static final int skipCollapsed = 2131362384;

  public static final int slide = 2131362385;

  public static final int smallLabel = 2131362386;

  public static final int snackbar_action = 2131362387;

  public static final int snackbar_text = 2131362388;

  public static final int snap = 2131362389;

  public static final int snapMargins = 2131362390;

  public static final int space_around = 2131362391;

  public static final int space_between = 2131362392;

  public static final int space_evenly = 2131362393;

  public static final int spacer = 2131362394;

  public static final int split_action_bar = 2131362395;

  public static final int spread = 2131362396;

  public static final int spread_inside = 2131362397;

  public static final int src_atop = 2131362398;

  public static final int src_in = 2131362399;

  public static final int src_over = 2131362400;

  public static final int standard = 2131362401;

  public static final int start = 2131362402;

  public static final int status = 2131362403;

  public static final int status_bar_latest_event_content = 2131362404;

  public static final int stretch = 2131362405;

  /**
   * The six stripe_ names are consecutive, 2131362406 to 2131362411.
   */
  public static final int stripe_3ds2_default_challenge_zone_select_view_id = 2131362406;

  public static final int stripe_add_payment_method_footer = 2131362407;

  public static final int stripe_add_payment_method_form = 2131362408;

  public static final int stripe_default_reader_id = 2131362409;

  public static final int stripe_payment_methods_add_card = 2131362410;

  public static final int stripe_payment_methods_add_fpx = 2131362411;

  public static final int submenuarrow = 2131362412;

  public static final int submit_area = 2131362413;

  public static final int summaryFragment = 2131362414;

  public static final int tabMode = 2131362415;

  /**
   * The eight tag_ names take 2131362416 to 2131362423, with no other names among them.
   */
  public static final int tag_accessibility_actions = 2131362416;

  public static final int tag_accessibility_clickable_spans = 2131362417;

  public static final int tag_accessibility_heading = 2131362418;

  public static final int tag_accessibility_pane_title = 2131362419;

  public static final int tag_screen_reader_focusable = 2131362420;

  public static final int tag_transition_group = 2131362421;

  public static final int tag_unhandled_key_event_manager = 2131362422;

  public static final int tag_unhandled_key_listeners = 2131362423;

  public static final int test_checkbox_android_button_tint = 2131362424;

  public static final int test_checkbox_app_button_tint = 2131362425;

  public static final int test_radiobutton_android_button_tint = 2131362426;

  public static final int test_radiobutton_app_button_tint = 2131362427;

  /**
   * text and text2 are 2131362428 and 2131362429. text_1 and text_2 come later, at 2131362435 and
   * 2131362436, because the underscore sorts after the capitals that start textEnd, textSpacer...
   * and textStart.
   */
  public static final int text = 2131362428;

  public static final int text2 = 2131362429;

  /**
   * textEnd (2131362430) and text_end (2131362439) are separate members. So are textStart
   * (2131362433) and text_start (2131362451).
   */
  public static final int textEnd = 2131362430;

  public static final int textSpacerNoButtons = 2131362431;

  public static final int textSpacerNoTitle = 2131362432;

  public static final int textStart = 2131362433;

  public static final int textWatcher = 2131362434;

  public static final int text_1 = 2131362435;

  public static final int text_2 = 2131362436;

  /**
   * text_call_status is 2131362437 and text_entry is 2131362440. text_comment and text_end, from
   * the trailing block, hold 2131362438 and 2131362439.
   */
  public static final int text_call_status = 2131362437;

  public static final int text_entry = 2131362440;

  public static final int text_input = 2131362441;

  public static final int text_input_card_number = 2131362442;

  public static final int text_input_cvc = 2131362443;

  public static final int text_input_end_icon = 2131362444;

  public static final int text_input_expiry_date = 2131362445;

  public static final int text_input_start_icon = 2131362446;

  /**
   * text_name is 2131362447 and textinput_counter is 2131362454. The six values between,
   * 2131362448 to 2131362453, belong to text_password through text_title_2 at the end of the
   * class.
   */
  public static final int text_name = 2131362447;

  /**
   * The six textinput_ names run from 2131362454 to 2131362459.
   */
  public static final int textinput_counter = 2131362454;

  public static final int textinput_error = 2131362455;

  public static final int textinput_helper_text = 2131362456;

  public static final int textinput_placeholder = 2131362457;

  public static final int textinput_prefix_text = 2131362458;

  public static final int textinput_suffix_text = 2131362459;

  public static final int thumbnail_video_view = 2131362460;

  public static final int time = 2131362461;

  public static final int title = 2131362462;

  public static final int titleDividerNoCustom = 2131362463;

  public static final int title_template = 2131362464;

  /**
   * This is the tl_ partner of et_address_line_one_aaw: 2131362465 against 2131362111, a
   * difference of 354. The stem here spells line1, not line_one.
   */
  public static final int tl_address_line1_aaw = 2131362465;

  public static final int tl_address_line2_aaw = 2131362466;

  public static final int tl_card_number = 2131362467;

  public static final int tl_city_aaw = 2131362468;

  public static final int tl_cvc = 2131362469;

  public static final int tl_expiry = 2131362470;

  public static final int tl_name_aaw = 2131362471;

  public static final int tl_phone_number_aaw = 2131362472;

  public static final int tl_postal_code = 2131362473;

  public static final int tl_postal_code_aaw = 2131362474;

  public static final int tl_state_aaw = 2131362475;

  public static final int toolbar = 2131362476;

  public static final int top = 2131362477;

  public static final int topPanel = 2131362478;

  /**
   * topUpFragment is 2131362479. action_topUpFragment_to_summaryFragment is 2131361892 and
   * summaryFragment is 2131362414, three unrelated numbers.
   */
  public static final int topUpFragment = 2131362479;

  public static final int touch_outside = 2131362480;

  public static final int track_name_text_view = 2131362481;

  public static final int transitionImageContainer = 2131362482;

  public static final int transitionImageView = 2131362483;

  public static final int transition_current_scene = 2131362484;

  public static final int transition_layout_save = 2131362485;

  public static final int transition_position = 2131362486;

  public static final int transition_scene_layoutid_cache = 2131362487;

  public static final int transition_transform = 2131362488;

  public static final int unchecked = 2131362489;

  public static final int uniform = 2131362490;

  public static final int unlabeled = 2131362491;

  public static final int up = 2131362492;

  public static final int upper = 2131362493;

  public static final int useLogo = 2131362494;

  /**
   * userDetailsFragment, userSearchFragment, usersCompletedFragment and usersFragment take
   * 2131362495 to 2131362498. The capitals D and S sort below the lowercase s, so the user...
   * names all come before the users... ones.
   */
  public static final int userDetailsFragment = 2131362495;

  public static final int userSearchFragment = 2131362496;

  public static final int usersCompletedFragment = 2131362497;

  public static final int usersFragment = 2131362498;

  public static final int vertical = 2131362499;

  public static final int video_status_textview = 2131362500;

  public static final int video_texture_view = 2131362501;

  public static final int view_offset_helper = 2131362502;

  public static final int view_stub = 2131362503;

  public static final int visible = 2131362504;

  public static final int visible_removing_fragment_view_tag = 2131362505;

  public static final int voiceInput = 2131362506;

  public static final int web_view = 2131362507;

  public static final int whenInvalid = 2131362508;

  public static final int why_arrow = 2131362509;

  public static final int why_container = 2131362510;

  public static final int why_label = 2131362511;

  public static final int why_text = 2131362512;

  public static final int wide = 2131362513;

  public static final int withText = 2131362514;

  public static final int withinBounds = 2131362515;

  public static final int wrap = 2131362516;

  public static final int wrap_content = 2131362517;

  public static final int wrap_reverse = 2131362518;

  public static final int zero_corner_chip = 2131362519;

  /**
   * The thirteen zxing_ names close the main list, running from 2131362520 to 2131362532.
   */
  public static final int zxing_back_button = 2131362520;

  public static final int zxing_barcode_scanner = 2131362521;

  public static final int zxing_barcode_surface = 2131362522;

  public static final int zxing_camera_closed = 2131362523;

  public static final int zxing_camera_error = 2131362524;

  public static final int zxing_decode = 2131362525;

  public static final int zxing_decode_failed = 2131362526;

  public static final int zxing_decode_succeeded = 2131362527;

  public static final int zxing_possible_result_points = 2131362528;

  public static final int zxing_preview_failed = 2131362529;

  public static final int zxing_prewiew_size_ready = 2131362530;

  public static final int zxing_status_view = 2131362531;

  /**
   * 2131362532 is the largest value in the class, 740 above ALT. The 741 constants cover every int
   * from 2131361792 to 2131362532 exactly once. The top value is still 16121115 below
   * Integer.MAX_VALUE.
   */
  public static final int zxing_viewfinder_view = 2131362532;

  /**
   * From here to the end the constants sit outside the main list. Each one takes a value that list
   * skips, and this block is in name and value order on its own. Looking for one of these names by
   * its alphabetical place above will miss it.
   */
  public static final int button_request = 2131361942;

  public static final int button_search = 2131361943;

  /**
   * fab_check and fab_request, 2131362131 and 2131362132, fall between
   * expiry_date_text_input_layout (2131362130) and fade (2131362133).
   */
  public static final int fab_check = 2131362131;

  public static final int fab_request = 2131362132;

  /**
   * image_back and image_clear come right after image (2131362172). image_end and image_underline
   * come right after image_doctor (2131362175).
   */
  public static final int image_back = 2131362173;

  public static final int image_clear = 2131362174;

  public static final int image_end = 2131362176;

  public static final int image_underline = 2131362177;

  /**
   * layout_code through layout_old take 2131362189 to 2131362193, the values between layout_1 and
   * layout_ongoing_buttons.
   */
  public static final int layout_code = 2131362189;

  public static final int layout_filter = 2131362190;

  public static final int layout_name = 2131362191;

  public static final int layout_new = 2131362192;

  public static final int layout_old = 2131362193;

  /**
   * layout_password, layout_phone and layout_repeat fill 2131362196 to 2131362198, between
   * layout_overlay and layout_send.
   */
  public static final int layout_password = 2131362196;

  public static final int layout_phone = 2131362197;

  public static final int layout_repeat = 2131362198;

  /**
   * layout_title and layout_user fill 2131362201 and 2131362202, between layout_terminate and
   * left.
   */
  public static final int layout_title = 2131362201;

  public static final int layout_user = 2131362202;

  /**
   * list_feeds (2131362209) sits between list_comments and list_general_plans. list_requests
   * (2131362213) sits between list_item and list_uploads.
   */
  public static final int list_feeds = 2131362209;

  public static final int list_requests = 2131362213;

  /**
   * scroll_view is the 2131362354 between scrollView and scrollable. Its name differs from
   * scrollView only by the underscore and the case of v.
   */
  public static final int scroll_view = 2131362354;

  /**
   * text_comment and text_end fill 2131362438 and 2131362439, between text_call_status and
   * text_entry.
   */
  public static final int text_comment = 2131362438;

  public static final int text_end = 2131362439;

  /**
   * text_password through text_title_2 take 2131362448 to 2131362453, the six values between
   * text_name and textinput_counter.
   */
  public static final int text_password = 2131362448;

  public static final int text_remarks = 2131362449;

  public static final int text_search = 2131362450;

  public static final int text_start = 2131362451;

  /**
   * text_title_1 and text_title_2 are 2131362452 and 2131362453. There is no text_title member, so
   * the digits are not offsets from a base.
   */
  public static final int text_title_1 = 2131362452;

  /**
   * Every int from 2131361792 to 2131362532 is already taken. A new constant that reused one would
   * compare equal to an existing name, and a switch listing both as case labels would fail to
   * compile for the duplicate label.
   */
  public static final int text_title_2 = 2131362453;
}
