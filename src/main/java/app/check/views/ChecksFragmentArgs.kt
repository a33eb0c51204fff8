/*
 * Moves the checks screen's navigation arguments, a user id and a request status, into and out of
 * a Bundle under the keys userId and status. toBundle stores the status as Parcelable or
 * Serializable, whichever RequestStatus implements. fromBundle applies the same type checks before
 * it reads the status back.
 */
package app.check.views

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixdador.common.retrofit.enums.RequestStatus
import java.io.Serializable

data class ChecksFragmentArgs(
    val userId: Int = 0,
    val status: RequestStatus
) : NavArgs {
    fun toBundle(): Bundle {
        val _result = Bundle()
        _result.putInt("userId", this.userId)
        // The check is made on the class, not the value, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(RequestStatus::class.java)) {
            _result.putParcelable("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestStatus::class.java)) {
            _result.putSerializable("status", this.status as Serializable)
        } else {
            throw UnsupportedOperationException(RequestStatus::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return _result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChecksFragmentArgs {
            // Sets the class loader so the bundle can rebuild a Parcelable status from this app's
            // classes.
            bundle.classLoader = ChecksFragmentArgs::class.java.classLoader
            val __userId : Int
            // A missing userId falls back to 0, the same default the constructor uses.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = 0
            }
            // status is required: a missing key and a null value each throw
            // IllegalArgumentException.
            if (!bundle.containsKey("status")) {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(RequestStatus::class.java)
                    && !Serializable::class.java.isAssignableFrom(RequestStatus::class.java)) {
                throw UnsupportedOperationException(RequestStatus::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val __status : RequestStatus?
            __status = bundle.get("status") as RequestStatus?
            if (__status == null) {
                throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
            }
            return ChecksFragmentArgs(__userId, __status)
        }
    }
}
