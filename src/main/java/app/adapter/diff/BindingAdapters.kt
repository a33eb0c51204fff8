/*
 * Static helpers that apply view attributes: they load images with Picasso, configure
 * RecyclerViews and swipe-refresh layouts, set HTML text, and toggle visibility and focusability.
 * Almost every parameter is nullable, and a null leaves the matching setting untouched. The
 * exceptions are setHtmlText, which always assigns the transformation method, and loadImage, which
 * cancels the request and shows the placeholder when there is no image string. setupRecyclerView
 * builds a DividerDecoration from the divider and can register a CircleIndicator2 on the adapter
 * it sets. addVisibilityToggle registers a VisibilityToggle with a fragment's keyboard listeners.
 */
package app.adapter.diff

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.method.MovementMethod
import android.text.method.TransformationMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.focus.keyboard.DataBindingFragment
import app.image.ImageCallback
import app.image.ImageTarget
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.squareup.picasso.Picasso
import me.relex.circleindicator.CircleIndicator2
import app.extensions.dpToPx
import app.extensions.isPresent

class BindingAdapters {

    companion object {

        @JvmStatic
        fun loadImage(
            imageView: ImageView,
            drawable: String?,
            error: Drawable?,
            placeholder: Drawable?,
            aspectRatio: Float?,
            resizeWidth: Float?,
            resizeHeight: Float?,
            fade: Boolean?,
            centerCrop: Boolean?,
            centerInside: Boolean?,
            onlyScaleDown: Boolean?,
            callback: ImageCallback?,
            withTarget: Boolean
        ) {
            var target: ImageTarget? = null
            // With a target, the image is delivered through ImageTarget and the callback argument
            // is not passed to Picasso.
            if (withTarget) {
                target = ImageTarget(imageView, null)
            }
            if (!drawable.isNullOrBlank()) {
                val requestCreator = Picasso.get().load(drawable)

                if (placeholder != null) requestCreator.placeholder(placeholder)
                if (error != null) requestCreator.error(error)

                if (resizeWidth == null) {
                    // fit() is only used when no explicit size is given, because Picasso rejects a
                    // request that combines fit and resize.
                    if (centerCrop == true) requestCreator.fit()
                } else {
                    val widthInPx = resizeWidth.dpToPx()
                    // Both sizes go through the same conversion. A missing height starts from 0f.
                    val heightInPx = (resizeHeight ?: 0f).dpToPx()
                    requestCreator.resize(widthInPx.toInt(), heightInPx.toInt())
                    // onlyScaleDown is only applied together with an explicit resize.
                    if (onlyScaleDown == true) {
                        requestCreator.onlyScaleDown()
                    }
                }

                // Only a true centerCrop turns cropping on. It throws if the
                // centerInside flag is already set.
                if (centerCrop == true) {
                    requestCreator.centerCrop(Gravity.CENTER)
                }

                if (target != null) requestCreator.into(target)
                else requestCreator.into(imageView, callback)

            } else {
                // Cancelling first stops an earlier load for this recycled view from later
                // overwriting the placeholder. A null placeholder clears the image.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(placeholder)
            }
        }

        @JvmStatic
        fun setupRecyclerView(
            recyclerView: RecyclerView,
            layoutManager: RecyclerView.LayoutManager?,
            itemDecoration: RecyclerView.ItemDecoration?,
            divider: Drawable?,
            skipFirst: Boolean?,
            paddingAtEnd: Boolean?,
            adapter: RecyclerView.Adapter<*>?,
            withIndicator: Boolean?,
            snapHelper: SnapHelper?,
            circleIndicator: CircleIndicator2?,
            recycledPool: RecyclerView.RecycledViewPool?
        ) {
            if (divider != null) {
                // A null paddingAtEnd counts as true. For example, a bottom padding of 16 px with
                // a 2 px divider becomes 18 px, which leaves room for the divider under the last
                // row.
                if (paddingAtEnd != false) {
                    recyclerView.setPadding(
                        recyclerView.paddingLeft,
                        recyclerView.paddingTop,
                        recyclerView.paddingRight,
                        recyclerView.paddingBottom + divider.intrinsicHeight
                    )
                }
                // skipLast is passed as null, so the divider is also drawn below the last visible
                // row.
                recyclerView.addItemDecoration(DividerDecoration(null, recyclerView, divider, skipFirst))
            }
            if (layoutManager != null) recyclerView.layoutManager = layoutManager
            if (itemDecoration != null) recyclerView.addItemDecoration(itemDecoration)
            if (recycledPool != null) recyclerView.setRecycledViewPool(recycledPool)
            // The layout manager, decorations and pool are applied before the adapter, and the
            // snap helper is attached after it.
            if (adapter != null) recyclerView.adapter = adapter
            if (snapHelper != null) {
                snapHelper.attachToRecyclerView(recyclerView)

                if (circleIndicator != null) {
                    // An indicator requires a PagerSnapHelper. Any other snap helper throws
                    // ClassCastException here.
                    val pagerSnapHelper = snapHelper as PagerSnapHelper
                    circleIndicator.run {
                        attachToRecyclerView(recyclerView, pagerSnapHelper)
                        try {
                            // With a null adapter, nothing is registered and the indicator is only
                            // attached to the list.
                            adapter?.registerAdapterDataObserver(adapterDataObserver)
                        } catch (e: IllegalStateException) {
                            // The observer is already registered.
                        } catch (e: Exception) {
                            throw e
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun setupSwipeRefresh(
            refreshLayout: SwipeRefreshLayout,
            enabled: Boolean?,
            canSwipe: Boolean?,
            refreshing: Boolean?,
            onRefresh: SwipeRefreshLayout.OnRefreshListener?,
            progressBackgroundColor: Int?,
            swipeRefreshColor: Int?
        ) {
            // enabled and refreshing are applied on every call where they are non-null, so the
            // bound value replaces any state the user gesture set.
            if (enabled != null) refreshLayout.isEnabled = enabled
            if (refreshing != null) refreshLayout.isRefreshing = refreshing

            if (onRefresh != null) refreshLayout.setOnRefreshListener(onRefresh)

            if (progressBackgroundColor != null) refreshLayout.setProgressBackgroundColorSchemeColor(progressBackgroundColor)

            // A single colour is passed, so the spinner uses one colour throughout.
            if (swipeRefreshColor != null) refreshLayout.setColorSchemeColors(swipeRefreshColor)
        }

        @JvmStatic
        fun setupSwipeRefreshReversed(
            swipeRefreshLayout: SwipeRefreshReversedLayout,
            enabled: Boolean?,
            canSwipe: Boolean?,
            refreshing: Boolean?,
            onRefresh: SwipeRefreshReversedLayout.OnRefreshListener?,
            progressBackgroundColor: Int?,
            swipeRefreshColor: Int?
        ) {
            // Applies the same rules as setupSwipeRefresh to the reversed layout; any null
            // argument leaves that setting as it is.
            if (enabled != null) swipeRefreshLayout.isEnabled = enabled
            if (refreshing != null) swipeRefreshLayout.isRefreshing = refreshing
            if (onRefresh != null) swipeRefreshLayout.setOnRefreshListener(onRefresh)
            if (progressBackgroundColor != null) swipeRefreshLayout.setProgressBackgroundColorSchemeColor(progressBackgroundColor)
            if (swipeRefreshColor != null) swipeRefreshLayout.setColorSchemeColors(swipeRefreshColor)
        }

        /**
         * Sets [htmlText] into [TextView], and [movementMethod] when given,
         * sets [transformationMethod], null clearing it
         */
        @JvmStatic
        fun setHtmlText(
            textView: TextView,
            htmlText: String?,
            movementMethod: MovementMethod?,
            transformationMethod: TransformationMethod?
        ) {
            if (htmlText != null){
                // API 24 and later take an explicit legacy mode; older versions use the
                // one-argument overload, which gives the same legacy parsing.
                textView.text = if (Build.VERSION.SDK_INT >= 24) {
                    Html.fromHtml(
                        htmlText,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    @Suppress("DEPRECATION") (Html.fromHtml(htmlText))
                }
            }
            if (movementMethod != null) textView.movementMethod = movementMethod
            // This is set on every call, even when htmlText is null and the text is left
            // unchanged.
            textView.transformationMethod = transformationMethod
        }


        @JvmStatic
        fun addVisibilityToggle(view: View, fragment: DataBindingFragment?) {
            // If the fragment, its host, the helper or the listener list is null, nothing is
            // registered. Each call adds one more toggle.
            fragment?.host?.inputMethodHelper?.keyboardListeners?.add(VisibilityToggle(view))
        }

        @JvmStatic
        fun setVisibleIf(view: View, value: Any?, placeHolder: Int?) {
            // Visibility follows isPresent: anything it rejects makes the view GONE, so the view
            // also gives up its layout space.
            if (isPresent(value)) { view.visibility = View.VISIBLE }
            else { view.visibility = View.GONE }
        }

        fun setFocusableRecursive(entry: ViewGroup, isFocusable: Boolean?) {

            // Only true has an effect. False or null returns at once and does not clear flags that
            // an earlier call set.
            if (isFocusable != true) return

            entry.isClickable = true
            entry.isFocusable = true
            entry.isFocusableInTouchMode = true

            // The recursion only follows ViewGroup children; plain child views keep their own
            // flags.
            for (child in entry.children) {
                if (child is ViewGroup) {
                    setFocusableRecursive(child, true)
                }
            }
        }
    }
}
