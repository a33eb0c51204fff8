/*
 * Loads a feed image into an ImageView with Picasso, using the request's imageUrl, the
 * icon_loading drawable as placeholder, and an ImageTarget wrapping the view as destination.
 */
package app.home.listeners

import android.widget.ImageView
import com.ixdador.client.R
import com.ixdador.client.fragment.home.FeedDetailsFragment
import com.ixdador.common.retrofit.model.RequestImage
import com.squareup.picasso.Picasso
import app.image.ImageTarget

class FeedImageLoader<T>(private val owner: FeedDetailsFragment) : d.n.a.g.a_2<T> {

    /**
     * o must be a RequestImage whatever T is; any other value throws ClassCastException at the
     * cast.
     */
    override fun a(view: ImageView, o: T) {
        val creator = Picasso.get()
            .load((o as RequestImage).imageUrl(owner.requireResources))
        creator.placeholder(
            owner
                .resources
                .getDrawable(R.drawable.icon_loading, owner.activity?.theme)!!
        )
        creator.into(ImageTarget(view))
    }
}
