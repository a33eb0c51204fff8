package app.extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions
import app.adapter.diff.ActivatableLiveData
import app.focus.keyboard.SimpleDialogFragment
import app.navigation.BaseActivity

/** Sets the value on the main thread, or posts it from any other thread. */
fun <T> MutableLiveData<T>.updateValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}

/** Edits the list in place, then sets it again so that observers see the change. */
fun <T> MutableLiveData<ArrayList<T>>.editValue(edit: (ArrayList<T>) -> Unit) {
    val list = value ?: ArrayList()
    edit(list)
    updateValue(list)
}

/** Makes the mediator take every value of the source. */
fun <T> MediatorLiveData<T>.mergeSource(source: LiveData<out T>) {
    addSource(source) { value = it }
}

/** A LiveData kept in the saved state under the key. */
fun <T> SavedStateHandle.activatableLiveData(key: String): ActivatableLiveData<T> {
    val saved = getLiveData<T>(key)
    return ActivatableLiveData<T>().apply {
        saved.value?.let { value = it }
        observeForever { saved.value = it }
    }
}

/** A dialog shown through this fragment's manager; the caller shows it. */
fun Fragment.alertDialog(init: SimpleDialogFragment.Builder.() -> Unit): SimpleDialogFragment =
    SimpleDialogFragment(SimpleDialogFragment.Builder(fragmentManager = parentFragmentManager).apply(init))

/** A dialog shown through this activity's manager; the caller shows it. */
fun FragmentActivity.alertDialog(init: SimpleDialogFragment.Builder.() -> Unit): SimpleDialogFragment =
    SimpleDialogFragment(SimpleDialogFragment.Builder(fragmentManager = supportFragmentManager).apply(init))

/** Navigates the activity's nav host by an action or destination id. */
fun BaseActivity.navigateTo(@IdRes id: Int) {
    navController.navigate(id)
}

/** Navigates the activity's nav host from a view of that activity (the app bar sits outside the nav host). */
fun View.navigateWith(@IdRes id: Int, args: Bundle?, navOptions: NavOptions?) {
    (context as BaseActivity).navController.navigate(id, args, navOptions)
}

/** Logs where the throwable was made, at the given priority. */
fun Throwable.log(priority: Int = Log.DEBUG) {
    Log.println(priority, "app", Log.getStackTraceString(this))
}

/** Blank text is stored as no text. */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/** True for a value that is present: not null, not blank, not zero, not false. */
fun isPresent(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is CharSequence -> value.isNotBlank()
    is Number -> value.toDouble() != 0.0
    is Collection<*> -> value.isNotEmpty()
    else -> true
}

/** Density-independent pixels to pixels. */
fun Int.dpToPx(resources: Resources = Resources.getSystem()): Int = toFloat().dpToPx(resources).toInt()

fun Float.dpToPx(resources: Resources = Resources.getSystem()): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)

fun Bitmap.rotate(degrees: Float): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)
