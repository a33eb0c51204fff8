/*
 * Builds an error dialog from an exception, with a cross image, a title from the exception's
 * message or else the generic error text, and a confirm button.
 */
package app.main.prompts

import app.binding.findStringByName
import app.binding.getActivityString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.activity.MainActivity
import com.ixdador.client.R

class ErrorDialogWithInfoConfig(
    val host: MainActivity,
    val exception: Exception
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(builder: SimpleDialogFragment.Builder) {
        builder.image = host.resources.getDrawable(
            R.drawable.popup_cross,
            host.theme
        )
        builder.title = exception.message?.findStringByName(host.baseContext)
            ?: host.getActivityString(R.string.general_error)
        builder.button1Text = host.getActivityString(R.string.confirm)
        // Pressing confirm clears PayViewModel's loading flag through the shared
        // HideHintClickListener object.
        builder.button1Listener = HideHintClickListener
    }
}
