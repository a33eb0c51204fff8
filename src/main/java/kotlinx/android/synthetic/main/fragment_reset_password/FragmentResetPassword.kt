package kotlinx.android.synthetic.main.fragment_reset_password

import android.view.View
import androidx.fragment.app.Fragment
import com.ixdador.client.R

/*
 * The views of layout fragment_reset_password that its fragment reads, as the Kotlin Android
 * Extensions plugin makes them from the layout (null while the fragment has no view).
 */

// <include>s of layout_password_input
val Fragment.layout_new get() = view?.findViewById<View>(R.id.layout_new)

val Fragment.layout_repeat get() = view?.findViewById<View>(R.id.layout_repeat)
