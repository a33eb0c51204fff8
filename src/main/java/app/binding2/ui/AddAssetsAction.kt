/*
 * Edit step that wraps each uploaded AssetImage in a RequestImage and appends them, in order, to
 * the list it is given.
 */
package app.binding2.ui

import com.ixdador.common.retrofit.model.AssetImage
import com.ixdador.common.retrofit.model.RequestImage

class AddAssetsAction(private val assets: List<AssetImage>) : (ArrayList<RequestImage>) -> Unit {

    override fun invoke(currentValue: ArrayList<RequestImage>) {
        assets.map { RequestImage(it) }.also { addValue ->
            currentValue.addAll(addValue)
        }
    }
}
