package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.navigation.BaseActivity
import app.extensions.log

class ActivityTracker(private val app:BaseApplication) : Application.ActivityLifecycleCallbacks {
    /**
     * Tracks the created activity if it is a [BaseActivity].
     *
     * @param activity The newly created activity.
     */
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        // Any activity that is not a BaseActivity sets this to null, because as? yields null
        // rather than throwing.
        app.currentActivity = try {
            (activity as? BaseActivity)
        } catch (e: Exception) {
            e.log()
            null
        }
    }

    /**
     * Called when the Activity is being destroyed.
     *
     * @param activity The destroyed activity.
     */
    override fun onActivityDestroyed(activity: Activity?) {
        // Comparing first matters: when A opens B, A is destroyed after B has resumed. Clearing
        // unconditionally would drop B.
        if (app.currentActivity == activity) {
            app.currentActivity = null
        }
    }

    /**
     * Called when the Activity is paused.
     *
     * @param activity The newly paused activity.
     */
    override fun onActivityPaused(activity: Activity?) {
        // After a pause this stays null until some activity resumes, so it is non-null only while
        // a BaseActivity is in the foreground.
        if (app.currentActivity == activity) {
            app.currentActivity = null
        }
    }

    /**
     * Tracks the resumed activity if it is a [BaseActivity].
     *
     * @param activity The newly resumed activity.
     */
    override fun onActivityResumed(activity: Activity?) {
        // Same rule as on creation: a resumed activity that is not a BaseActivity clears the
        // tracked one.
        app.currentActivity = try {
            (activity as? BaseActivity)
        } catch (e: Exception) {
            e.log()
            null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    /**
     * Called when the Activity starts being displayed.
     *
     * @param activity The started activity.
     */
    override fun onActivityStarted(activity: Activity?) {}

    /**
     * Called when the Activity stops being displayed.
     *
     * @param activity The stopped activity.
     */
    override fun onActivityStopped(activity: Activity?) {}
}
