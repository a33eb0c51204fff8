/*
 * Dismiss handler for the retry dialog: it clears the activity's loading flag, then retries only
 * when shouldRetry is exactly true, so null counts as no.
 */
package app.main.prompts

import android.view.View

class ConfirmDismissClickListener(
    val owner: ErrorRetryDialogConfig
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.host.isLoading.value = false
        if (owner.host.mainViewModel.shouldRetry.value == true) {
            owner.host.mainViewModel.retry()
        }
    }
}
