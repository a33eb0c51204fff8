package app.binding2.ui

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.model.RequestImage

class RemoveImageHandler(private val parent: ImageUploadFragment) :
    (RequestImage) -> Unit {
    /**
     * Applies RemoveImageAction to the owning fragment's requestImages for the given image.
     */
    override fun invoke(image: RequestImage) {
        PayResultActivity.b.z(parent.requestImages, RemoveImageAction(image))
    }
}
