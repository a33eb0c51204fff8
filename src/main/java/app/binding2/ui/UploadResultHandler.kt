/*
 * Batch upload callback that appends the uploaded images, wrapped as RequestImage, to the parent
 * fragment's requestImages list.
 */
package app.binding2.ui

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.AssetImage
import app.extensions.editValue

class UploadResultHandler(private val parent: ImageUploadFragment) :
    (List<RetrofitResult<AssetImage>>?, List<AssetImage>) -> Unit {
    override fun invoke(errors: List<RetrofitResult<AssetImage>>?, images: List<AssetImage>) {
        parent.requestImages.editValue(AddAssetsAction(images))
    }
}
