package app.main.prompts

import android.view.View
import com.ixdador.client.R
import com.ixdador.client.activity.MainActivity

/**
 * The update dialog's buttons: 0 opens the app's store page (the about-us page where there is no
 * store), and a forced update closes the app; 1 (later) skips this version, so the dialog shows
 * again only for a newer one.
 */
class UpdateDialogClickListener(
    val which: Int,
    val owner: UpdateDialogConfig
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = owner.host.activity
        when (which) {
            0 -> {
                activity.openLink("market://details?id=${activity.packageName}", activity.getString(R.string.url_about_us))
                if (owner.forceUpdate) activity.finish()
            }
            else -> MainActivity.run { activity.getPrefs() }.edit().putString("skippedVersion", owner.latestVersion).apply()
        }
    }
}
