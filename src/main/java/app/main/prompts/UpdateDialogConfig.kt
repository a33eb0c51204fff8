/*
 * Configures the update prompt with an update-now button and, unless the update is forced, a later
 * button; a forced prompt also cannot be cancelled.
 */
package app.main.prompts

import app.binding.getActivityString
import app.focus.keyboard.SimpleDialogFragment
import com.ixdador.client.R

class UpdateDialogConfig(
    val host: AppVersionCheckHandler,
    val forceUpdate: Boolean,
    val latestVersion: String
) : (SimpleDialogFragment.Builder) -> Unit {
    override fun invoke(builder: SimpleDialogFragment.Builder) {
        builder.title = host.activity.getActivityString(R.string.please_update_to_latest_version)
        builder.button1Text = host.activity.getActivityString(R.string.update_now)
        // Both buttons get listeners of one class built with this config; they differ only in the
        // first argument, 0 here and 1 for the second button.
        builder.button1Listener = UpdateDialogClickListener(
            0,
            this
        )
        builder.button2Text = if (forceUpdate) {
            null
        } else {
            host.activity.getActivityString(R.string.later)
        }
        builder.button2Listener = UpdateDialogClickListener(
            1,
            this
        )
        builder.cancelable = !forceUpdate
    }
}
