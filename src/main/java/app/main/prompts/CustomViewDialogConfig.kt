/*
 * Puts the feed filter layout into a Material dialog as its custom view, inflating it through the
 * activity with MainBindingSetup binding its variables.
 */
package app.main.prompts

import com.ixdador.client.R
import com.afollestad.materialdialogs.MaterialDialog
import com.ixdador.client.activity.MainActivity

class CustomViewDialogConfig(
    val host: MainActivity
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // A null root view throws here, before the dialog is changed.
        val rootView = host.inflateBinding(
            R.layout.layout_feeds_filter,
            onSetBinding = MainBindingSetup(this)
        ).rootView ?: throw IllegalArgumentException("customView: You must specify a resource ID or literal value")
        // Attach the filter layout as the dialog's custom view, without vertical padding
        dialog.config["md.custom_view_no_vertical_padding"] = true
        dialog.view.contentLayout.addCustomView(null, rootView, false, true, false)
    }
}
