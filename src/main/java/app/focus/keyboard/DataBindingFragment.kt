package app.focus.keyboard

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import y.a.a.i_2
import y.a.a.j
import app.extensions.log
import app.BR

/**
 * A [LoggingFragment] that can be simply inflate with a [ViewDataBinding] through [inflateBinding].
 *
 * The variables in the generated [ViewDataBinding] will be applied, and various key pieces of this
 * app will be exposed such as the base resources.
 */
abstract class DataBindingFragment : LoggingFragment(), CoroutineScope {

    // A reference to the fragment's ViewBinding
    open var binding: ViewDataBinding? = null

    /**
     * Coroutines started with this fragment as their scope use this context.
     */
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    fun openUri(uriString: String) {
        // Throws if the fragment is not attached to a HostCallbacks activity.
        host!!.openLink(uriString, null)
    }

    /**
     * Checks that the host implements [HostCallbacks] and applies its locale to the resources.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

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
            resources.updateConfiguration(
                it.updateLocale(requireContext(), it.locale ?: return)
                    .resources.configuration,
                requireContext().resources.displayMetrics
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString(ARG_PARAM1)
            val param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onDestroy() {
        cancel()
        // Hides the keyboard for the focused view before super.K runs. Nothing happens when the
        // host has no helper.
        host?.let {
            it.inputMethodHelper?.let { helper ->
                helper.hideKeyboard(helper.activity.currentFocus)
            }
        }
        javaClass.simpleName
        super.onDestroy()
    }

    override fun onResume() {
        javaClass.simpleName
        super.onResume()
        onResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        javaClass.simpleName
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    open fun onResumed() {
    }

    /**
     * Null when the fragment is detached or the activity does not implement HostCallbacks.
     */
    val host get() = context as? HostCallbacks

    val requireResources get() = resources

    /**
     * Provide certain aspects of the host activity to this fragment.
     */
    interface HostCallbacks {

        // See [D]
        val locale: Locale?

        val backPressHandlers: ArrayList<BackPressHandler>

        val inputMethodHelper: KeyboardFocusHandler

        fun pickPhotos(handler: (Throwable?, j?, Array<i_2>?) -> Unit)

        fun takePhoto(handler: (Throwable?, j?, i_2?) -> Unit)

        fun requestPermissions(permissions: Array<String>, granted: () -> Unit, denied: (() -> Unit)?)

        val navController: NavController?

        val appBar: AppBarLayout

        fun openLink(uriString: String, title: String?)

        fun updateLocale(context: Context, locale: Locale?): Context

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
        // The first binding of the current view is kept in this.binding. A later inflation is
        // reported and leaves the first binding in place.
        val b: ((ViewDataBinding) -> Unit) = { binding ->
            if (this.binding == null) {
                this.binding = binding
            } else {
                (Throwable("inflate extra layout")).log(7)
            }
            b?.invoke(binding)
            Unit
        }

        val binding: ViewDataBinding = DataBindingUtil.inflate(
            activity!!.layoutInflater,
            layoutId,
            group,
            b1 == true
        )
        // The activity, this fragment and the resources are set before the callback runs, so the
        // callback sees them.
        binding.setVariable(BR.host, activity)
        binding.setVariable(11, this@DataBindingFragment)
        binding.setVariable(BR.rs, requireResources)
        b?.invoke(binding)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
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
