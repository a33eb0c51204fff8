/*
 * A zero-argument function object bound to a MaterialDialog; invoking it dismisses that dialog. It
 * reports reflection metadata that describes it as MaterialDialog.dismiss.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.FunctionReference

internal class DismissFunction internal constructor(dialog: MaterialDialog) : FunctionReference(0, dialog), () -> Any? {
    override fun invoke(): Unit {
        (receiver as MaterialDialog).dismiss()
    }

    override val name: kotlin.String get() {
        return "dismiss"
    }

    override fun getOwner(): kotlin.reflect.KDeclarationContainer {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MaterialDialog::class.java)
    }

    /**
     * JVM descriptor meaning no parameters and a void return.
     */
    override fun getSignature(): kotlin.String {
        return "dismiss()V"
    }
}
