/*
 * On creation, applies the default night mode, keeps a weak reference to the application context,
 * and registers a logger and an ActivityTracker that keeps currentActivity up to date.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import app.navigation.BaseActivity
import com.ixdador.client.application.MainApplication
import java.lang.ref.WeakReference
import androidx.appcompat.app.AppCompatDelegate

abstract class BaseApplication : Application(), BaseActivity.AppHost {
    companion object {
        var appContext:WeakReference<Context?>? = null
    }

    val callbacks = ArrayList<Any>()
    var currentActivity: BaseActivity? = null

    override fun onCreate() {
        // Set before super.onCreate, so it is in place before any activity is created.
        AppCompatDelegate.setDefaultNightMode((this as MainApplication).mode)

        super.onCreate()

        appContext = WeakReference(applicationContext)

        registerActivityLifecycleCallbacks(LifecycleLogger())
        registerActivityLifecycleCallbacks(ActivityTracker(this))
    }
}
