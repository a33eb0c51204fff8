/*
 * Shows a dialog whose optional image, title, message and up to three buttons are filled from
 * values given through the primary constructor or a Builder. Views missing from the inflated
 * layout are skipped, and views whose value is null are hidden. onCreateDialog sets the cancel
 * rules and status-bar flags, onCreateView fills the views, and onStart makes the window fill the
 * screen with a dimmed backdrop. Each button click runs its listener and then dismisses the
 * dialog. Only the text values, cancelable and layoutId are written to the saved state, so
 * listeners, binders, drawables and the fragment manager are lost when the fragment is recreated.
 */
package app.focus.keyboard

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.R.layout as LayoutIds
import app.binding.R.id as ViewIds
import com.google.android.material.button.MaterialButton
import app.extensions.log

/**
 * A simple {@link DialogFragment} with support for up to 3 buttons. The data used to set up this
 * dialog is done through the {@link Builder}.
 */
class SimpleDialogFragment(

    private var title: String? = null,

    private var message: String? = null,

    private var button1Text: String? = null,

    private var button1Listener: View.OnClickListener? = null,

    private var button2Text: String? = null,

    private var button2Listener: View.OnClickListener? = null,

    private var button3Text: String? = null,

    private var button3Listener: View.OnClickListener? = null,

    private var image: Drawable? = null,

    private var titleBinder: ((TextView) -> Unit)? = null,

    private var messageBinder: ((TextView) -> Unit)? = null,

    private var button1Binder: ((MaterialButton) -> Unit)? = null,

    private var button2Binder: ((MaterialButton) -> Unit)? = null,

    private var button3Binder: ((MaterialButton) -> Unit)? = null,

    private var background: Drawable? = null,

    private var cancelable: Boolean = false,

    private var cancelListener: DialogInterface.OnCancelListener? = null,

    private var dismissListener: DialogInterface.OnDismissListener? = null,

    @LayoutRes
    private var layoutId: Int = LayoutIds.fragment_simple_dialog,

    private var fragmentManager: FragmentManager? = null

) : DialogFragment() {

    /**
     * Set in onCreateView from the layout and null when the layout has no view with that id. The
     * close check there reads it.
     */
    private var firstButton: MaterialButton? = null

    private var secondButton: MaterialButton? = null

    private var thirdButton: MaterialButton? = null

    init {
        if (firstButton == null && secondButton == null && thirdButton == null) {
            cancelable = true
        }
    }

    /** Defines all values and listeners in this {@link SimpleDialogFragment} with a builder.  */
    class Builder(
        var title: String? = null,

        var message: String? = null,

        var button1Text: String? = null,

        var button1Listener: View.OnClickListener? = null,

        var button2Text: String? = null,

        var button2Listener: View.OnClickListener? = null,

        var button3Text: String? = null,

        var button3Listener: View.OnClickListener? = null,

        var image: Drawable? = null,

        var titleBinder: ((TextView) -> Unit)? = null,

        var messageBinder: ((TextView) -> Unit)? = null,

        var button1Binder: ((MaterialButton) -> Unit)? = null,

        var button2Binder: ((MaterialButton) -> Unit)? = null,

        var button3Binder: ((MaterialButton) -> Unit)? = null,

        var background: Drawable? = null,

        var cancelable: Boolean = false,

        var cancelListener: DialogInterface.OnCancelListener? = null,

        var dismissListener: DialogInterface.OnDismissListener? = null,

        @LayoutRes
        var layoutId: Int = LayoutIds.fragment_simple_dialog,

        var fragmentManager: FragmentManager? = null
    )

    /**
     * Creates this dialog from the values of a [Builder].
     */
    constructor(builder: Builder) : this() {
        /**
         * Runs after the primary constructor and its init block, so every value here replaces what
         * they set, cancelable included.
         */
        this.title = builder.title
        this.message = builder.message
        this.button1Text = builder.button1Text
        this.button1Listener = builder.button1Listener
        this.button2Text = builder.button2Text
        this.button2Listener = builder.button2Listener
        this.button3Text = builder.button3Text
        this.button3Listener = builder.button3Listener
        this.image = builder.image
        this.titleBinder = builder.titleBinder
        this.messageBinder = builder.messageBinder
        this.button1Binder = builder.button1Binder
        this.button2Binder = builder.button2Binder
        this.button3Binder = builder.button3Binder
        this.background = builder.background
        this.cancelable = builder.cancelable
        this.cancelListener = builder.cancelListener
        this.dismissListener = builder.dismissListener
        this.layoutId = builder.layoutId
        this.fragmentManager = builder.fragmentManager
    }

    /** Shows this dialog through the fragment manager it was created with. */
    fun show(tag: String? = SimpleDialogFragment::class.java.simpleName) {
        // Logs a Throwable built here, which carries the stack of the code that asked to show the
        // dialog.
        Throwable().log()
        // Throws if no fragment manager was given. super.show goes straight to DialogFragment, so
        // the override below does not log a second time.
        super.show(fragmentManager!!, tag)
    }

    /**
     * Each view is looked up by id and may be absent, so one class serves any layout that holds
     * only some of these ids.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Use a layout id to grab the view
        val root: View = inflater.inflate(layoutId, container, false)

        // Grab the background and apply anything if needed
        val view = root.findViewById<View>(ViewIds.background)
        // Without a drawable the layout keeps its own background. onStart makes the window
        // transparent, so this view is what shows as the dialog's surface.
        if (view != null && background != null) {
            view.background = background
        }

        // Set up the image drawable
        val imageView = root.findViewById<ImageView>(ViewIds.image)
        if (imageView != null) {
            // Hidden first and shown only when an image is given, so a null image leaves no empty
            // space.
            imageView.visibility = View.GONE
            if (image != null) {
                imageView.setImageDrawable(image)
                imageView.visibility = View.VISIBLE
            }
        }

        // Set up the title's text
        val titleView = root.findViewById<TextView>(ViewIds.text_1)
        if (titleView != null) {
            if (title != null) {
                // The title is parsed as HTML, and LinkMovementMethod makes any links in it
                // clickable. The binder runs after the text is set, so it can restyle the finished
                // view.
                titleView.text = HtmlCompat.fromHtml(title!!, 0)
                titleView.movementMethod = LinkMovementMethod.getInstance()
                titleBinder?.invoke(titleView)
            } else {
                titleView.visibility = View.GONE
            }
        }

        // Set up the message's text
        val messageView = root.findViewById<TextView>(ViewIds.text_2)
        if (messageView != null) {
            if (message != null) {
                messageView.text = HtmlCompat.fromHtml(message!!, 0)
                messageView.movementMethod = LinkMovementMethod.getInstance()
                messageBinder?.invoke(messageView)
            } else {
                messageView.visibility = View.GONE
            }
        }

        // Set up the first button's text and listener
        firstButton = root.findViewById<MaterialButton>(ViewIds.button_1)
        if (firstButton != null) {
            // A button without text is hidden but still gets its listener and binder, so a binder
            // could make it visible again.
            if (button1Text != null) {
                firstButton!!.text = HtmlCompat.fromHtml(button1Text!!, 0)
            } else {
                firstButton!!.visibility = View.GONE
            }
            // Indices 0, 1 and 2 pick button1Listener, button2Listener and button3Listener in
            // ButtonClickListener.
            firstButton!!.setOnClickListener(ButtonClickListener(0, this))
            button1Binder?.invoke(firstButton!!)
        }

        // Set up the second button's text and listener
        secondButton = root.findViewById<MaterialButton>(ViewIds.button_2)
        if (secondButton != null) {
            if (button2Text != null) {
                secondButton!!.text = HtmlCompat.fromHtml(button2Text!!, 0)
            } else {
                secondButton!!.visibility = View.GONE
            }
            secondButton!!.setOnClickListener(ButtonClickListener(1, this))
            button2Binder?.invoke(secondButton!!)
        }

        // Set up the third button's text and listener
        thirdButton = root.findViewById<MaterialButton>(ViewIds.button_3)
        if (thirdButton != null) {
            if (button3Text != null) {
                thirdButton!!.text = HtmlCompat.fromHtml(button3Text!!, 0)
            } else {
                thirdButton!!.visibility = View.GONE
            }
            thirdButton!!.setOnClickListener(ButtonClickListener(2, this))
            button3Binder?.invoke(thirdButton!!)
        }

        // Set up a close if neither of the first two buttons is present
        if (firstButton == null && secondButton == null) {
            // Relies on onCreateDialog having run before this view is created. The dialog's key
            // listener reads cancelable when a key is pressed, so setting it to true here lets the
            // back key cancel the dialog.
            dialog!!.apply {
                cancelable = true
                setCanceledOnTouchOutside(true)
                setCancelable(cancelable)
            }
        }

        return root
    }

    /**
     * The window fills the screen and its background is transparent. For example, dimAmount 0.3
     * darkens what lies behind by 30 percent, and the soft keyboard stays hidden while the dialog
     * opens.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog!!
        val window = dialog.window!!
        window.apply {
            this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val params = attributes
            params.dimAmount = 0.3f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = params
        }
    }

    /**
     * Only forwards the event. A dismissal through a button click goes to onDismiss, not here.
     */
    override fun onCancel(di: DialogInterface) {
        cancelListener?.onCancel(di)
    }

    override fun onDismiss(di: DialogInterface) {
        // The base handling runs first, then the caller's listener.
        super.onDismiss(di)
        dismissListener?.onDismiss(di)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)

        // Draw the dialog behind a transparent status bar
        val window = dialog.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Layout-stable and fullscreen flags let the content extend under the transparent status
        // bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.requestFitSystemWindows()

        dialog.apply {
            // Touching outside the dialog and the back key both follow cancelable as it stands
            // when the dialog is built.
            this.setCanceledOnTouchOutside(cancelable)

            this.setCancelable(cancelable)
            this.setOnKeyListener(object: DialogInterface.OnKeyListener {
                // DialogInterface.OnKeyListener
                override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                    // When cancelable, every key gets the default handling. Otherwise only the
                    // back key is consumed, so the user cannot close the dialog with it, and other
                    // keys pass on.
                    if (cancelable) { return false }

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true
                    }
                    return false
                }
            })
        }

        return dialog
    }

    /**
     * Logs the calling stack whenever the dialog is shown with an explicit manager.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        Throwable().log()
        super.show(manager, tag)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh creation, and the values from the constructor or Builder
        // stand. On restore, each getBoolean or getInt falls back to the current value if its key
        // is missing.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title")
            message = savedInstanceState.getString("message")
            button1Text = savedInstanceState.getString("button1Text")
            button2Text = savedInstanceState.getString("button2Text")
            button3Text = savedInstanceState.getString("button3Text")
            cancelable = savedInstanceState.getBoolean("cancelable", cancelable)
            layoutId = savedInstanceState.getInt("layoutId", layoutId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys must match the ones read in onCreate. Listeners are not saved, so after
        // recreation the buttons only dismiss.
        outState.putString("title", title)
        outState.putString("message", message)
        outState.putString("button1Text", button1Text)
        outState.putString("button2Text", button2Text)
        outState.putString("button3Text", button3Text)
        outState.putBoolean("cancelable", cancelable)
        outState.putInt("layoutId", layoutId)
    }

    /**
     * Takes a button index from 0 to 2. Any other index throws NullPointerException when clicked.
     */
    class ButtonClickListener(
        private val buttonIndex: Int,
        private val fragment: SimpleDialogFragment
    ) : View.OnClickListener {
        /**
         * Calls the listener of the button with the provided index, then closes the fragment.
         */
        override fun onClick(view: View) {
            when (buttonIndex) {
                0 -> fragment.button1Listener?.onClick(view)
                1 -> fragment.button2Listener?.onClick(view)
                2 -> fragment.button3Listener?.onClick(view)
                else -> throw NullPointerException()
            }

            // Runs after the listener even when no listener was given, so every button closes the
            // dialog, and a listener still sees the dialog showing.
            fragment.dismiss()
        }
    }
}
