/*
 * Extension helpers that read string resources through whatever context the receiver offers.
 * findStringByName turns a text into a resource name and looks it up at runtime.
 */
package app.binding

import android.app.Application
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import app.lifecycle.BaseApplication
import java.util.Locale

/**
 * Null when BaseApplication.appContext no longer holds a context.
 */
fun Int.getAppString(): String? = BaseApplication.appContext?.get()?.getString(this@getAppString)
@JvmName("getAppStringOf")
fun getAppString(id: Int): String? = id.getAppString()
fun Application.getApplicationString(id: Int): String = baseContext.getString(id)
fun View.getViewString(id: Int): String = context.getString(id)
fun AppCompatActivity.getActivityString(id: Int): String = getString(id)
/**
 * Throws when the fragment has no context, as happens when it is not attached.
 */
fun Fragment.getFragmentString(id: Int): String = context!!.getString(id)
@JvmName("getFragmentStringOf")
fun getFragmentString(fragment: Fragment, id: Int): String = fragment.getFragmentString(id)
fun AndroidViewModel.getViewModelString(id: Int): String = getApplication<Application>().getString(id)

private val NON_WORD = Regex("\\W")


/**
 * For example, "Sign In!" becomes "sign_in_": each non-word character turns into an underscore,
 * then the text is lowercased.
 */
fun String.findStringByName(context: Context?): String  {
    val id_name = this.replace(NON_WORD,"_").lowercase(Locale.getDefault())
    context?.let {
        val id = it.resources?.getIdentifier(id_name, "string", it.packageName)
        // getIdentifier returns 0 when nothing matches, so only a positive id is read; otherwise
        // the original text comes back unchanged.
        if(id != null && id > 0)
            return it.getString(id)
    }
    Exception("String ID not found: $id_name")
    return this
}
