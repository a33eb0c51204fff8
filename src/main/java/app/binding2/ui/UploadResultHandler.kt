package app.binding2.ui

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.AssetImage

class UploadResultHandler(private val parent: ImageUploadFragment) :
    (List<RetrofitResult.Error>?, List<AssetImage>) -> Unit {
    /**
     * Errors are ignored here; only the successfully uploaded images are added to requestImages.
     */
    override fun invoke(errors: List<RetrofitResult.Error>?, images: List<AssetImage>) {
        PayResultActivity.b.z(parent.requestImages, AddAssetsAction(images))
    }
}
