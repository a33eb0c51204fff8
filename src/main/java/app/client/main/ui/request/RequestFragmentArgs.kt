/*
 * Holds the navigation arguments of the request screens, a request id and an optional
 * CheckRequest, and converts them to and from a Bundle under the keys "id" and "request". toBundle
 * and fromBundle must keep these keys in step. Value equality covers both fields.
 */
package app.client.main.ui.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixdador.common.retrofit.model.CheckRequest
import java.io.Serializable

class RequestFragmentArgs(
    val requestId: Int = 0,
    val request: CheckRequest? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.requestId)
        when {
            // The request is stored as Parcelable or as Serializable, whichever CheckRequest
            // implements. If it implements neither, the key is left out and fromBundle returns
            // null for it.
            Parcelable::class.java.isAssignableFrom(CheckRequest::class.java) -> {
                result.putParcelable("request", this.request as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(CheckRequest::class.java) -> {
                result.putSerializable("request", this.request as Serializable?)
            }
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestFragmentArgs {
            // The class loader is set before any reads, so the Bundle can rebuild the CheckRequest
            // class.
            bundle.setClassLoader(RequestFragmentArgs::class.java.classLoader)
            val requestId: Int
            // A missing "id" key gives 0, the same as the constructor default.
            if (bundle.containsKey("id")) {
                requestId = bundle.getInt("id")
            } else {
                requestId = 0
            }
            val request: CheckRequest?
            if (bundle.containsKey("request")) {
                // Reading the request is allowed only if CheckRequest is Parcelable or
                // Serializable. Otherwise an UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(CheckRequest::class.java)
                    || Serializable::class.java.isAssignableFrom(
                        CheckRequest::class.java
                    )
                ) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    request = bundle.get("request") as CheckRequest?
                } else {
                    throw UnsupportedOperationException(
                        CheckRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                request = null
            }
            return RequestFragmentArgs(requestId, request)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestFragmentArgs) return false

        if (requestId != other.requestId) return false
        if (request != other.request) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, requestId 5 with a null request gives 31 * 5 + 0 = 155.
        var result = requestId
        result = 31 * result + (request?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "RequestFragmentArgs(id=${requestId}, request=$request)"

}
