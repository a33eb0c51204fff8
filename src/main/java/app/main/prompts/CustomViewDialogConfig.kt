package app.main.prompts

import app.layout.inflateBinding
import com.ixdador.client.R
import d.a.a.d_2

class CustomViewDialogConfig(
    val host: FeedFilterHost
) : (d_2) -> Unit {
    override fun invoke(dialog: d_2) {
        // Inflation must give a root view; a null rootView throws IllegalArgumentException before
        // the dialog is changed.
        val rootView = host.host.inflateBinding(
            R.layout.layout_feeds_filter,
            setup = MainBindingSetup(this)
        ).rootView ?: throw IllegalArgumentException("customView: You must specify a resource ID or literal value")
        // Attach the filter layout as the dialog's custom view, without vertical padding
        dialog.a["md.custom_view_no_vertical_padding"] = true
        dialog.f_3.contentLayout.a(null, rootView, false, false)
    }
}
