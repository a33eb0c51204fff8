/*
 * Builds the main activity's error dialog: a cross image themed by the activity, a title from the
 * error's message when it resolves against the base context, else the generic error text, and one
 * confirm button.
 */
package app.main.prompts

import app.binding.findStringByName
import app.binding.getActivityString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.activity.MainActivity
import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult

class ErrorDialogConfig(
    val host: MainActivity,
    val error: RetrofitResult.Error
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(builder: SimpleDialogFragment.Builder) {
        builder.image = host.resources.getDrawable(
            R.drawable.popup_cross,
            host.theme
        )
        builder.title = error.message?.findStringByName(host.baseContext)
            ?: host.getActivityString(R.string.general_error)
        builder.button1Text = host.getActivityString(R.string.confirm)
    }
}
