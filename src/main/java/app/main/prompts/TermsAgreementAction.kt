package app.main.prompts

import android.view.View
import com.ixdador.client.activity.MainActivity

/**
 * The terms dialog's buttons: 0 agrees, and the dialog is not shown again; 1 (not now) closes the
 * app, since it cannot be used without agreeing.
 */
class TermsAgreementAction(
    val which: Int,
    val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            0 -> MainActivity.run { activity.getPrefs() }.edit().putBoolean("tncAgreed", true).apply()
            else -> activity.finish()
        }
    }
}
