package kotlinx.android.synthetic.main.fragment_sign_in

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.ixdador.client.R

/*
 * The views of layout fragment_sign_in that its fragment reads, as the Kotlin Android Extensions
 * plugin makes them from the layout (null while the fragment has no view).
 */

val Fragment.text_password get() = view?.findViewById<TextInputEditText>(R.id.text_password)

// An <include> of layout_phone_input
val Fragment.layout_phone get() = view?.findViewById<View>(R.id.layout_phone)
