package app.main.prompts

import androidx.databinding.ViewDataBinding
import app.BR
import com.ixdador.client.activity.MainActivity

class MainBindingSetup(
    val host: CustomViewDialogConfig
) : (ViewDataBinding) -> Unit {
    /**
     * Binds variable 22 and the resources from the activity reached through host.host.host.
     */
    override fun invoke(binding: ViewDataBinding) {
        binding.setVariable(22, host.host.mainViewModel)
        binding.setVariable(BR.rs, host.host.resources)
    }
}
