/*
 * Binds the landing screen: the constructor resolves seven view slots and schedules a full rebind,
 * setVariable delivers the fragment, and executeBindings applies whatever the dirty-flag bitmask
 * records. The slide list, indicator and two buttons are wired from getters on the fragment. The
 * two HTML text links are wired once per full rebind and route their clicks through onClick, which
 * opens a URL via the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.landing.LandingFragment;

import me.relex.circleindicator.CircleIndicator2;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import app.focus.keyboard.DataBindingFragment;
import app.generated.callback.ClickHandler;

/**
 * Binding for the landing layout. It implements ClickCallback so both text links reach
 * onClick, where the source id tells them apart.
 */
public class LandingFragmentBinding extends LandingBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Lists views found by resource id instead of by layout tag; the circle indicator lands in
     * slot 6, after the six tagged views in slots 0 to 5, which is why mapBindings is asked for 7
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.circle_indicator, 6);
    }

    public final LinearLayout rootLayout;
    public final MaterialButton tncButton;
    public final MaterialButton privacyButton;
    public final TextView tncText;
    public final TextView privacyText;

    // listeners
    public final View.OnClickListener tncListener;
    public final View.OnClickListener privacyListener;

    /**
     * Pending-work bitmask; after construction every access is inside synchronized(this), and
     * executeBindings swaps it to zero in one step, so bits set meanwhile wait for the next pass.
     */
    public long mDirtyFlags;

    public LandingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LandingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange() always returns false.
        super(bindingComponent, root, 0, (CircleIndicator2) bindings[6], (RecyclerView) bindings[1]);
        // All bits set so the binding reports pending work from the start; invalidateAll below
        // narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        // Clears the layout tag that mapBindings used to locate this view.
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tncButton = (MaterialButton) bindings[2];
        this.tncButton.setTag(null);
        this.privacyButton = (MaterialButton) bindings[3];
        this.privacyButton.setTag(null);
        this.tncText = (TextView) bindings[4];
        this.tncText.setTag(null);
        this.privacyText = (TextView) bindings[5];
        this.privacyText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id so it can be
        // retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        tncListener = new ClickHandler(this, 1);
        // The second ClickHandler argument is the source id passed back to onClick: 1 for the
        // terms link, 2 for the privacy link.
        privacyListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 marks a new fragment. executeBindings() checks both with the
            // 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // Variable id 11 is the fragment; any other id returns false so the caller knows this
        // binding did not take it.
        if (11 == variableId) {
            this.mFragment = (LandingFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            result = true;
        }
        return result;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Id 1 opens the terms URL, id 2 the privacy URL, and any other id is ignored; with no
        // fragment set, a click does nothing. The URL strings come from the clicked text view's
        // resources.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DataBindingFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.openUri(privacyText.getResources().getString(R.string.url_pp));
                }
            }
        } else {
            DataBindingFragment fragment = this.mFragment;
            if (fragment != null) {
                fragment.openUri(tncText.getResources().getString(R.string.url_tnc));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LandingFragment fragment = this.mFragment;
        // Nonzero when the fragment changed or on a full rebind. Example: setVariable(11, f) after
        // the first pass leaves only 0x1, so the list and buttons rebind while the text links are
        // left alone.
        long fragmentFlags = 0x3L & dirtyFlags;
        View.OnClickListener signInClickListener;
        View.OnClickListener signUpClickListener;
        PagerSnapHelper snapHelper;
        BindingAdapter slideAdapter;
        // A null fragment still takes the rebind path below, with null adapter, snap helper and
        // listeners, so both buttons get a null click listener.
        if (fragmentFlags != 0L && fragment != null) {
            slideAdapter = fragment.getSlideAdapter();
            signInClickListener = fragment.getSignInClickListener();
            signUpClickListener = fragment.getSignUpClickListener();
            snapHelper = fragment.getSlideTransformer();
        } else {
            signInClickListener = null;
            signUpClickListener = null;
            slideAdapter = null;
            snapHelper = null;
        }
        if (fragmentFlags != 0L) {
            BindingAdapters.setupRecyclerView(recyclerView, null, null, null, null, null, slideAdapter, null, snapHelper, circleIndicator, null);
            // tncButton receives the sign-in listener and privacyButton the sign-up listener.
            tncButton.setOnClickListener(signInClickListener);
            privacyButton.setOnClickListener(signUpClickListener);
        }
        // The text links do not depend on the fragment, so they are set only on the full-rebind
        // bit.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.tncText.setOnClickListener(tncListener);
            BindingAdapters.setHtmlText(tncText, tncText.getResources().getString(R.string.tnc_2), null, null);
            this.privacyText.setOnClickListener(privacyListener);
            BindingAdapters.setHtmlText(privacyText, privacyText.getResources().getString(R.string.tnc_4), null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
