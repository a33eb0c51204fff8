/*
 * Sends the user from home to the bind-phone screen when the loaded profile's phone number is null
 * or blank.
 */
package app.main.prompts

import com.ixdador.client.R
import com.ixdador.client.activity.MainActivity

class BindPhoneCheck(
    val host: MainActivity
) : () -> Unit {
    override fun invoke() {
        if (host.mainViewModel.me.value!!.phone.isNullOrBlank()) {
            host.navController.navigate(R.id.action_homeFragment_to_bindPhoneFragment)
        }
    }
}
