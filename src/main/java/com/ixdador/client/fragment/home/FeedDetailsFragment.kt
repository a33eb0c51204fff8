/*
 * Shows one feed with its images and comments, reading both from the activity-scoped FeedViewModel
 * so other screens in the same activity share the data. The image list is derived from feedLive by
 * FeedImagesSelector and the comments come from feedCommentsLive, each rendered by a lazy
 * BindingAdapter. Tapping an image opens a viewer at that image's index. The send button validates
 * the comment box, raises loading and posts the comment for the current feed id with a callback
 * that schedules clearing the input after 400 ms. Once the view exists, each feed emission is
 * copied into the toolbar LiveData.
 */
package com.ixdador.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.adapter.diff.BindingAdapter
import app.feed.CreateResultCallback
import app.feed.FeedViewModel
import app.focus.keyboard.DataBindingFragment
import app.home.listeners.ClearCommentInputTask
import app.home.listeners.FeedDetailsRefreshListener
import app.home.listeners.FeedDetailsSwipeRefreshListener
import app.home.listeners.FeedImageLoader
import app.home.listeners.FeedImagesSelector
import app.home.listeners.RecyclerHolder
import app.home.listeners.ScrollToPositionListener
import app.livedata.observeFromFragment
import app.livedata.reselect
import com.google.android.material.textfield.TextInputEditText
import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.client.retrofit.request.PostFeedCommentRequest
import com.ixdador.common.retrofit.model.FeedComment
import com.ixdador.common.retrofit.model.FeedRequest
import com.ixdador.common.retrofit.model.RequestImage
import app.extensions.updateValue

/**
 * 咨询详情
 */
class FeedDetailsFragment : DataBindingFragment() {
    // viewModel
    val viewModel by activityViewModels<FeedViewModel>()
    //data init
    private val imagesLiveData by lazy {
        // Owned by the fragment, not a view, so it keeps updating when the view is made again.
        viewModel.feedLive.reselect(this, FeedImagesSelector)
    }

    // comments
    val commentsAdapter by lazy {
        // Owned by the fragment for the same reason.
        BindingAdapter<FeedComment>(
            this,
            R.layout.item_feed_comment,
            viewModel.feedCommentsLive,
            5
        )
    }
    val isCommentsRefreshing = ObservableBoolean(false)

    val refreshListener by lazy {
        FeedDetailsSwipeRefreshListener(this)
    }

    val isImagesRefreshing = ObservableBoolean(false)

    val scrollListener by lazy {
        FeedDetailsRefreshListener(this)
    }

    // images
    val imagesAdapter by lazy {
        // Lazy, so imageClickHandler, declared further down, is already initialized at first
        // access; an eager initializer here would read it before it is set.
        BindingAdapter<RequestImage>(
            this,
            R.layout.item_request_image_full,
            imagesLiveData,
            15,
            listener = imageClickHandler
        )
    }

    val commentsAdapterFactory by lazy {
        RecyclerHolder()
    }

    // Opens the full-screen image viewer at the clicked image
    private val imageClickHandler = BindingAdapter.toClickListener<RequestImage> {
        // Inside this lambda this is the clicked RequestImage, so the fragment is reached through
        // this@FeedDetailsFragment.
        val image = this
        val images = imagesLiveData.value!!
        val context = context!!
        val imageLoader = FeedImageLoader<RequestImage>(this@FeedDetailsFragment)
        // indexOf returns the first equal element, so with equal images at positions 1 and 3 a
        // click on 3 opens at 1.
        val initialIndex = images.indexOf(image)

        val builderData = d.n.a.h.b.a_2(images, imageLoader)
        builderData.b = initialIndex
        builderData.c = ScrollToPositionListener(this@FeedDetailsFragment)
        val viewer = d.n.a.h.c.a_2(context, builderData)
        if (builderData.h_2.isNotEmpty()) {
            viewer.c = true
            viewer.a.show()
        } else {
            context.getString(d.n.a.c.library_name)
        }
    }


    /**
     * Blank text, empty or whitespace only, returns false and moves focus to the comment box; any
     * other text returns true.
     */
    private fun isCommentValid() : Boolean {
        return requireView().findViewById<TextInputEditText>(R.id.text_comment).run {
            val text = text.toString()
            when {
                text.isBlank() -> {
                    requestFocus()
                    false
                }
                else -> true
            }
        }
    }

    val sendClickListener = View.OnClickListener {
        // Hidden before validation, so the keyboard also closes when the comment is rejected.
        host!!.inputMethodHelper?.hideKeyboard()
        if (isCommentValid()) {
            // Captured now, so the request carries the typed text even though the input is cleared
            // later.
            val content = commentText
            val clearCommentInput : () -> Unit = {
                view?.postDelayed(ClearCommentInputTask(this@FeedDetailsFragment), 400)
            }

            viewModel.loading.updateValue(true)
            // Throws if no feed is loaded; the feed id is sent with the content in the request.
            viewModel.feed.value!!.id.run {
                UserRetrofitService.postFeedComment(PostFeedCommentRequest(this, content), CreateResultCallback(viewModel, clearCommentInput))
            }
        } else return@OnClickListener
    }

    /**
     * Returning true consumes every event, so default touch handling never runs; only ACTION_UP
     * reaches performClick, which fires any click listener.
     */
    val touchListener = View.OnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP)
            view.performClick()
        true
    }

    private val commentText: String
        get() = requireView().findViewById<TextInputEditText>(R.id.text_comment).text.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        return super.inflateBinding(R.layout.fragment_feed_details, container, false) {
            // data binding variable id of the view model
            it.setVariable(22, viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeFromFragment(viewModel.feedLive, Observer<FeedRequest> {
            viewModel.run {
                toolbarRequestLive.updateValue(it.toRequest())
                toolbarProfileLive.updateValue(it.user)
            }
        })
    }
}
