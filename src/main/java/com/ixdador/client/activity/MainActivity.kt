/*
 * Hosts the app's single navigation graph and reshapes the window chrome around whichever
 * destination is current: status bar colour and icon tint, the app bar's inflated toolbar layout
 * and click handlers, and bottom navigation visibility. Three activity-scoped view models feed a
 * merged loading flag into the root layout binding, while their error streams and the networking
 * services' expired-token hook raise alert dialogs. The authentication flag moves the user between
 * the landing graph and the main graph. NavListener does the per-destination work, creating
 * ToolbarClickListener, CheckHistoryClickListener and ViewBindingSetter instances that reach back
 * to the activity through it. On start the activity also shows a one-time terms prompt and calls
 * the version-check service.
 */
package com.ixdador.client.activity

import android.Manifest
import android.animation.AnimatorInflater
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixdador.client.R
import com.ixdador.client.retrofit.CheckerRetrofitService
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.common.retrofit.CommonRetrofitService
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.RequestStatus
import com.ixdador.common.retrofit.request.AppRequest
import com.xiaomi.mipush.sdk.MiPushClient
import app.binding.getActivityString as getAppString
import app.binding.getViewString
import app.navigation.BaseActivity
import app.extensions.alertDialog
import app.extensions.mergeSource
import app.extensions.navigateTo
import app.extensions.navigateWith
import app.extensions.updateValue
import app.feed.FeedViewModel
import app.account.profile.AccountViewModel
import app.pay.PayViewModel
import app.livedata.NonNullObserver
import app.livedata.observe as observeData
import app.adapter.diff.FunctionObserver
import app.main.prompts.AppVersionCheckHandler
import app.main.prompts.BindPhoneCheck
import app.main.prompts.DialogDismissObserver
import app.main.prompts.ErrorDialogConfig
import app.main.prompts.ErrorDialogWithInfoConfig
import app.main.prompts.ErrorRetryDialogConfig
import app.main.prompts.CustomViewDialogConfig
import app.main.prompts.StartGravityInitializer
import app.main.prompts.TermsAgreementAction
import app.check.views.ChecksFragmentArgs
import java.util.Locale

class MainActivity : BaseActivity() {

    /**
     * Activity-scoped view models, created on first access; their loading flags and error streams
     * are wired up in onCreate and by the navigation listener.
     */
    val landingViewModel: AccountViewModel by viewModels()

    val mainViewModel: FeedViewModel by viewModels()

    val sessionViewModel: PayViewModel by viewModels()

    /**
     * Loading flag owned by the activity itself, merged with the three view models' loading flags
     * in bindingLiveData.
     */
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * Lazy, so the view models are first touched when onCreate hands this to the layout binding.
     * How the four merged sources combine into one value is decided by mergeSource.
     */
    private val bindingLiveData by lazy {
        MediatorLiveData<Boolean>().apply {
            mergeSource(isLoading)
            mergeSource(landingViewModel.loading)
            mergeSource(mainViewModel.loading)
            mergeSource(sessionViewModel.loading)
        }
    }

    /**
     * True only while the home destination is current; written by NavListener and bound into the
     * root layout.
     */
    private val isHome = MutableLiveData<Boolean>(false)

    /**
     * Pins the UI language to Simplified Chinese, whatever the device locale.
     */
    override val locale: Locale?
        get() {
            return Locale.SIMPLIFIED_CHINESE
        }

    /**
     * Keeps the day theme even when the system is in dark mode.
     */
    override val nightMode = AppCompatDelegate.MODE_NIGHT_NO

    override val screenOrientation: Int
        get() {
            return 1
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The permission request only runs when one of the two permissions is missing.
        if (!hasPermissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), {
                    // Registers for push messages, using the app id and key read from string
                    // resources, as the lambda handed to requestPermissions.
                    MiPushClient.registerPush(
                        this,
                        getAppString(R.string.mi_app_id),
                        getAppString(R.string.mi_app_key)
                    )
                }, null
            )
        }

        // Gives the root layout the merged loading flag, the feed view model and the home flag
        // under numeric binding ids.
        setContentViewBinding(R.layout.activity_main) { binding ->
            binding.setVariable(21, bindingLiveData)
            binding.setVariable(22, mainViewModel)
            binding.setVariable(35, isHome)
        }

        // Registered before the bottom bar is attached, so toolbar and status bar setup also run
        // for every destination the bottom bar selects.
        navController.addOnDestinationChangedListener(navListener)

        bottomNavView.setupWithNavController(navController)

        // All three networking services share one expired-token handler, which shows a retry
        // dialog over this activity.
        CommonRetrofitService.handleExpiredToken = errorHandler
        CheckerRetrofitService.handleExpiredToken = errorHandler
        UserRetrofitService.handleExpiredToken = errorHandler

        // The two view-model error streams share one dialog observer; code-sending errors from the
        // pay model use a separate dialog config that also shows the exception.
        observeData(landingViewModel.errors, errorObserver)
        observeData(mainViewModel.errors, errorObserver)
        observeData(sessionViewModel.sendCodeError, payObserver)

        // Runs on every change of the authentication flag. False sends the user into the landing
        // graph; true leaves it if needed and reloads the current user.
        this.mainViewModel.isAuthenticated.observe(this, FunctionObserver<Boolean> { isAuthenticated ->
            if (!isAuthenticated) {
                navigateTo(R.id.action_global_nav_graph_landing)
            } else {
                // Leaves the landing graph only when the current destination is inside it, so an
                // authenticated user elsewhere is not navigated again.
                if (currentDestination.parent?.id == R.id.nav_graph_landing) {
                    navigateTo(R.id.action_global_nav_graph)
                }
                // BindPhoneCheck receives the result of loading the current user.
                mainViewModel.loadMe(BindPhoneCheck(this))
            }
        })

        // on first launch the user has to agree to the terms
        getPrefs().also { prefs ->
            if (!prefs.getBoolean("tncAgreed", false)) {
                // Cannot be dismissed by tapping outside; both buttons go through
                // TermsAgreementAction, told apart by the codes 0 and 1.
                alertDialog {
                    title = getAppString(R.string.first_time_tnc_1)
                    message = getAppString(R.string.first_time_tnc_2)
                    messageBinder = StartGravityInitializer
                    button1Text = getAppString(R.string.agree)
                    button1Listener = TermsAgreementAction(0, this@MainActivity)
                    button2Text = getAppString(R.string.not_now)
                    button2Listener = TermsAgreementAction(1, this@MainActivity)
                    cancelable = false
                }.show()
            }
        }

        // the version name looks like "v<version>(<build>)"
        val appVersion = AppRequest.appVersion
        // For example "v1.2.3(45)": indexOf("(") is 6, the range 1 until 6 skips the leading "v",
        // and the result is "1.2.3".
        val version = appVersion.substring(1 until AppRequest.appVersion.indexOf("(")).trim()
        // The extracted version is passed both to the request and to the handler that reacts to
        // the response.
        CommonRetrofitService.getAppVersion(
            version = version,
            callback = AppVersionCheckHandler(this, version)
        )
    }

    /**
     * Built on the first tap of the home toolbar's filter area, as a wrap-content bottom sheet
     * whose view is set by CustomViewDialogConfig. Tying it to the activity lifecycle lets the
     * dialog library dismiss it with the activity.
     */
    val filterDialog by lazy {
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        CustomViewDialogConfig(this).invoke(dialog)
        dialog.lifecycleOwner(this)
        dialog
    }

    /**
     * Created only when the home toolbar first observes the feed filter.
     */
    private val requestObserver by lazy {
        DialogDismissObserver(this)
    }

    /**
     * Built while the activity is constructed and holds a reference to it; onCreate registers it
     * with the nav controller.
     */
    private val navListener = MainActivity.NavListener(this)

    /**
     * Rebuilds the window chrome after every navigation. It reads the activity's
     * currentDestination rather than the destination argument, and then sets the status bar, the
     * app bar contents and the bottom bar, in that order.
     */
    class NavListener(val activity: MainActivity) :
        NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // Closes any open keyboard before the next screen's chrome is built.
            activity.inputMethodHelper.hideKeyboard(activity.contentRoot)
            val viewId = activity.currentDestination.id
            // Home, landing and sign-up draw on a dark background colour; every other destination
            // gets a light status bar.
            val isFullscreen =
                viewId == R.id.homeFragment || viewId == R.id.landingFragment || viewId == R.id.signUpFragment
            if (isFullscreen) {
                activity.applyTransparentStatus()
                activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.color_on_background)
                // dark status bar icons are not wanted on a dark background
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val decorView = activity.window.decorView
                    // xor toggles the flag, so it is only applied when the light-icon flag is set;
                    // this guard makes the xor a clear, never a set.
                    if ((decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            } else {
                // applyTransparentStatus replaces the system UI flags, so the light-icon flag
                // below has to be set after it.
                activity.applyTransparentStatus()
                // Below API 23 status bar icons cannot be made dark, so a scrim colour is used
                // instead of plain white.
                activity.window.statusBarColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ContextCompat.getColor(activity, R.color.carbon_white)
                } else {
                    ContextCompat.getColor(activity, R.color.status_bar_scrim)
                }
                // dark status bar icons on a light background
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val decorView = activity.window.decorView
                    if ((decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            }

            // Feeds the home flag bound into the root layout.
            activity.isHome.updateValue(activity.currentDestination.id == R.id.homeFragment)

            // Branches are tested in order. A destination without a label gets an empty app bar
            // even if its id matches a later branch. Every branch clears the app bar before
            // inflating, so handlers and views from the previous screen are dropped.
            when {
                activity.currentDestination.label == null -> {
                    activity.appBar.removeAllViews()
                }

                viewId == R.id.homeFragment -> {
                    activity.appBar.removeAllViews()
                    activity.inflateBinding(
                        R.layout.layout_toolbar_home,
                        activity.appBar,
                        true,
                        ViewBindingSetter(5, this)
                    )
                    // Converts 8 dp to pixels; at a density of 2.0 this gives 16 px of elevation.
                    val elevated = 8 * activity.resources.displayMetrics.density
                    activity.appBar.elevation = elevated
                    // Restores the app bar's animated elevation, which every other branch removes
                    // by nulling the animator.
                    activity.appBar.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                        activity,
                        R.animator.design_appbar_state_list_animator
                    )

                    // Each code picks a case in ToolbarClickListener.onClick: 6 and 1 lead to the
                    // request graph, 7 to home search, 8 opens the filter sheet and 9 goes to the
                    // users list.
                    activity.appBar.findViewById<MaterialButton>(R.id.button_request)
                        .setOnClickListener(ToolbarClickListener(6, this))
                    activity.appBar.findViewById<TextView>(R.id.button_search)
                        .setOnClickListener(ToolbarClickListener(7, this))
                    activity.appBar.findViewById<FrameLayout>(R.id.layout_filter)
                        .setOnClickListener(ToolbarClickListener(8, this))
                    // Re-registered each time home becomes current, with the same lazily created
                    // observer.
                    activity.observeData(activity.mainViewModel.feedsFilterLive, activity.requestObserver)
                    // The floating buttons live in the activity content, not the app bar, so they
                    // are looked up on the activity.
                    activity.findViewById<FloatingActionButton>(R.id.fab_check)
                        .setOnClickListener(ToolbarClickListener(9, this))
                    activity.findViewById<FloatingActionButton>(R.id.fab_request)
                        .setOnClickListener(ToolbarClickListener(1, this))
                }

                // Both search screens share one toolbar layout; only the hint text differs.
                viewId == R.id.homeSearchFragment || viewId == R.id.userSearchFragment -> {
                    activity.appBar.removeAllViews()
                    activity.inflateBinding(
                        R.layout.layout_toolbar_search,
                        activity.appBar,
                        true,
                        ViewBindingSetter(0, this)
                    )
                    activity.appBar.elevation = 0f
                    activity.appBar.stateListAnimator = null

                    // The inner when is only reached for the two search ids matched above, so its
                    // else branch cannot be taken from this path.
                    activity.appBar.findViewById<EditText>(R.id.text_search).hint =
                        activity.appBar.getViewString(
                            when (activity.currentDestination.id) {
                                R.id.homeSearchFragment -> R.string.search_request_sid
                                R.id.userSearchFragment -> R.string.search_user_name
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )

                    // Case 2 needs the app bar itself to find and clear the search field, so the
                    // app bar is passed instead of the listener.
                    activity.appBar.findViewById<ImageView>(R.id.image_clear).setOnClickListener(
                        ToolbarClickListener(2, activity.appBar)
                    )
                }

                // Tapping the user area of this toolbar opens the user details screen.
                viewId == R.id.checkDetailsFragment || viewId == R.id.feedDetailsFragment || viewId == R.id.checkEditFragment -> {
                    activity.appBar.removeAllViews()
                    activity.inflateBinding(
                        R.layout.layout_toolbar_request,
                        activity.appBar,
                        true,
                        ViewBindingSetter(3, this)
                    )
                    activity.appBar.elevation = 0f
                    activity.appBar.stateListAnimator = null

                    activity.appBar.findViewById<LinearLayout>(R.id.layout_user)
                        .setOnClickListener(ToolbarClickListener(3, this))
                }

                // Sign-up uses its own toolbar layout with no click handlers set here.
                viewId == R.id.signUpFragment -> {
                    activity.appBar.removeAllViews()
                    activity.inflateBinding(
                        R.layout.layout_toolbar_nnf,
                        activity.appBar,
                        true,
                        ViewBindingSetter(1, this)
                    )
                    activity.appBar.elevation = 0f
                    activity.appBar.stateListAnimator = null
                }

                // These destinations share one custom toolbar. Defaults are applied first: back
                // arrow, single title taken from the label, underline. The checks below then
                // change them per screen.
                viewId == R.id.bindPhoneFragment ||
                        viewId == R.id.signInFragment ||
                        viewId == R.id.requestDetailsFragment ||
                        viewId == R.id.forgotPasswordFragment ||
                        viewId == R.id.resetPasswordFragment ||
                        viewId == R.id.usersFragment ||
                        viewId == R.id.usersCompletedFragment ||
                        viewId == R.id.checksFragment ||
                        viewId == R.id.guidelineFragment ||
                        viewId == R.id.profileFragment ||
                        viewId == R.id.requestCreateFragment ||
                        viewId == R.id.requestEditFragment ||
                        viewId == R.id.summaryFragment ||
                        viewId == R.id.userDetailsFragment ||
                        viewId == R.id.settingsFragment ||
                        viewId == R.id.editProfileFragment ||
                        viewId == R.id.editPhoneFragment ||
                        viewId == R.id.editPasswordFragment -> {
                    activity.appBar.removeAllViews()
                    activity.inflateBinding(
                        R.layout.layout_toolbar_custom,
                        activity.appBar,
                        true,
                        ViewBindingSetter(4, this)
                    )
                    activity.appBar.elevation = 0f
                    activity.appBar.stateListAnimator = null

                    activity.appBar.findViewById<ImageView>(R.id.image_back).visibility =
                        View.VISIBLE
                    activity.appBar.findViewById<TextView>(R.id.text_start).visibility =
                        View.GONE

                    activity.appBar.findViewById<TextView>(R.id.text_title_1).visibility =
                        View.VISIBLE
                    activity.appBar.findViewById<TextView>(R.id.text_title_1).text =
                        activity.currentDestination.label?.toString()
                    activity.appBar.findViewById<TextView>(R.id.text_title_2).visibility =
                        View.GONE
                    activity.appBar.findViewById<TextView>(R.id.text_end).visibility = View.GONE

                    activity.appBar.findViewById<ImageView>(R.id.image_end).visibility =
                        View.GONE

                    activity.appBar.findViewById<View>(R.id.image_underline).visibility =
                        View.VISIBLE

                    // Bind-phone swaps the back arrow for a sign-out text that logs out through
                    // case 0.
                    if (viewId == R.id.bindPhoneFragment) {
                        activity.appBar.findViewById<ImageView>(R.id.image_back).visibility =
                            View.GONE
                        activity.appBar.findViewById<TextView>(R.id.text_start).text =
                            activity.appBar.getViewString(R.string.sign_out_2)
                        activity.appBar.findViewById<TextView>(R.id.text_start)
                            .setOnClickListener(ToolbarClickListener(0, this))
                        activity.appBar.findViewById<TextView>(R.id.text_start).visibility =
                            View.VISIBLE
                    }

                    // All three icons are loaded on every pass through this branch, whichever
                    // screen uses them.
                    val icon_cross =
                        activity.appBar.resources.getDrawable(R.drawable.icon_cross_bk, activity.theme)
                    val icon_search =
                        activity.appBar.resources.getDrawable(R.drawable.icon_search_bk, activity.theme)
                    val icon_settings =
                        activity.appBar.resources.getDrawable(R.drawable.icon_settings, activity.theme)

                    // When checks follows checks, check edit or users, the title shows the loaded
                    // toolbar profile's name, falling back to the label. A check-history link is
                    // added too.
                    if (viewId == R.id.checksFragment && (activity.previousDestination?.id == R.id.checksFragment || activity.previousDestination?.id == R.id.checkEditFragment || activity.previousDestination?.id == R.id.usersFragment)) {
                        val title = activity.mainViewModel.toolbarProfile.value?.name ?: activity.currentDestination.label?.toString()
                        activity.appBar.findViewById<TextView>(R.id.text_title_1).text = title
                        activity.appBar.findViewById<TextView>(R.id.text_end).visibility = View.VISIBLE
                        activity.appBar.findViewById<TextView>(R.id.text_end).text = activity.appBar.getViewString(R.string.check_history)
                        activity.appBar.findViewById<TextView>(R.id.text_end)
                            .setOnClickListener(CheckHistoryClickListener(activity.appBar, this))
                    }

                    // Profile hides the back arrow and title and shows a settings icon that opens
                    // settings through case 4.
                    if (viewId == R.id.profileFragment) {
                        activity.appBar.findViewById<ImageView>(R.id.image_back).visibility =
                            View.GONE
                        activity.appBar.findViewById<TextView>(R.id.text_title_1).visibility =
                            View.GONE

                        activity.appBar.findViewById<ImageView>(R.id.image_end).visibility =
                            View.VISIBLE
                        activity.appBar.findViewById<ImageView>(R.id.image_end)
                            .setImageDrawable(icon_settings)
                        activity.appBar.findViewById<ImageView>(R.id.image_end)
                            .setOnClickListener(ToolbarClickListener(4, activity.appBar))
                    }

                    // The second title line is only made visible here; its text is not set in this
                    // method.
                    if (viewId == R.id.requestDetailsFragment || viewId == R.id.requestEditFragment) {
                        activity.appBar.findViewById<TextView>(R.id.text_title_2).visibility =
                            View.VISIBLE
                    }

                    // Sign-in replaces the back arrow with a cross icon at the end.
                    if (viewId == R.id.signInFragment) {
                        activity.appBar.findViewById<ImageView>(R.id.image_back).visibility =
                            View.GONE

                        activity.appBar.findViewById<ImageView>(R.id.image_end).visibility =
                            View.VISIBLE
                        activity.appBar.findViewById<ImageView>(R.id.image_end)
                            .setImageDrawable(icon_cross)
                    }

                    // The users list shows a search icon at the end that opens user search through
                    // case 5.
                    if (viewId == R.id.usersFragment) {
                        activity.appBar.findViewById<ImageView>(R.id.image_end).visibility =
                            View.VISIBLE
                        activity.appBar.findViewById<ImageView>(R.id.image_end)
                            .setImageDrawable(icon_search)
                        activity.appBar.findViewById<ImageView>(R.id.image_end)
                            .setOnClickListener(ToolbarClickListener(5, activity.appBar))
                    }
                }

                else -> {
                    activity.appBar.removeAllViews()
                    activity.inflateBinding(
                        R.layout.layout_toolbar,
                        activity.appBar,
                        true,
                        ViewBindingSetter(2, this)
                    )
                    activity.appBar.elevation = 0f
                    activity.appBar.stateListAnimator = null

                    // Every other labelled destination gets the plain toolbar; the non-null
                    // assertion throws if that layout has no view with the toolbar id.
                    val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
                    toolbar.title = activity.currentDestination.label?.toString()
                }
            }

            // The bottom bar shows only on the four top-level destinations: home, top-up, requests
            // and profile.
            activity.bottomNavView.visibility = when (activity.currentDestination.id) {
                R.id.homeFragment, R.id.topUpFragment, R.id.requestsFragment, R.id.profileFragment -> {
                    View.VISIBLE
                }

                else -> View.GONE
            }
        }

    }

    /**
     * Passed to inflateBinding and called with the new toolbar binding; it gives the binding the
     * feed view model. Every instance in this class is built with a NavListener, which is what the
     * cast expects.
     */
    class ViewBindingSetter(val which: Int, val listener: Any) : (ViewDataBinding) -> Unit {
        override fun invoke(binding: ViewDataBinding) {
            binding.setVariable(22, (listener as NavListener).activity.mainViewModel)
        }
    }

    /**
     * Opens the completed-checks list for the profile shown in the toolbar.
     */
    class CheckHistoryClickListener(
        val appBar: AppBarLayout,
        val listener: NavListener
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Does nothing until a toolbar profile with a non-null id is loaded.
            val profile = listener.activity.mainViewModel.toolbarProfile.value ?: return
            val profileId = profile.id ?: return
            // Navigates from checks to checks with the profile id and the completed status as
            // arguments. NavListener then sees checks after checks and keeps the profile title and
            // this link.
            appBar.navigateWith(
                R.id.action_checksFragment_self,
                ChecksFragmentArgs(profileId, RequestStatus.CHECKER_CHECK_COMPLETED).toBundle(),
                null
            )
        }
    }

    /**
     * One listener type for many toolbar buttons; which selects the action. Codes 2, 4 and 5
     * expect listener to be the app bar, all others the NavListener, and a mismatched pairing
     * throws ClassCastException.
     */
    class ToolbarClickListener(val which: Int, val listener: Any) : View.OnClickListener {
        override fun onClick(view: View) {
            when (which) {
                0 -> {
                    (listener as NavListener).activity.mainViewModel.logout()
                }

                1 -> {
                    (listener as NavListener).activity
                        .navigateTo(R.id.action_homeFragment_to_nav_graph_request)
                }

                // Empties the search field and gives it focus again so typing can continue.
                2 -> {
                    (listener as AppBarLayout).findViewById<EditText>(R.id.text_search).setText("")
                    (listener as AppBarLayout).findViewById<EditText>(R.id.text_search).requestFocus()
                }

                3 -> {
                    (listener as NavListener).activity
                        .navigateTo(R.id.userDetailsFragment)
                }

                4 -> {
                    (listener as AppBarLayout).navigateWith(
                        R.id.action_profileFragment_to_settingsFragment, null, null
                    )
                }

                5 -> {
                    (listener as AppBarLayout)
                        .navigateWith(R.id.action_usersFragment_to_userSearchFragment, null, null)
                }

                6 -> {
                    (listener as NavListener).activity
                        .navigateTo(R.id.action_homeFragment_to_nav_graph_request)
                }

                7 -> {
                    (listener as NavListener).activity
                        .navigateTo(R.id.action_homeFragment_to_homeSearchFragment)
                }

                8 -> {
                    (listener as NavListener).activity.filterDialog.show()
                }

                9 -> {
                    (listener as NavListener).activity
                        .navigateTo(R.id.action_homeFragment_to_usersFragment)
                }

                else -> {
                    // Reached only for a code outside 0 to 9.
                    throw IllegalStateException()
                }
            }
        }
    }

    companion object {
        /**
         * Opens a private preferences file named after the package; it holds the terms-agreed flag
         * read in onCreate.
         */
        fun MainActivity.getPrefs(): SharedPreferences {
            return getSharedPreferences(packageName, Context.MODE_PRIVATE)
        }

        /**
         * Prepares the window so its status bar colour can be set directly; callers set
         * statusBarColor afterwards, which overrides the scrim set here.
         */
        fun MainActivity.applyTransparentStatus() {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Assigning replaces all earlier system UI flags, the light-icon flag included.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.requestFitSystemWindows()
            // On API 22 and lower the status bar gets the scrim colour.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                window.statusBarColor = ResourcesCompat.getColor(resources, R.color.status_bar_scrim, theme)
            }
        }
    }

    /**
     * Assigned as each networking service's expired-token handler; each call shows a new retry
     * dialog built from the error.
     */
    private val errorHandler: (RetrofitResult.Error) -> Unit = { error: RetrofitResult.Error ->
        alertDialog(ErrorRetryDialogConfig(this, error)).show()
    }

    /**
     * Shared by both view-model error streams; each delivered error opens its own dialog.
     */
    private val errorObserver = NonNullObserver<RetrofitResult.Error> {
        alertDialog(ErrorDialogConfig(this, it)).show()
    }

    /**
     * Shows code-sending failures from the pay view model using the dialog config that includes
     * the exception.
     */
    private val payObserver = NonNullObserver<Exception> {
        alertDialog(ErrorDialogWithInfoConfig(this, it)).show()
    }

}
