/*
 * Declares int constants for view IDs, one per name, in a single flat class. The entries are
 * sorted two ways at once: names follow case-sensitive ASCII order, and values rise from the first
 * entry to the last. Some neighbouring values are consecutive and others have gaps, so a value
 * cannot be worked out from its position in the list.
 */
package app.view.ids;

/**
 * A sorted list of view IDs.
 */
public final class ViewIds {
  /*@formatter:off*/
  public static final int action_bar = 2131361838;
  /**
   * action_bar through action_bar_title take the consecutive values 2131361838 to 2131361844.
   * action_container then jumps to 2131361851.
   */
  public static final int action_bar_activity_content = 2131361839;
  public static final int action_bar_container = 2131361840;
  public static final int action_bar_root = 2131361841;
  public static final int action_bar_spinner = 2131361842;
  public static final int action_bar_subtitle = 2131361843;
  public static final int action_bar_title = 2131361844;
  public static final int action_container = 2131361851;
  public static final int action_context_bar = 2131361852;
  public static final int action_divider = 2131361853;
  public static final int action_image = 2131361865;
  public static final int action_menu_divider = 2131361868;
  public static final int action_menu_presenter = 2131361869;
  public static final int action_mode_bar = 2131361870;
  public static final int action_mode_bar_stub = 2131361871;
  public static final int action_mode_close_button = 2131361872;
  /**
   * actions (2131361897) comes after action_text (2131361891) because '_' (95) sorts below 's'
   * (115) in ASCII; its value is also the larger one, so both orders agree.
   */
  public static final int action_text = 2131361891;
  public static final int actions = 2131361897;
  public static final int activity_chooser_view_content = 2131361898;
  public static final int add = 2131361899;
  public static final int alertTitle = 2131361902;
  public static final int async = 2131361908;
  public static final int auto = 2131361912;
  public static final int blocking = 2131361924;
  public static final int bottom = 2131361926;
  public static final int buttonPanel = 2131361938;
  public static final int center = 2131362028;
  public static final int checkbox = 2131362036;
  public static final int chronometer = 2131362044;
  public static final int container = 2131362057;
  public static final int content = 2131362058;
  public static final int contentPanel = 2131362059;
  public static final int coordinator = 2131362061;
  public static final int custom = 2131362066;
  public static final int customPanel = 2131362067;
  public static final int decor_content_parent = 2131362083;
  public static final int default_activity_button = 2131362084;
  public static final int design_bottom_sheet = 2131362086;
  public static final int design_menu_item_action_area = 2131362087;
  /**
   * The three design_menu_item_ names and design_navigation_view run consecutively from 2131362087
   * to 2131362090.
   */
  public static final int design_menu_item_action_area_stub = 2131362088;
  public static final int design_menu_item_text = 2131362089;
  public static final int design_navigation_view = 2131362090;
  public static final int edit_query = 2131362103;
  public static final int end = 2131362107;
  public static final int expand_activities_button = 2131362123;
  /**
   * expand_activities_button comes before expanded_menu because '_' (95) sorts below 'e' (101).
   */
  public static final int expanded_menu = 2131362128;
  public static final int fill = 2131362135;
  public static final int filled = 2131362138;
  public static final int fixed = 2131362143;
  public static final int forever = 2131362148;
  public static final int ghost_view = 2131362153;
  public static final int group_divider = 2131362156;
  public static final int home = 2131362161;
  public static final int icon = 2131362166;
  public static final int icon_group = 2131362167;
  public static final int image = 2131362172;
  public static final int info = 2131362179;
  public static final int italic = 2131362182;
  public static final int item_touch_helper_previous_elevation = 2131362183;
  public static final int labeled = 2131362185;
  public static final int largeLabel = 2131362187;
  public static final int left = 2131362203;
  /**
   * line1 and line3 take the adjacent values 2131362205 and 2131362206; the values follow list
   * order, not the digits in the names.
   */
  public static final int line1 = 2131362205;
  public static final int line3 = 2131362206;
  /**
   * listMode precedes list_item because uppercase 'M' (77) sorts below '_' (95), which shows the
   * ordering is case-sensitive.
   */
  public static final int listMode = 2131362207;
  public static final int list_item = 2131362212;
  public static final int literal = 2131362216;
  public static final int masked = 2131362219;
  /**
   * The 19 md_ names, md_button_layout through md_title_layout, hold the consecutive values
   * 2131362221 to 2131362239.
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
  public static final int message = 2131362241;
  public static final int mini = 2131362243;
  public static final int mtrl_child_content_container = 2131362259;
  public static final int mtrl_internal_children_alpha_tag = 2131362260;
  public static final int multiply = 2131362272;
  public static final int navigation_header_container = 2131362284;
  public static final int none = 2131362287;
  public static final int normal = 2131362288;
  public static final int notification_background = 2131362289;
  public static final int notification_main_column = 2131362290;
  public static final int notification_main_column_container = 2131362291;
  public static final int outline = 2131362302;
  public static final int parallax = 2131362305;
  public static final int parentPanel = 2131362307;
  public static final int parent_matrix = 2131362308;
  public static final int pin = 2131362315;
  public static final int progress_circular = 2131362324;
  public static final int progress_horizontal = 2131362325;
  public static final int radio = 2131362326;
  public static final int right = 2131362337;
  public static final int right_icon = 2131362338;
  public static final int right_side = 2131362339;
  public static final int save_non_transition_alpha = 2131362346;
  public static final int screen = 2131362349;
  /**
   * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable are ordered with uppercase
   * letters before lowercase, and their values rise from 2131362351 to 2131362355 with 2131362354
   * skipped.
   */
  public static final int scrollIndicatorDown = 2131362351;
  public static final int scrollIndicatorUp = 2131362352;
  public static final int scrollView = 2131362353;
  public static final int scrollable = 2131362355;
  /**
   * The 10 search_ names, search_badge through search_voice_btn, are consecutive from 2131362356
   * to 2131362365.
   */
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
  public static final int select_dialog_listview = 2131362367;
  public static final int selected = 2131362370;
  public static final int shortcut = 2131362376;
  public static final int smallLabel = 2131362386;
  public static final int snackbar_action = 2131362387;
  public static final int snackbar_text = 2131362388;
  public static final int spacer = 2131362394;
  public static final int split_action_bar = 2131362395;
  public static final int src_atop = 2131362398;
  public static final int src_in = 2131362399;
  public static final int src_over = 2131362400;
  public static final int start = 2131362402;
  public static final int stretch = 2131362405;
  public static final int submenuarrow = 2131362412;
  public static final int submit_area = 2131362413;
  public static final int tabMode = 2131362415;
  /**
   * The three tag_ names are consecutive, 2131362421 to 2131362423.
   */
  public static final int tag_transition_group = 2131362421;
  public static final int tag_unhandled_key_event_manager = 2131362422;
  public static final int tag_unhandled_key_listeners = 2131362423;
  public static final int text = 2131362428;
  /**
   * text sorts before text2 because a name that is a prefix of another comes first; textSpacer
   * names follow because '2' (50) sorts below 'S' (83), and textinput_ names come last because 'i'
   * is lowercase.
   */
  public static final int text2 = 2131362429;
  public static final int textSpacerNoButtons = 2131362431;
  public static final int textSpacerNoTitle = 2131362432;
  public static final int textinput_counter = 2131362454;
  public static final int textinput_error = 2131362455;
  public static final int textinput_helper_text = 2131362456;
  public static final int time = 2131362461;
  public static final int title = 2131362462;
  public static final int titleDividerNoCustom = 2131362463;
  public static final int title_template = 2131362464;
  public static final int top = 2131362477;
  public static final int topPanel = 2131362478;
  public static final int touch_outside = 2131362480;
  /**
   * The five transition_ names are consecutive, 2131362484 to 2131362488.
   */
  public static final int transition_current_scene = 2131362484;
  public static final int transition_layout_save = 2131362485;
  public static final int transition_position = 2131362486;
  public static final int transition_scene_layoutid_cache = 2131362487;
  public static final int transition_transform = 2131362488;
  public static final int uniform = 2131362490;
  public static final int unlabeled = 2131362491;
  public static final int up = 2131362492;
  public static final int upper = 2131362493;
  public static final int view_offset_helper = 2131362502;
  public static final int visible = 2131362504;
  /**
   * wrap_content holds the largest value here and action_bar the smallest, 2131361838. To keep
   * both orders, a new entry needs a name and a value that each fall between those of its
   * neighbours.
   */
  public static final int wrap_content = 2131362517;

  /*@formatter:on*/
}
