package app.focus.keyboard

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import com.alipay.sdk.app.PayResultActivity
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import m.a.h0
import m.a.l1
import m.a.x_2
import p.l.g
import y.a.a.i_2
import y.a.a.j

/**
 * A [LoggingFragment] that can be simply inflate with a [ViewDataBinding] through [inflateBinding].
 *
 * The variables in the generated [ViewDataBinding] will be applied, and various key pieces of this
 * app will be exposed such as the base resources.
 */
abstract class DataBindingFragment : LoggingFragment(), x_2 {

    // A reference to the fragment's ViewBinding
    open var binding: ViewDataBinding? = null

    /**
     * Coroutines started with this fragment as their scope use this context.
     */
    private val scope: x_2 = m.a.a.e(l1(null) + h0.a())

    override fun e(): CoroutineContext = scope.e()

    fun openUri(uriString: String) {
        // Throws if the fragment is not attached to a HostCallbacks activity.
        host!!.openLink(uriString, null)
    }

    /**
     * Checks that the host implements [HostCallbacks] and applies its locale to the resources.
     */
    override fun D(context: Context) {
        super.D(context)

        // Fails at attach time, so later code can rely on the activity implementing HostCallbacks.
        if (
            context !is HostCallbacks
        ) {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }

        // If the host gives no locale, this returns early and the resources keep their current
        // configuration.
        host?.let {
            q().updateConfiguration(
                it.updateLocale2(k0(), it.locale ?: return)
                    .resources.configuration,
                k0().resources.displayMetrics
            )
        }
    }

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        f_3?.let {
            val param1 = it.getString(ARG_PARAM1)
            val param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun K() {
        i.a.a.a.x0.m.l1.a_2.D(this, null, 1)
        // Hides the keyboard for the focused view before super.K runs. Nothing happens when the
        // host has no helper.
        host?.let {
            it.inputMethodHelper?.let { helper ->
                helper.hideKeyboard(helper.activity.currentFocus)
            }
        }
        javaClass.simpleName
        super.K()
    }

    override fun L() {
        javaClass.simpleName
        super.L()
        onResumed()
        onResumed()
    }

    override fun a0(view: View, savedInstanceState: Bundle?) {
        javaClass.simpleName
    }

    override fun onResumed() {
    }

    /**
     * Null when the fragment is detached or the activity does not implement HostCallbacks.
     */
    val host get() = i() as? HostCallbacks

    val requireResources get() = q()

    /**
     * Provide certain aspects of the host activity to this fragment.
     */
    interface HostCallbacks {

        // See [D]
        val locale: Locale?

        val backPressHandlers: ArrayList<BackPressHandler>

        val inputMethodHelper: KeyboardFocusHandler?

        fun setErrorHandlerArray(handler: (Throwable, j, Array<i_2>) -> Unit)

        fun setErrorHandler(handler: (Throwable, j, i_2) -> Unit)

        fun requestPermissions(permissions: Array<String>, granted: () -> Unit, denied: () -> Unit)

        val navController: NavController?

        val appBar: AppBarLayout

        fun openLink(uriString: String, title: String?)

        fun updateLocale2(context: Context, locale: Locale): Context

    }

    companion object {

        /**
         * Argument keys read in G.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

    }

    /**
     * Inflates the layout through data binding, sets the activity, this fragment and the resources
     * as its variables and the view lifecycle owner, and returns the root view.
     */
    fun inflateBinding(
        @LayoutRes layoutId: Int,
        group: ViewGroup? = null,
        b1: Boolean? = null,
        b: ((ViewDataBinding) -> Unit)? = null
    ): View {
        // The first binding is kept in this.binding. A later inflation is reported and leaves the
        // first binding in place.
        val b: ((ViewDataBinding) -> Unit) = { binding ->
            if (this.binding == null) {
                this.binding = binding
            } else {
                PayResultActivity.b.j1(Throwable("inflate extra layout"), 7)
            }
            b?.invoke(binding)
            Unit
        }

        val binding: ViewDataBinding = g.c(
            f()!!.layoutInflater,
            layoutId,
            group,
            b1 == true
        )
        // The activity, this fragment and the resources are set before the callback runs, so the
        // callback sees them.
        binding.P(1, f())
        binding.P(11, this@DataBindingFragment)
        binding.P(29, requireResources)
        b?.invoke(binding)
        binding.N(u())
        return binding.f_3
    }
    /**
     * A handler that is queried through [canHandleBack].
     */
    interface BackPressHandler {
        /**
         * Tells the caller whether this handler can handle a back press right now.
         */
        fun canHandleBack(): Boolean
    }
}
