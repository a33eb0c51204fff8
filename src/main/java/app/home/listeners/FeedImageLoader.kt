package app.home.listeners

import android.widget.ImageView
import com.ixdador.client.R
import com.ixdador.client.fragment.home.FeedDetailsFragment
import com.ixdador.common.retrofit.model.RequestImage
import d.m.b.u_2
import app.image.ImageTarget

class FeedImageLoader<T>(private val owner: HomeFeedTarget) : d.n.a.g.a_2<T> {

    override fun a(view: ImageView, o: T) {
        // Any T that is not a RequestImage throws ClassCastException here.
        val creator = u_2.d()
            .e((o as RequestImage).imageUrl(FeedDetailsFragment.getResourcesOf(owner.fragment)))
        // The ?.theme passes null when the fragment has no activity.
        creator.d(
            owner.fragment
                .resources
                .getDrawable(R.drawable.icon_loading, owner.fragment.activity?.theme)!!
        )
        creator.c(ImageTarget(view))
    }
}
