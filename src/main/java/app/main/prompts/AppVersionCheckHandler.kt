package app.main.prompts

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.activity.MainActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.AppVersion
import app.focus.keyboard.SimpleDialogFragment

class AppVersionCheckHandler(
    val activity: MainActivity,
    val currentVersion: String
) : (RetrofitResult<AppVersion>) -> Unit {
    override fun invoke(result: RetrofitResult<AppVersion>) {
        // Errors are ignored, so a failed version check shows no dialog.
        when (result) {
            is RetrofitResult.Success -> {
                val latestVersion = result.data.latestVersion
                // Versions are compared as plain strings, so any difference, higher or lower,
                // counts as outdated.
                if (currentVersion != latestVersion) {
                    val isForceUpdate = result.data.forceUpdate
                    // Null when no version was ever skipped, so the dialog still shows.
                    val skippedVersion = MainActivity.getPrefs(activity).getString("skippedVersion", null)

                    // if not force update, then check if user skipped this version
                    if (isForceUpdate || skippedVersion != latestVersion) {
                        val dialog = PayResultActivity.b.e1(
                            activity,
                            UpdateDialogConfig(this, isForceUpdate, latestVersion)
                        )
                        SimpleDialogFragment.show(dialog)
                    }
                }
            }

            is RetrofitResult.Error -> { }
        }
    }
}
