package app.dialog

import app.AppDialog
import kotlin.jvm.internal.FunctionReference

/**
 * Bound, zero-argument reference to dismiss on the given dialog.
 */
internal class DismissFunction internal constructor(dialog: AppDialog) : FunctionReference(0, dialog), () -> kotlin.Unit {
    override fun invoke(): Unit {
        (receiver as app.AppDialog).dismiss()
    }

    override fun getName(): kotlin.String {
        return "dismiss"
    }

    override fun getOwner(): kotlin.reflect.KDeclarationContainer {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.AppDialog::class.java)
    }

    /**
     * JVM descriptor: no parameters, void return.
     */
    override fun getSignature(): kotlin.String {
        return "dismiss()V"
    }
}
