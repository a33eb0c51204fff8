/*
 * Implements every activity lifecycle callback, and each one only reads the activity's runtime
 * class. The safe call means a null activity is skipped, and nothing is stored or returned.
 * BaseApplication registers it before ActivityTracker.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.javaClass
    }

    override fun onActivityDestroyed(activity: Activity?) {
        activity?.javaClass
    }

    override fun onActivityPaused(activity: Activity?) {
        activity?.javaClass
    }

    override fun onActivityResumed(activity: Activity?) {
        activity?.javaClass
    }

    /**
     * Runs when the system saves an activity's state; outState is not read here.
     */
    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        activity?.javaClass
    }

    override fun onActivityStarted(activity: Activity?) {
        activity?.javaClass
    }

    override fun onActivityStopped(activity: Activity?) {
        activity?.javaClass
    }
}
