/*
 * Edit step that removes the given RequestImage, matched by equals, from the list it receives.
 */
package app.binding2.ui

import com.ixdador.common.retrofit.model.RequestImage

class RemoveImageAction(private val image: RequestImage) : (ArrayList<RequestImage>) -> Unit {
    override fun invoke(currentValue: ArrayList<RequestImage>) {
        currentValue.remove(image)
    }
}
