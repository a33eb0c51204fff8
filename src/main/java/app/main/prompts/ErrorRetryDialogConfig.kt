/*
 * Builds the main activity's error dialog for failures that may be retried, with a cross image, a
 * title from the error's message or else the generic error text, and a confirm button.
 */
package app.main.prompts

import app.binding.findStringByName
import app.binding.getActivityString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.activity.MainActivity
import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult

class ErrorRetryDialogConfig(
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
        // The confirm listener receives this config so it can reach the activity, where it clears
        // loading and may retry.
        builder.button1Listener = ConfirmDismissClickListener(
            this
        )
    }
}
