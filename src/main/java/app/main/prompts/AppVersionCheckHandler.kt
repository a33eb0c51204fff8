/*
 * Handles the app version lookup: on success it shows an update dialog when the reported latest
 * version differs from the running one, unless the update is optional and the user already skipped
 * that version; errors are ignored.
 */
package app.main.prompts

import com.ixdador.client.activity.MainActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.AppVersion
import app.focus.keyboard.SimpleDialogFragment
import app.extensions.alertDialog

class AppVersionCheckHandler(
    val activity: MainActivity,
    val currentVersion: String
) : (RetrofitResult<AppVersion>) -> Unit {
    override fun invoke(result: RetrofitResult<AppVersion>) {
        when (result) {
            is RetrofitResult.Success -> {
                val latestVersion = result.data.latestVersion
                // This is plain string inequality, so "1.2" against "1.2.0" still prompts.
                if (currentVersion != latestVersion) {
                    val isForceUpdate = result.data.forceUpdate
                    // A missing "skippedVersion" preference reads as null, which never equals the
                    // latest version, so the dialog is shown.
                    val skippedVersion = MainActivity.run { activity.getPrefs() }.getString("skippedVersion", null)

                    // if not force update, then check if user skipped this version
                    if (isForceUpdate || skippedVersion != latestVersion) {
                        val dialog = activity.alertDialog(UpdateDialogConfig(this, isForceUpdate, latestVersion))
                        dialog.show()
                    }
                }
            }

            is RetrofitResult.Error -> { }
        }
    }
}
