/*
 * Hosts navigation-based screens: the activity's night mode, orientation and locale are applied
 * early, and a keyboard-focus helper is wired into fragment lifecycles and global layout passes.
 * Each destination change goes to a listener that is attached on the first read of navController.
 * Fragments reach the activity through the HostCallbacks overrides to open links, ask for
 * permissions and pick images. Activity results fan out to one-shot listeners, which the image
 * flows use: takePhoto and pickPhotos store the caller's callback, then register a result handler,
 * then start the chooser. Coroutines in this scope run on the main thread and are cancelled in
 * onDestroy.
 */
package app.navigation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.BR
import app.R
import app.focus.keyboard.DataBindingFragment.BackPressHandler
import app.focus.keyboard.DataBindingFragment.HostCallbacks
import app.focus.keyboard.KeyboardFocusHandler
import app.focus.keyboard.LifecycleLogger
import app.binding.getActivityString
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import androidx.navigation.NavDestination
import com.yanzhenjie.permission.AndPermission
import y.a.a.i_2
import y.a.a.j
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import app.extensions.log

abstract class BaseActivity : BaseActivity2(), CoroutineScope, HostCallbacks {
    companion object ViewIntents {
        /**
         * No component is set, so startActivity throws ActivityNotFoundException when nothing can
         * open the URI; openLink relies on that to try its fallback.
         */
        fun createViewIntent(uri: String): Intent =
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(uri)
            }
    }
    /**
     * When the application does not implement this, onCreate only logs a stack trace and creation
     * goes on.
     */
    interface AppHost
    abstract val nightMode: Int
    private val coroutineScope: CoroutineScope = MainScope()
    var previousDestination: NavDestination? = null
    /**
     * Reading this before the first destination is reached throws
     * UninitializedPropertyAccessException; check hasCurrentDestination first.
     */
    open lateinit var currentDestination: NavDestination
    /** False until the first destination is reached. */
    val hasCurrentDestination get() = this::currentDestination.isInitialized
    /** The screen orientation this activity asks for; see [ActivityInfo]. */
    open val screenOrientation: Int get() = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    /**
     * These lookups use !!, so the first read throws NullPointerException if the layout lacks the
     * id, and they must not be read before the content view is set.
     */
    override val appBar: AppBarLayout by lazy { findViewById<AppBarLayout>(R.id.app_bar_layout)!! }
    val bottomNavView by lazy { findViewById<BottomNavigationView>(R.id.bottom_nav_view)!! }
    private val collapsingToolbarLayout by lazy {
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)!!
    }
    val contentRoot by lazy { window.decorView.findViewById<FrameLayout>(android.R.id.content) }
    private val drawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawer_layout)!! }
    private val frameLayout by lazy { findViewById<FrameLayout>(R.id.frame_layout)!! }
    private val navHostFragment: NavHostFragment
        by lazy { supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }
    /**
     * The destination listener is attached only once, on the first read, so no destination is
     * tracked until something reads navController.
     */
    override val navController: NavController by lazy {
        NavHostFragment.findNavController(navHostFragment).apply {
                addOnDestinationChangedListener(NavDestinationListener(this@BaseActivity))
            }
    }
    override val backPressHandlers = ArrayList<BackPressHandler>()
    /**
     * Keyed by request code; a list runs only for results with its own code and is emptied after
     * that result, while the key stays in the array.
     */
    private val requestCodeListeners = SparseArray<ArrayList<(code: Int, data: Intent?) -> Unit>>()
    /**
     * Kept in registration order; addActivityResultListener keeps the same lambda from being added
     * twice.
     */
    private val resultCallbacks = ArrayList<(Int, Int, Intent?) -> Unit>()
    private lateinit var softInputHelper: KeyboardFocusHandler
    /**
     * Set by takePhoto or pickPhotos before a chooser starts; the callbacks in
     * imageChooserCallback read it, so reaching them before either call throws.
     */
    private lateinit var easyImageCallback: (e: Throwable?, source: j?, imageFiles: Array<i_2>?) -> Unit
    /**
     * Built only on the first read of cameraImageChooserRef; keeping the Lazy itself lets the
     * handlers and onDestroy test isInitialized() without building it.
     */
    private val cameraImageChooser = lazy {
        y.a.a.c.b(baseContext).apply {
            a = getActivityString(R.string.easy_image_chooser_title)
            d = y.a.a.a_2.CAMERA_AND_GALLERY
        }.a()
    }
    private val cameraImageChooserRef by cameraImageChooser
    /**
     * Set up like the camera chooser, except that c is also set to true.
     */
    private val galleryImageChooser = lazy {
        y.a.a.c.b(baseContext).apply {
            a = getActivityString(R.string.easy_image_chooser_title)
            d = y.a.a.a_2.CAMERA_AND_GALLERY
            c = true
        }.a()
    }
    private val galleryImageChooserRef by galleryImageChooser
    /**
     * Each override removes cameraResultHandler before forwarding, so the listener is gone before
     * the caller's callback runs: a passes its Throwable and no files, b passes the files, and c
     * passes neither.
     */
    private val imageChooserCallback = object : y.a.a.b() {
        override fun a(e: Throwable, source: j) {
            Log.e("BaseFragment", e.message, e)
            super.a(e, source)
            removeActivityResultListener(cameraResultHandler)
            easyImageCallback(e, source, null)
        }
        override fun b(
            imageFiles: Array<i_2>,
            source: j
        ) {
            removeActivityResultListener(cameraResultHandler)
            easyImageCallback(null, source, imageFiles)
        }
        override fun c(source: j) {
            removeActivityResultListener(cameraResultHandler)
            easyImageCallback(null, source, null)
        }
    }
    // Only pass on an intent that actually carries picked media.
    private val cameraResultHandler: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit =
        { requestCode, resultCode, data ->
            if (cameraImageChooser.isInitialized()) {
                cameraImageChooserRef.b(
                    requestCode, resultCode,
                    if (data?.data == null && data?.clipData == null) null else data,
                    this, imageChooserCallback)
            }
        }
    /**
     * Runs on any activity result, whatever the request code, and does nothing while the gallery
     * chooser is unbuilt, so it never forces its creation.
     */
    private val galleryResultHandler: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit =
        { requestCode, resultCode, data ->
            if (galleryImageChooser.isInitialized()) {
                galleryImageChooserRef.b(
                    requestCode, resultCode,
                    if (data?.data == null && data?.clipData == null) null else data,
                    this, imageChooserCallback)
            }
        }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        // The night mode is set before super.onCreate so the first configuration already uses it,
        // and the logger is registered before super.onCreate so it also sees fragments restored
        // there; true also covers child fragments.
        delegate.localNightMode = nightMode
        supportFragmentManager.registerFragmentLifecycleCallbacks(LifecycleLogger(), true)
        super.onCreate(savedInstanceState)
        requestedOrientation = screenOrientation
        // This has to come before the next two steps, because inputMethodHelper returns this
        // lateinit field.
        softInputHelper = KeyboardFocusHandler(this)
        supportFragmentManager.registerFragmentLifecycleCallbacks(inputMethodHelper, true)
        window.decorView.rootView.viewTreeObserver
            .addOnGlobalLayoutListener(inputMethodHelper)
        if (application !is AppHost) {
            Throwable().log()
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reading navController here also attaches the destination listener if nothing has read it
        // yet.
        navController.handleDeepLink(intent)
    }
    override fun onDestroy() {
        // Cancels the MainScope job, which stops every coroutine launched through this activity.
        cancel()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(inputMethodHelper)
        window.decorView.rootView.viewTreeObserver
            .removeOnGlobalLayoutListener(inputMethodHelper)
        // Only unregisters when a chooser was built, since only then can the handler have been
        // added.
        if (cameraImageChooser.isInitialized() || galleryImageChooser.isInitialized()) {
            removeActivityResultListener(cameraResultHandler)
        }
        super.onDestroy()
    }
    override fun onBackPressed() {
        // Every handler is asked before deciding.
        val results = backPressHandlers.map { handler -> handler.canHandleBack() }
        if (results.any { isHandled -> isHandled }) return
        super.onBackPressed()
    }
    override fun onPause() {
        super.onPause()
        // Leaving the app closes the task, unless an external link was just opened.
        if (launchingExternal) launchingExternal = false
        else if (!isTaskRoot) {
            Throwable().log()
            // Closes this activity along with the activities below it in the task that share its
            // affinity, after logging a stack trace.
            finishAffinity()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The filter always returns true, so every listener runs once and is then removed,
        // whatever the request code; listeners are one-shot. They run over a copy, as a listener
        // may remove itself while it runs.
        resultCallbacks.toList().filter { listener ->
            listener.invoke(requestCode, resultCode, data)
            true
        }.forEach { listener -> resultCallbacks.remove(listener) }
        requestCodeListeners.get(requestCode)?.let { callbacks ->
            callbacks.filter { callback ->
                callback(resultCode, data)
                true
            }.forEach { callback -> callbacks.remove(callback) }
        }
    }

    override val inputMethodHelper: KeyboardFocusHandler
        get() = softInputHelper

    override fun takePhoto(handlePickResult: (e: Throwable?, source: j?, imageFile: i_2?) -> Unit) {
        // The chooser starts only once the camera permission is granted; if it is refused, nothing
        // is called back because onNotGranted is null.
        requestPermissions(arrayOf(Manifest.permission.CAMERA),
            {
                // The caller wants one file, so only the first is passed on; a null or empty array
                // gives null.
                easyImageCallback = { e, source, imageFiles -> handlePickResult(e, source, imageFiles?.firstOrNull()) }
                addActivityResultListener(cameraResultHandler)
                cameraImageChooserRef.f(this)
            }, null)
    }

    override fun openLink(link: String, fallbackLink: String?) {
        // The flag is raised before startActivity so the onPause that follows leaves the task
        // open; every failure path lowers it again before rethrowing.
        launchingExternal = true
        try {
            startActivity(ViewIntents.createViewIntent(link))
        } catch (e: ActivityNotFoundException) {
            if (fallbackLink == null) {
                launchingExternal = false
                // Without a fallback, the original exception reaches the caller unchanged.
                throw e
            }
            Log.e("BaseActivity", "Using alternative $fallbackLink", e)
            try {
                startActivity(ViewIntents.createViewIntent(fallbackLink))
            } catch (t: Throwable) {
                launchingExternal = false
                throw t
            }
        }
    }

    /**
     * Camera permission is required here as well, and the caller receives the whole array.
     */
    override fun pickPhotos(handlePickResult: (e: Throwable?, source: j?, imageFiles: Array<i_2>?) -> Unit) {
        requestPermissions(arrayOf(Manifest.permission.CAMERA),
            {
                easyImageCallback = handlePickResult
                addActivityResultListener(galleryResultHandler)
                galleryImageChooserRef.f(this)
            }, null)
    }

    override fun requestPermissions(
        permissions: Array<String>,
        onGranted: () -> Unit,
        onNotGranted: (() -> Unit)?
    ) {
        // If every permission is already held, onGranted runs at once on this thread and no
        // request is started; an empty array counts as all granted.
        if (hasPermissions(*permissions)) onGranted()
        else {
            val runtimeOption = AndPermission.with(this).runtime()
            val allPermissions = ArrayList<String>()
            // arrayOf(permissions) holds one element, so the merged array is the input in the same
            // order, for example [CAMERA] gives [CAMERA].
            for (group in arrayOf(permissions)) {
                allPermissions.addAll(group)
            }
            val merged = allPermissions.toTypedArray()
            val request = runtimeOption.permission(*merged)
            request.onGranted { onGranted() }
            request.onDenied { onNotGranted?.invoke() }
            request.start()
        }
    }

    /**
     * Returns true for no arguments, since all() holds on an empty array.
     */
    open fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed on to super as null.
        super.attachBaseContext(newBase
            ?.let { updateLocale(it, locale) })
    }
    override fun updateLocale(context: Context, locale: Locale?): Context {
        // The base locale returns null, so the context is left unchanged unless a subclass
        // overrides locale; Locale.setDefault changes the default for the whole process.
        if (locale == null) return context
        Locale.setDefault(locale)
        // On API 24 and later a new context is built from the changed configuration; on older
        // versions the resources are updated in place and the same context is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.createConfigurationContext(context.resources.configuration.apply {
                setLocale(locale)
                setLayoutDirection(locale)
            })
        } else {
            val resources = context.resources
            val configuration = context.resources.configuration
            configuration.locale = locale
            configuration.setLayoutDirection(this.locale)
            resources.updateConfiguration(configuration, context.resources.displayMetrics)
            context
        }
    }
    override val locale: Locale?
        get() = null
    /**
     * Raised by openLink and consumed by the next onPause.
     */
    private var launchingExternal = false

    /**
     * The status bar height is added to the margin already there, so each call adds it again: an 8
     * px margin with a 24 px bar becomes 32. The cast throws if the view's params are not
     * MarginLayoutParams.
     */
    open fun padStatusBarHeight(view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        params.topMargin += if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
    }

    fun inflateBinding(
        layoutId: Int,
        root: ViewGroup? = null,
        attachToRoot: Boolean? = null,
        onSetBinding: ((ViewDataBinding) -> Unit)? = null
    ): View {
        // A null attachToRoot counts as false. host and rs are set before onSetBinding, so the
        // callback can override them, and the lifecycle owner is set last.
        return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, root, attachToRoot == true)
            .also {
                it.setVariable(BR.host, this)
                it.setVariable(BR.rs, resources)
                if (onSetBinding != null) onSetBinding(it)
                it.lifecycleOwner = this
            }
            .root
    }

    fun setContentViewBinding(layoutId: Int, use: ((ViewDataBinding) -> Unit)?): View {
        // Same setup order as inflateBinding, but the layout becomes the activity's content view.
        return DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId)
            .also {
                it.setVariable(BR.host, this)
                it.setVariable(BR.rs, resources)
                use?.invoke(it)
                it.lifecycleOwner = this
            }
            .root
    }

    open fun addActivityResultListener(onResult: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        // The check uses lambda identity, so a stored property such as cameraResultHandler
        // registers once, while two separately written lambdas with the same body both register.
        if (!resultCallbacks.contains(onResult)) {
            resultCallbacks.add(onResult)
        }
    }
    open fun removeActivityResultListener(onResult: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        // Removing a listener that is not registered does nothing.
        resultCallbacks.remove(onResult)
    }
}
