package app.main.prompts

import androidx.databinding.ViewDataBinding
import com.ixdador.client.activity.MainActivity

class MainBindingSetup(
    val host: CustomViewDialogConfig
) : (ViewDataBinding) -> Unit {
    /**
     * Binds variables 22 and 29 from the activity reached through host.host.host.
     */
    override fun invoke(binding: ViewDataBinding) {
        binding.setVariable(22, host.host.mainViewModel)
        binding.setVariable(29, host.host.resources)
    }
}
