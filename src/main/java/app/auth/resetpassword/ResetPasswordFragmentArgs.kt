/*
 * Holds the phone and verifCode navigation arguments and rebuilds them from a Bundle, throwing
 * when either one is absent or null.
 */
package app.auth.resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ResetPasswordFragmentArgs(
    public val phone: String,
    public val verifCode: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // The bundle gets this class's loader before any value is read, so it can unparcel its
            // contents with that loader.
            bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // A key that is present but maps to null is rejected apart from a missing key, so
                // each case gets its own message.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __verifCode : String?
            if (bundle.containsKey("verifCode")) {
                __verifCode = bundle.getString("verifCode")
                if (__verifCode == null) {
                    throw IllegalArgumentException("Argument \"verifCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verifCode\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, since every other path throws
            // IllegalArgumentException.
            return ResetPasswordFragmentArgs(__phone, __verifCode)
        }
    }
}
