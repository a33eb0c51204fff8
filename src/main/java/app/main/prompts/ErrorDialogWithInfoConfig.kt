package app.main.prompts

import app.binding.findStringByName
import app.binding.getActivityString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R

class ErrorDialogWithInfoConfig(
    val host: ErrorInfoHost,
    val exception: Exception
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(builder: SimpleDialogFragment.Builder) {
        builder.image = host.host.resources.getDrawable(
            R.drawable.popup_cross,
            host.host.theme
        )
        // The exception's own message is used as a resource name; a null message or a null lookup
        // gives general_error.
        builder.title = exception.message?.findStringByName(host.host.baseContext)
            ?: host.host.getActivityString(R.string.general_error)
        builder.button1Text = host.host.getActivityString(R.string.confirm)
        builder.button1Listener = HideHintClickListener
    }
}
