/*
 * Base AppCompat activity that overrides lifecycle, menu, window, navigation, result and input
 * callbacks. Every override evaluates the runtime subclass's simple name, or a string built from
 * it and the intent, then calls the superclass with the same arguments and returns its result. No
 * state is kept, so subclasses behave as a plain AppCompatActivity.
 */
package app.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.ContextMenu
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity

/**
 * Silences lint's Registered check, which reports Activity subclasses missing from the manifest.
 */
@SuppressLint("Registered")
open class BaseActivity2:AppCompatActivity() {
    /**
     * Forwarding to super keeps FragmentActivity's delivery of results to fragments; requestCode,
     * resultCode and data pass through unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // this::class resolves to the runtime subclass, so for a subclass named X this yields "X",
        // not "BaseActivity2".
        this::class.java.simpleName

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttachFragment(fragment: Fragment) {
        this::class.java.simpleName

        super.onAttachFragment(fragment)
    }

    override fun onAttachedToWindow() {
        this::class.java.simpleName

        super.onAttachedToWindow()
    }

    override fun onContentChanged() {
        this::class.java.simpleName

        super.onContentChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The name, task id and identity hash are read before super.onCreate runs.
        this::class.java.simpleName
        taskId
        hashCode()

        // Calling super is required: Activity throws SuperNotCalledException when onCreate skips
        // it, and AppCompat sets up its delegate here.
        super.onCreate(savedInstanceState)
    }

    /**
     * The framework calls this overload only for activities declared with persistableMode
     * persistAcrossReboots.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        this::class.java.simpleName

        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        this::class.java.simpleName

        super.onCreateContextMenu(menu, v, menuInfo)
    }

    /**
     * The returned Boolean decides whether the menu is shown; super's answer passes through
     * unchanged.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this::class.java.simpleName

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        this::class.java.simpleName

        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        this::class.java.simpleName

        super.onDetachedFromWindow()
    }

    override fun onNavigateUp(): Boolean {
        this::class.java.simpleName

        return super.onNavigateUp()
    }

    override fun onNavigateUpFromChild(child: Activity?): Boolean {
        this::class.java.simpleName

        return super.onNavigateUpFromChild(child)
    }

    /**
     * The template prints "null" for a null intent or one without data, giving for example "X:
     * onNewIntent null Intent { ... }".
     */
    override fun onNewIntent(intent: Intent?) {
        "${this::class.java.simpleName}: onNewIntent ${intent?.data?.toString()} $intent"

        super.onNewIntent(intent)
    }

    override fun onPause() {
        this::class.java.simpleName

        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        this::class.java.simpleName

        super.onPostCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        this::class.java.simpleName

        super.onPostCreate(savedInstanceState, persistentState)
    }

    override fun onPostResume() {
        this::class.java.simpleName

        super.onPostResume()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        this::class.java.simpleName

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * permissions and grantResults are parallel arrays, indexed alike, and are forwarded
     * unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        this::class.java.simpleName

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestart() {
        this::class.java.simpleName

        super.onRestart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        this::class.java.simpleName

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        this::class.java.simpleName

        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    override fun onResume() {
        this::class.java.simpleName

        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        this::class.java.simpleName

        super.onSaveInstanceState(outState)
    }

    /**
     * Persistent-state variant; like the two-argument onCreate, it is only used with
     * persistAcrossReboots.
     */
    override fun onSaveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle?) {
        this::class.java.simpleName

        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onStart() {
        this::class.java.simpleName

        super.onStart()
    }

    override fun onStop() {
        this::class.java.simpleName

        super.onStop()
    }

    /**
     * Called for each key, touch or trackball event dispatched to the activity, before the event
     * is handled.
     */
    override fun onUserInteraction() {
        this::class.java.simpleName

        super.onUserInteraction()
    }

    /**
     * Called before onPause when the user leaves by choice, such as by pressing Home.
     */
    override fun onUserLeaveHint() {
        this::class.java.simpleName

        super.onUserLeaveHint()
    }
}
