/*
 * Row click handler that removes the clicked image from the parent fragment's requestImages list
 * through editValue.
 */
package app.binding2.ui

import com.ixdador.common.retrofit.model.RequestImage
import app.extensions.editValue

class RemoveImageHandler(private val parent: ImageUploadFragment) :
    (RequestImage) -> Unit {
    override fun invoke(image: RequestImage) {
        parent.requestImages.editValue(RemoveImageAction(image))
    }
}
