package kotlinx.android.synthetic.main.fragment_request_edit

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ixdador.client.R

/**
 * The view property of layout fragment_request_edit that the Kotlin Android Extensions plugin
 * generated for its fragment (the plugin is not available to this build). Like the plugin's, it
 * looks the view up in the fragment's current view, so it is only read while that view exists.
 */
val Fragment.text_remarks: EditText
    get() = view!!.findViewById(R.id.text_remarks)
