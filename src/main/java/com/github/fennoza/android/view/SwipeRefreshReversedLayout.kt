/*
 * Turns an upward drag, made once the content can no longer scroll down, into a refresh shown by a
 * progress circle at the bottom of a frame layout. onInterceptTouchEvent watches the children's
 * touches and claims the gesture once the finger has moved up past the touch slop; onTouchEvent
 * then scales the circle with the drag and, on release past triggerDistance, sets isRefreshing and
 * calls the listener. initialY and beingDragged are shared by both handlers, and isRefreshing both
 * drives the circle and blocks new drags until the caller clears it.
 */
package com.github.fennoza.android.view

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * A swipe-to-refresh layout pulled from the bottom: when its content cannot scroll further down,
 * dragging up shows the progress circle at the bottom, and a drag past [triggerDistance] starts a
 * refresh (the lists use it to load more). The listener is told once per refresh; the caller ends
 * it by setting [isRefreshing] to false.
 */
class SwipeRefreshReversedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnRefreshListener {
        fun onRefresh()
    }

    /** The same listener under its short name; [a] is its onRefresh. */
    interface g : OnRefreshListener {
        /**
         * Implementers supply a; onRefresh forwards to it, so a g can be passed straight to
         * setOnRefreshListener.
         */
        fun a()
        override fun onRefresh() = a()
    }

    private val density = resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * 64 dp in pixels; at density 2 the finger must travel more than 128 px up.
     */
    private val triggerDistance = 64 * density
    private val progress = CircularProgressDrawable(context).apply { setStyle(CircularProgressDrawable.DEFAULT) }
    /**
     * An opaque near-white disc behind the arrow; setProgressBackgroundColorSchemeColor replaces
     * its color.
     */
    private val progressBackground = ShapeDrawable(OvalShape()).apply { paint.color = 0xFFFAFAFA.toInt() }
    private val progressView = ImageView(context).apply {
        setImageDrawable(progress)
        background = progressBackground
        // Hidden until a drag or a refresh shows it.
        visibility = View.GONE
    }
    private var listener: OnRefreshListener? = null
    private var initialY = 0f
    private var beingDragged = false

    var isRefreshing: Boolean = false
        set(refreshing) {
            field = refreshing
            // Setting it from code never calls the listener; true shows the spinning circle, false
            // hides it whatever a drag had drawn.
            if (refreshing) showProgress(1f) else hideProgress()
        }

    init {
        val size = (40 * density).toInt()
        // A 40 dp circle centered at the bottom, 16 dp up; showProgress still brings it to the
        // front because children added later would draw over it.
        addView(progressView, LayoutParams(size, size, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            bottomMargin = (16 * density).toInt()
        })
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    fun setProgressBackgroundColorSchemeColor(color: Int) {
        progressBackground.paint.color = color
        progressView.invalidate()
    }

    fun setColorSchemeColors(vararg colors: Int) {
        progress.setColorSchemeColors(*colors)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves every touch with the children; beingDragged is cleared so a stale
        // drag cannot carry over into the next gesture.
        if (!isEnabled || isRefreshing || canContentScrollDown(this)) {
            beingDragged = false
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialY = ev.y
                beingDragged = false
            }
            // Only upward motion counts, since initialY minus the current y is positive when the
            // finger moves up; with a slop of 16 px, moving from y 500 to 480 (20 px) starts the
            // drag.
            MotionEvent.ACTION_MOVE -> if (initialY - ev.y > touchSlop) beingDragged = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> beingDragged = false
        }
        return beingDragged
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing) return false
        // Computed before the switch, so on ACTION_DOWN it still uses the previous gesture's
        // initialY and is simply not read.
        val distance = initialY - ev.y
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialY = ev.y
                // Claiming the down only when the content can't scroll down keeps the rest of that
                // gesture in this handler.
                return !canContentScrollDown(this)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!beingDragged && distance > touchSlop) beingDragged = true
                // The fraction is the drag over triggerDistance: 64 px up at density 2 gives 0.5,
                // a half-drawn arrow.
                if (beingDragged) showProgress(distance / triggerDistance)
            }
            MotionEvent.ACTION_UP -> {
                if (beingDragged) {
                    beingDragged = false
                    // At or below triggerDistance the circle just hides; past it, isRefreshing is
                    // set first, so the circle spins and new touches are refused before the
                    // listener runs.
                    if (distance > triggerDistance) {
                        isRefreshing = true
                        listener?.onRefresh()
                    } else {
                        hideProgress()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                beingDragged = false
                hideProgress()
            }
        }
        return true
    }

    /** The drag fraction draws the arc; at 1 or more, and while refreshing, it spins. */
    private fun showProgress(fraction: Float) {
        progressView.visibility = View.VISIBLE
        progressView.bringToFront()
        if (isRefreshing) {
            progress.arrowEnabled = false
            progress.start()
        } else {
            progress.stop()
            progress.arrowEnabled = true
            // The arc grows to 80% of the circle at a full drag while the rotation keeps growing
            // to 1.5; a fraction of 0.5 gives a trim from 0 to 0.4 and a rotation of 0.5.
            progress.setStartEndTrim(0f, 0.8f * fraction.coerceAtMost(1f))
            progress.progressRotation = fraction.coerceAtMost(1.5f)
        }
    }

    private fun hideProgress() {
        progress.stop()
        progressView.visibility = View.GONE
    }

    /** True when the content, or a scrolling view inside it, can still scroll down. */
    private fun canContentScrollDown(view: View): Boolean {
        // The layout itself is skipped; any descendant that can scroll down counts, searched depth
        // first.
        if (view !== this && view.canScrollVertically(1)) return true
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val child = view.getChildAt(index)
                // Children that are hidden or gone, and the progress circle, are ignored.
                if (child !== progressView && child.visibility == View.VISIBLE && canContentScrollDown(child)) return true
            }
        }
        return false
    }
}
