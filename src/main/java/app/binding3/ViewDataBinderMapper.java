/*
 * Resolves data-binding layouts for this module. Given an inflated root view and a layout resource
 * id, it returns the matching binding object; given a root view's tag string, it returns the
 * layout resource id. Two static tables are filled once during class initialization and drive both
 * lookups: layoutIds turns each resource id into a local id from 1 to 51, and tagLayoutIds is
 * built from layoutIds plus a parallel array of layout names. getDataBinder switches on the local
 * id and checks the view's tag before it builds a binding. Layouts outside the table give null or
 * 0, and collectDependencies supplies further mappers that cover them.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AppDataBinderMapper;
import app.databinding.MainActivityBinding;
import app.databinding.RootBinding;
import app.databinding.CheckDetailsBinding2;
import app.databinding.CheckEditFragmentBinding;
import app.databinding.ChecksBinding2;
import app.databinding.EditPasswordBinding;
import app.databinding.EditPhoneBinding;
import app.databinding.EditProfileBindingImpl;
import app.databinding.FragmentFeedDetailsBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.GuidelineBinding;
import app.databinding.HomeContentBinding;
import app.databinding.FragmentHomeSearchBinding;
import app.databinding.LandingFragmentBinding;
import app.databinding.ProfileBinding;
import app.databinding.RequestCreateBinding2;
import app.databinding.RequestDetailsFragmentBinding;
import app.databinding.RequestEditBinding2;
import app.databinding.RequestSubmittedBinding;
import app.databinding.RequestsFragmentBinding;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SignInBinding;
import app.databinding.SignUpBinding;
import app.databinding.SummaryBinding;
import app.databinding.TopUpFragmentBinding;
import app.databinding.UserCountBinding;
import app.databinding.UsersBinding;
import app.databinding.RequestItemBinding;
import app.databinding.FeedCommentBinding2;
import app.databinding.GeneralPlanBinding2;
import app.databinding.ItemInfoBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.PlanItemBindingImpl;
import app.databinding.ToolbarTitleBinding;
import app.databinding.RequestItemBinding3;
import app.databinding.ItemResultBinding;
import app.databinding.FeedRequestItemBinding;
import app.databinding.VipPlanItemBinding;
import app.databinding.LayoutCheckerSummaryBinding;
import app.databinding.RequestResultBinding;
import app.databinding.MyBalanceBinding;
import app.databinding.MyPlanBinding;
import app.databinding.UserProfileBinding;
import app.databinding.RequestItemBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.RequestDetailBindingImpl;
import app.databinding.RequestFilterBinding;
import app.databinding.ToolbarTitleBinding2;
import app.databinding.ProfileBinding3;
import app.databinding.SearchBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is only read once class initialization is done, so every instance sees
 * the same two tables and none holds data of its own.
 */
public class ViewDataBinderMapper extends DataBinderMapper {

  // maps layout resource ids to the local ids used by getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(51);

  static {
    // Each layout resource id gets a distinct local id. That number must match the case label in
    // getDataBinder and the position of the layout's name in the names array below; otherwise the
    // layout builds the wrong binding class or is rejected with a tag error.
    layoutIds.put(com.ixdador.client.R.layout.activity_main, 1);
    layoutIds.put(com.ixdador.client.R.layout.activity_splash, 2);
    layoutIds.put(com.ixdador.client.R.layout.fragment_check_details, 3);
    layoutIds.put(com.ixdador.client.R.layout.fragment_check_edit, 4);
    layoutIds.put(com.ixdador.client.R.layout.fragment_checks, 5);
    layoutIds.put(com.ixdador.client.R.layout.fragment_edit_password, 6);
    layoutIds.put(com.ixdador.client.R.layout.fragment_edit_phone, 7);
    layoutIds.put(com.ixdador.client.R.layout.fragment_edit_profile, 8);
    layoutIds.put(com.ixdador.client.R.layout.fragment_feed_details, 9);
    layoutIds.put(com.ixdador.client.R.layout.fragment_forgot_password, 10);
    layoutIds.put(com.ixdador.client.R.layout.fragment_guideline, 11);
    layoutIds.put(com.ixdador.client.R.layout.fragment_home, 12);
    layoutIds.put(com.ixdador.client.R.layout.fragment_home_search, 13);
    layoutIds.put(com.ixdador.client.R.layout.fragment_landing, 14);
    layoutIds.put(com.ixdador.client.R.layout.fragment_profile, 15);
    layoutIds.put(com.ixdador.client.R.layout.fragment_request_create, 16);
    layoutIds.put(com.ixdador.client.R.layout.fragment_request_details, 17);
    layoutIds.put(com.ixdador.client.R.layout.fragment_request_edit, 18);
    layoutIds.put(com.ixdador.client.R.layout.fragment_request_submitted, 19);
    layoutIds.put(com.ixdador.client.R.layout.fragment_requests, 20);
    layoutIds.put(com.ixdador.client.R.layout.fragment_reset_password, 21);
    layoutIds.put(com.ixdador.client.R.layout.fragment_settings, 22);
    layoutIds.put(com.ixdador.client.R.layout.fragment_sign_in, 23);
    layoutIds.put(com.ixdador.client.R.layout.fragment_sign_up, 24);
    layoutIds.put(com.ixdador.client.R.layout.fragment_summary, 25);
    layoutIds.put(com.ixdador.client.R.layout.fragment_top_up, 26);
    layoutIds.put(com.ixdador.client.R.layout.fragment_user_details, 27);
    layoutIds.put(com.ixdador.client.R.layout.fragment_users, 28);
    layoutIds.put(com.ixdador.client.R.layout.item_feed, 29);
    layoutIds.put(com.ixdador.client.R.layout.item_feed_comment, 30);
    layoutIds.put(com.ixdador.client.R.layout.item_general_plan, 31);
    layoutIds.put(com.ixdador.client.R.layout.item_guideline_example, 32);
    layoutIds.put(com.ixdador.client.R.layout.item_landing_slide, 33);
    layoutIds.put(com.ixdador.client.R.layout.item_plan_title, 34);
    layoutIds.put(com.ixdador.client.R.layout.item_remark_text, 35);
    layoutIds.put(com.ixdador.client.R.layout.item_request, 36);
    layoutIds.put(com.ixdador.client.R.layout.item_result, 37);
    layoutIds.put(com.ixdador.client.R.layout.item_user, 38);
    layoutIds.put(com.ixdador.client.R.layout.item_vip_plan, 39);
    layoutIds.put(com.ixdador.client.R.layout.layout_checker_summary, 40);
    layoutIds.put(com.ixdador.client.R.layout.layout_feeds_filter, 41);
    layoutIds.put(com.ixdador.client.R.layout.layout_profile_balance, 42);
    layoutIds.put(com.ixdador.client.R.layout.layout_profile_plan, 43);
    layoutIds.put(com.ixdador.client.R.layout.layout_profile_user, 44);
    layoutIds.put(com.ixdador.client.R.layout.layout_request_details, 45);
    layoutIds.put(com.ixdador.client.R.layout.layout_toolbar, 46);
    layoutIds.put(com.ixdador.client.R.layout.layout_toolbar_custom, 47);
    layoutIds.put(com.ixdador.client.R.layout.layout_toolbar_home, 48);
    layoutIds.put(com.ixdador.client.R.layout.layout_toolbar_nnf, 49);
    layoutIds.put(com.ixdador.client.R.layout.layout_toolbar_request, 50);
    // Local id 51 is the last entry. In getDataBinder it is handled by the if after the switch,
    // not by a case label.
    layoutIds.put(com.ixdador.client.R.layout.layout_toolbar_search, 51);
  }

  // maps the root tags "layout/<name>_0" back to layout resource ids, for getLayoutId
  private static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(51);

  static {
    // The array is in local-id order, not resource-id order, so activity_main comes first because
    // it has local id 1. Adding a layout takes three matching edits: append its name here, add a
    // put with the next local id above, and add a branch for it in getDataBinder.
    String[] names = {"activity_main", "activity_splash", "fragment_check_details",
        "fragment_check_edit", "fragment_checks", "fragment_edit_password", "fragment_edit_phone",
        "fragment_edit_profile", "fragment_feed_details", "fragment_forgot_password",
        "fragment_guideline", "fragment_home", "fragment_home_search", "fragment_landing",
        "fragment_profile", "fragment_request_create", "fragment_request_details",
        "fragment_request_edit", "fragment_request_submitted", "fragment_requests",
        "fragment_reset_password", "fragment_settings", "fragment_sign_in", "fragment_sign_up",
        "fragment_summary", "fragment_top_up", "fragment_user_details", "fragment_users",
        "item_feed", "item_feed_comment", "item_general_plan", "item_guideline_example",
        "item_landing_slide", "item_plan_title", "item_remark_text", "item_request",
        "item_result", "item_user", "item_vip_plan", "layout_checker_summary",
        "layout_feeds_filter", "layout_profile_balance", "layout_profile_plan",
        "layout_profile_user", "layout_request_details", "layout_toolbar", "layout_toolbar_custom",
        "layout_toolbar_home", "layout_toolbar_nnf", "layout_toolbar_request",
        "layout_toolbar_search"};
    // names[i] has the local id i + 1 in layoutIds
    for (int i = 0; i < layoutIds.size(); i++) {
      // SparseIntArray keeps its keys sorted, so index i walks the layouts in resource-id order,
      // not local-id order. That is why the name is taken through valueAt rather than names[i].
      // Example: at the entry for activity_main, valueAt gives 1, names[0] is "activity_main", and
      // "layout/activity_main_0" is stored with that layout's resource id. A local id larger than
      // names.length would throw ArrayIndexOutOfBoundsException while the class initializes.
      tagLayoutIds.put("layout/" + names[layoutIds.valueAt(i) - 1] + "_0", layoutIds.keyAt(i));
    }
  }

  /**
   * Lists the other mappers that cover layouts outside this table: the adapters library and the
   * app.ui and app.binding modules. The UI widget library's own mapper (app.databinding2) is not
   * part of the app, since its binding classes are not.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three mappers added below. Each call builds new mapper
    // instances, and this mapper keeps no reference to them after returning.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list keeps insertion order, so the adapters library mapper comes first and
    // AppDataBinderMapper comes last.
    result.add(new app.ui.LayoutBinderMapper());
    result.add(new AppDataBinderMapper());
    return result;
  }

  /**
   * Turns a root view's tag string into its layout resource id with one lookup in tagLayoutIds. A
   * null tag, or a tag not built from one of the 51 names, gives 0. Example:
   * "layout/fragment_home_0" gives the resource id of fragment_home, while
   * "layout/fragment_home_1" gives 0 because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = tagLayoutIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag that is not in the map
    // becomes 0 here.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Gives the field name for the three binding-variable ids this switch knows: _all, host and rs.
   * Any other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case app.BR._all: return "_all";
      case app.BR.host: return "host";
      case app.BR.rs: return "rs";
    }
    return null;
  }

  /**
   * Builds the binding for a single inflated root view after two checks. First, layoutIds must
   * know the resource id; second, the view's tag must be exactly "layout/<name>_0" for that same
   * layout. Failing the first check returns null. Once the layout is known, a null tag throws
   * RuntimeException, and any other wrong tag throws IllegalArgumentException naming the layout
   * and the tag received. The new binding gets bindingComponent and the view as passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and no layout has local id 0, so the test
    // below separates this table's layouts from all others.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once. Each case compares it with equals against a string literal, so only
      // a String with exactly that text matches; a tag of any other type fails the comparison and
      // reaches the throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the name of the same layout that produced the local id. So
      // a view inflated from one layout but passed with another layout's id is rejected rather
      // than bound to the wrong class.
      switch(localizedLayoutId) {
        // Example: a root view inflated from activity_main carries the tag
        // "layout/activity_main_0". layoutIds gives 1, the equals test passes, and a
        // MainActivityBinding is returned.
        case 1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          // Reached when the tag ends in something other than _0 or names a different layout. The
          // message includes the tag received, so a bad tag can be traced to the view that carried
          // it.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new RootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_check_details_0".equals(tag)) {
            return new CheckDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_details is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_check_edit_0".equals(tag)) {
            return new CheckEditFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_edit is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fragment_checks_0".equals(tag)) {
            return new ChecksBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checks is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/fragment_edit_password_0".equals(tag)) {
            return new EditPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/fragment_edit_phone_0".equals(tag)) {
            return new EditPhoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_phone is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new EditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/fragment_feed_details_0".equals(tag)) {
            return new FragmentFeedDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_details is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/fragment_guideline_0".equals(tag)) {
            return new GuidelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guideline is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/fragment_home_0".equals(tag)) {
            // The binding class is fixed by this branch and need not share the layout's name:
            // fragment_home yields HomeContentBinding.
            return new HomeContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fragment_home_search_0".equals(tag)) {
            return new FragmentHomeSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new LandingFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/fragment_request_create_0".equals(tag)) {
            return new RequestCreateBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_create is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_request_details_0".equals(tag)) {
            return new RequestDetailsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_details is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fragment_request_edit_0".equals(tag)) {
            return new RequestEditBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_edit is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/fragment_request_submitted_0".equals(tag)) {
            return new RequestSubmittedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_submitted is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/fragment_requests_0".equals(tag)) {
            return new RequestsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new SignInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new SignUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new SummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/fragment_top_up_0".equals(tag)) {
            return new TopUpFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_up is invalid. Received: " + tag);
        }
        // fragment_user_details, local id 27, yields UserCountBinding. To find which class a
        // layout produces, read its branch rather than going by the name.
        case 27: {
          if ("layout/fragment_user_details_0".equals(tag)) {
            return new UserCountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/fragment_users_0".equals(tag)) {
            return new UsersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/item_feed_0".equals(tag)) {
            return new RequestItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/item_feed_comment_0".equals(tag)) {
            return new FeedCommentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_comment is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/item_general_plan_0".equals(tag)) {
            return new GeneralPlanBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_general_plan is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/item_guideline_example_0".equals(tag)) {
            return new ItemInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guideline_example is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/item_landing_slide_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_landing_slide is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/item_plan_title_0".equals(tag)) {
            return new PlanItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_title is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/item_remark_text_0".equals(tag)) {
            // item_remark_text, local id 35, yields ToolbarTitleBinding. Several other layouts
            // here also map to classes whose names differ from the layout name.
            return new ToolbarTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_remark_text is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/item_request_0".equals(tag)) {
            return new RequestItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_request is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/item_result_0".equals(tag)) {
            return new ItemResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/item_user_0".equals(tag)) {
            // item_user yields FeedRequestItemBinding. A change to this line changes what every
            // item_user view is bound to.
            return new FeedRequestItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/item_vip_plan_0".equals(tag)) {
            return new VipPlanItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_plan is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/layout_checker_summary_0".equals(tag)) {
            return new LayoutCheckerSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_checker_summary is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/layout_feeds_filter_0".equals(tag)) {
            // layout_feeds_filter, local id 41, yields RequestResultBinding. The tag check still
            // uses the layout name, not the class name.
            return new RequestResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feeds_filter is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/layout_profile_balance_0".equals(tag)) {
            return new MyBalanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_balance is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/layout_profile_plan_0".equals(tag)) {
            return new MyPlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_plan is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/layout_profile_user_0".equals(tag)) {
            return new UserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_user is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/layout_request_details_0".equals(tag)) {
            return new RequestItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_details is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/layout_toolbar_custom_0".equals(tag)) {
            // layout_toolbar_custom yields RequestDetailBindingImpl. As with other branches, the
            // check uses only the tag text and the local id.
            return new RequestDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_custom is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/layout_toolbar_home_0".equals(tag)) {
            return new RequestFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_home is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/layout_toolbar_nnf_0".equals(tag)) {
            return new ToolbarTitleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_nnf is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/layout_toolbar_request_0".equals(tag)) {
            return new ProfileBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_request is invalid. Received: " + tag);
        }
      }
      // Local id 51 is tested after the switch instead of as a case, with the same tag check and
      // throw. Local ids 1 through 50 are each covered by a case, so together they handle every
      // value layoutIds holds.
      if(localizedLayoutId == 51) {
        if ("layout/layout_toolbar_search_0".equals(tag)) {
            return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
      }
    }
    // Reached only for a resource id that layoutIds does not hold, because each known layout above
    // either returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts whose inflation gives several root views. A null or empty array returns
   * null. For a layout in this table, a first view without a tag throws RuntimeException, the same
   * precondition as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read for the tag; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
