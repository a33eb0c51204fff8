/*
 * Binds the feed-details screen. It pulls the loading state, the current feed request and the
 * paged comments from FeedViewModel LiveData, and takes listeners, adapters, a snap helper and two
 * refresh flags from FeedDetailsFragment. It also pushes the request and Resources into the
 * included checker-summary binding. setVariable, onFieldChange and invalidateAll only set bits in
 * dirtyFlags; executeBindings then takes and clears those bits, recomputes just the values whose
 * masks match, applies them and finally runs the include. Observed LiveData and ObservableBoolean
 * objects are re-registered on each pass, so the binding follows whatever the view model and
 * fragment currently return.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import carbon.widget.FrameLayout;

import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.ixdador.client.R;
import com.ixdador.client.fragment.home.FeedDetailsFragment;
import com.ixdador.common.retrofit.model.FeedRequest;
import com.ixdador.common.retrofit.model.PaginatedResponse;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;
import com.ixdador.common.retrofit.model.RequestImage;

import java.util.List;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import app.feed.FeedViewModel;
import me.relex.circleindicator.CircleIndicator2;

public class FragmentFeedDetailsBinding extends FeedDetailsBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout summaryLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshReversedLayout reversedRefreshLayout;
    public final LinearLayout contentLayout;
    public final ProfileRequestBaseBinding checkerSummary;
    public final TextView requestNumberText;
    public final TextView remarksText;
    public final TextView commentCountText;
    // Bit set of the bindings that must be re-evaluated on the next executeBindings().
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view at binding index 3 (contentLayout) holds layout_checker_summary, whose binding
        // lands in slot 12 of the 14-slot array.
        sIncludes.setIncludes(3, new String[]{"layout_checker_summary"}, new int[]{12}, new int[]{R.layout.layout_checker_summary});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has an id but no binding expression, so it is mapped by id into the
        // extra slot 13.
        sViewsWithIds.put(R.id.scroll_view, 13);
    }

    public FragmentFeedDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns 14 entries: tagged views, the
        // include in slot 12 and the scroll view in slot 13. The private constructor then casts
        // them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed over here, since super() has to come first.
    private FragmentFeedDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five observed fields are declared to ViewDataBinding; the base class receives the
        // indicator, frame, both recycler views, scroll view and text input from fixed slots.
        super(bindingComponent, view, 5, (CircleIndicator2) bindings[6], (FrameLayout) bindings[11], (RecyclerView) bindings[9], (RecyclerView) bindings[5], (NestedScrollView) bindings[13], (TextInputEditText) bindings[10]);
        // Starts fully dirty; the invalidateAll call at the end narrows this to the all-bit 256.
        this.dirtyFlags = -1L;
        ((CircleIndicator2) bindings[6]).setTag((Object) null);
        ((FrameLayout) bindings[11]).setTag((Object) null);
        ((RecyclerView) bindings[9]).setTag((Object) null);
        ((RecyclerView) bindings[5]).setTag((Object) null);
        this.summaryLayout = (LinearLayout) bindings[0];
        // Tags used to find views during mapping are cleared once each view is captured.
        this.summaryLayout.setTag((Object) null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag((Object) null);
        this.reversedRefreshLayout = (SwipeRefreshReversedLayout) bindings[2];
        this.reversedRefreshLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag((Object) null);
        this.checkerSummary = (ProfileRequestBaseBinding) bindings[12];
        // Guarded against a null include; once registered, the child works under this binding.
        if (this.checkerSummary != null) {
            setContainedBinding(this.checkerSummary);
        }
        this.requestNumberText = (TextView) bindings[4];
        this.requestNumberText.setTag((Object) null);
        this.remarksText = (TextView) bindings[7];
        this.remarksText.setTag((Object) null);
        this.commentCountText = (TextView) bindings[8];
        this.commentCountText.setTag((Object) null);
        ((TextInputEditText) bindings[10]).setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(view) can find it
        // again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full pass; no view is filled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters use. If none are set, the answer falls
        // through to the checker summary, so pending work in the child alone still reports true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.checkerSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the all-bit: every mask tested in executeBindings contains it, so the next
            // pass recomputes and reapplies every value.
            this.dirtyFlags = 256;
        }
        // The child keeps its own dirty flags, so it is invalidated separately.
        this.checkerSummary.invalidateAll();
        requestRebind();
    }

    /**
     * Maps each observed slot to one dirty bit: 0, the images-refreshing ObservableBoolean, to 1;
     * 1, the loading LiveData, to 2; 2, the feed LiveData, to 4; 3, the comments LiveData, to 8;
     * and 4, the comments-refreshing flag, to 16. Only field id 0 sets a bit and returns true to
     * schedule a rebind. For example, a new comments page gives slot 3 and flags 8, so the next
     * pass rereads commentsLive and the images flag (mask 425) and re-runs only
     * setupSwipeRefreshReversed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                            return true;
                        }
                    }
                    return false;
                } else if (localFieldId == 3) {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                            return true;
                        }
                    }
                    return false;
                } else if (localFieldId != 4) {
                    return false;
                } else {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                            return true;
                        }
                    }
                    return false;
                }
            } else {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            }
        } else {
            ObservableBoolean observable = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the include observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.checkerSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 22 carries the FeedViewModel (bit 32), 29 the Resources (bit 64) and 11 the
     * FeedDetailsFragment (bit 128). Each sets its bit under the lock, notifies property observers
     * and schedules a rebind; any other id returns false, meaning this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (22 == variableId) {
            this.mViewModel = (FeedViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
            return true;
        } else if (29 == variableId) {
            this.mResources = (Resources) variable;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
            return true;
        } else if (11 != variableId) {
            return false;
        } else {
            this.mFragment = (FeedDetailsFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
    }

    /**
     * The masks below join the all-bit 256 with the bits each value depends on: 290 is all,
     * viewModel and loading; 292 is all, viewModel and feed; 425 is all, fragment, viewModel,
     * comments and the images flag; 400 is all, fragment and the comments flag; 384 is all and
     * fragment; 320 is all and resources. 431 and 441 are the unions that guard the view-model and
     * fragment reads.
     */
    @Override
    public void executeBindings() {
        long flags;
        // Bits are taken and cleared in one locked step, so a change arriving while views are
        // being set marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedViewModel viewModel = this.mViewModel;
        Resources resources = this.mResources;
        FeedDetailsFragment fragment = this.mFragment;
        boolean inputEnabled;
        String remarks;
        String commentsLabel;
        boolean indicatorVisible;
        boolean hasNext;
        String requestNumber;
        Request<Profile, Profile> request;
        if ((431 & flags) != 0) {
            if ((290 & flags) != 0) {
                LiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                } else {
                    isLoading = null;
                }
                // Re-registering swaps slot 1 to whatever isLoading() returns now; with a null
                // view model, null is registered.
                updateLiveDataRegistration(1, isLoading);
                // Input is enabled when not loading, and safeUnbox turns a missing value into
                // false. A null LiveData or null value therefore leaves the input enabled.
                inputEnabled = safeUnbox(!safeUnbox(isLoading != null ? isLoading.getValue() : null));
            } else {
                inputEnabled = false;
            }
            if ((292 & flags) != 0) {
                LiveData<FeedRequest> feedLive;
                if (viewModel != null) {
                    feedLive = viewModel.getFeedLive();
                } else {
                    feedLive = null;
                }
                updateLiveDataRegistration(2, feedLive);
                FeedRequest feedRequest;
                if (feedLive != null) {
                    feedRequest = feedLive.getValue();
                } else {
                    feedRequest = null;
                }
                List<RequestImage> images;
                int commentCount;
                String sid;
                // With no feed request the texts stay null and the count is 0, so the comments
                // label is formatted with 0.
                if (feedRequest != null) {
                    remarks = feedRequest.getRemarks();
                    images = feedRequest.getImages();
                    request = feedRequest.toRequest();
                    commentCount = feedRequest.getCommentCount();
                    sid = feedRequest.getSid();
                } else {
                    sid = null;
                    remarks = null;
                    images = null;
                    request = null;
                    commentCount = 0;
                }
                commentsLabel = this.commentCountText.getResources().getString(R.string.x_comments, new Object[]{Integer.valueOf(commentCount)});
                int imageCount = images != null ? images.size() : 0;
                // The number shown is the sid with its first 8 characters dropped; for example, a
                // 12-character sid shows its last 4.
                String number = sid != null ? sid.substring(8) : null;
                // 0 or 1 images pass false for the indicator, and 3 images pass true.
                indicatorVisible = imageCount > 1;
                requestNumber = this.requestNumberText.getResources().getString(R.string.request_no_x, new Object[]{number});
            } else {
                requestNumber = null;
                remarks = null;
                commentsLabel = null;
                indicatorVisible = false;
                request = null;
            }
            if ((flags & 425) != 0) {
                LiveData commentsLive;
                if (viewModel != null) {
                    commentsLive = viewModel.getFeedCommentsPagedLive();
                } else {
                    commentsLive = null;
                }
                // Slot 3 follows the current comments LiveData; hasNext comes from its latest page
                // and is false while no page is there.
                updateLiveDataRegistration(3, commentsLive);
                PaginatedResponse paginatedResponse;
                if (commentsLive != null) {
                    paginatedResponse = (PaginatedResponse) commentsLive.getValue();
                } else {
                    paginatedResponse = null;
                }
                if (paginatedResponse != null) {
                    hasNext = paginatedResponse.hasNext();
                } else {
                    hasNext = false;
                }
            } else {
                hasNext = false;
            }
        } else {
            hasNext = false;
            request = null;
            requestNumber = null;
            inputEnabled = false;
            remarks = null;
            commentsLabel = null;
            indicatorVisible = false;
        }
        boolean commentsRefreshing;
        View.OnClickListener sendClickListener;
        PagerSnapHelper recyclerHelper;
        View.OnTouchListener touchListener;
        boolean imagesRefreshing;
        SwipeRefreshReversedLayout.g reversedRefreshListener;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        BindingAdapter imagesAdapter;
        BindingAdapter commentsAdapter;
        if ((flags & 441) != 0) {
            // Toggling the fragment's comments-refreshing flag (slot 4) sets bit 16, which falls
            // only in masks 441 and 400, so only the swipe-refresh setup re-runs.
            if ((flags & 400) != 0) {
                ObservableBoolean commentsRefreshingFlag;
                if (fragment != null) {
                    refreshListener = fragment.getRefreshListener();
                    commentsRefreshingFlag = fragment.isCommentsRefreshing();
                } else {
                    refreshListener = null;
                    commentsRefreshingFlag = null;
                }
                updateRegistration(4, commentsRefreshingFlag);
                if (commentsRefreshingFlag != null) {
                    commentsRefreshing = commentsRefreshingFlag.get();
                } else {
                    commentsRefreshing = false;
                }
            } else {
                refreshListener = null;
                commentsRefreshing = false;
            }
            // Listeners, adapters and the snap helper are read only when the fragment or
            // everything changed; otherwise they stay null and are not applied.
            if ((flags & 384) != 0 && fragment != null) {
                sendClickListener = fragment.getSendClickListener();
                imagesAdapter = fragment.getImagesAdapter();
                recyclerHelper = fragment.getCommentsAdapterFactory();
                commentsAdapter = fragment.getCommentsAdapter();
                touchListener = fragment.getTouchListener();
            } else {
                touchListener = null;
                sendClickListener = null;
                imagesAdapter = null;
                recyclerHelper = null;
                commentsAdapter = null;
            }
            if ((flags & 425) != 0) {
                ObservableBoolean imagesRefreshingFlag;
                if (fragment != null) {
                    imagesRefreshingFlag = fragment.isImagesRefreshing();
                    reversedRefreshListener = fragment.getScrollListener();
                    imagesRefreshing = false;
                } else {
                    imagesRefreshing = false;
                    imagesRefreshingFlag = null;
                    reversedRefreshListener = null;
                }
                // Slot 0 tracks the fragment's images-refreshing flag, whose value is false when
                // the fragment or flag is null.
                updateRegistration(0, imagesRefreshingFlag);
                if (imagesRefreshingFlag != null) {
                    imagesRefreshing = imagesRefreshingFlag.get();
                }
            } else {
                imagesRefreshing = false;
                reversedRefreshListener = null;
            }
        } else {
            imagesRefreshing = false;
            touchListener = null;
            commentsRefreshing = false;
            sendClickListener = null;
            recyclerHelper = null;
            refreshListener = null;
            reversedRefreshListener = null;
            imagesAdapter = null;
            commentsAdapter = null;
        }
        if ((flags & 292) != 0) {
            // Feed-derived values are applied together, and remarksText visibility follows the
            // remarks string itself.
            BindingAdapters.setVisibleIf(this.pageIndicator, indicatorVisible, null);
            this.checkerSummary.setProfileRequest(request);
            TextViewBindingAdapter.setText(this.requestNumberText, requestNumber);
            TextViewBindingAdapter.setText(this.remarksText, remarks);
            BindingAdapters.setVisibleIf(this.remarksText, remarks, null);
            TextViewBindingAdapter.setText(this.commentCountText, commentsLabel);
        }
        if ((flags & 290) != 0) {
            // Both input views are enabled or disabled together from the loading state.
            this.pageContainer.setEnabled(inputEnabled);
            this.searchInput.setEnabled(inputEnabled);
        }
        if ((flags & 384) != 0) {
            this.pageContainer.setOnClickListener(sendClickListener);
            View view = this.pageContainer;
            // A null touch listener leaves whatever listener the view had, while the click
            // listener above is replaced even with null.
            if (touchListener != null) {
                view.setOnTouchListener(touchListener);
            }
            // The first list gets only the comments adapter; the second gets the images adapter,
            // the PagerSnapHelper and the page indicator.
            BindingAdapters.setupRecyclerView(this.recyclerView, null, null, null, null, null, commentsAdapter, null, null, null, null);
            BindingAdapters.setupRecyclerView(this.secondRecyclerView, null, null, null, null, null, imagesAdapter, null, recyclerHelper, this.pageIndicator, null);
        }
        if ((flags & 256) != 0) {
            // The summary layout is made visible only on a full invalidation.
            BindingAdapters.setVisibleIf(this.summaryLayout, Boolean.TRUE, null);
        }
        if ((flags & 400) != 0) {
            // Colours are looked up again each time the comments refresh state or listener
            // changes.
            BindingAdapters.setupSwipeRefresh(this.refreshLayout, null, null, commentsRefreshing, refreshListener, getColorFromResource(this.refreshLayout, R.color.color_background), getColorFromResource(this.refreshLayout, R.color.color_on_background));
        }
        if ((flags & 425) != 0) {
            // The reversed layout takes hasNext from the comments page along with the images flag
            // and the fragment's scroll listener.
            BindingAdapters.setupSwipeRefreshReversed(this.reversedRefreshLayout, hasNext, null, imagesRefreshing, reversedRefreshListener, getColorFromResource(this.reversedRefreshLayout, R.color.color_background), getColorFromResource(this.reversedRefreshLayout, R.color.color_on_background));
        }
        if ((flags & 320) != 0) {
            // Resources reach the checker summary only when they or everything changed.
            this.checkerSummary.setResources(resources);
        }
        // The include runs after its request and resources were set above, so it binds them in
        // this same pass.
        executeBindingsOn(this.checkerSummary);
    }
}
