/*
 * Binds a row of three texts that filter a feed by real or fake result or reset it. The
 * constructor creates one click handler per text, each with its own source id, and the first bind
 * attaches them; clicks come back through onClick, which reads the current view model at click
 * time. Titles come from the enum keys resolved against the bound Resources and are redone
 * whenever that variable changes.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixdador.common.retrofit.enums.RequestResult;

import app.generated.callback.ClickHandler;
import app.feed.FeedViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RequestResultBinding extends ViewModelResourcesBaseBinding implements ClickHandler.ClickCallback {

    public final LinearLayout rootContainer;
    public final TextView realText;
    public final TextView fakeText;
    public final TextView resetText;
    public final View.OnClickListener resetListener;
    public final View.OnClickListener realListener;
    public final View.OnClickListener fakeListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any bind runs. Bits: 0x1 resources, 0x2 view model, 0x4 first bind.
     */
    public long mDirtyFlags = -1L;

    public RequestResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RequestResultBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // Zero observed fields are declared, so onFieldChange never has anything to handle and
        // always returns false.
        super(bindingComponent, root, 0);
        rootContainer = (LinearLayout) os[0];
        rootContainer.setTag(null);
        realText = (TextView) os[1];
        realText.setTag(null);
        fakeText = (TextView) os[2];
        fakeText.setTag(null);
        resetText = (TextView) os[3];
        resetText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The second argument is the source id onClick switches on: 1 real, 2 fake, 3 reset; the
        // listeners are built once and reused across binds.
        resetListener = new ClickHandler(this, 3);
        realListener = new ClickHandler(this, 1);
        fakeListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeFlags) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Recognised ids store the value, set their dirty bit and schedule a rebind; any other id
        // returns false so the caller knows the variable was not taken.
        if (29 == variableId) {
            resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        } else if (22 == variableId) {
            // Setting the view model only marks bit 0x2, which no branch of executeBindings tests,
            // because onClick reads the field directly when a click arrives.
            viewModel = (FeedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    // Dispatches the clicks of the real, fake and reset texts by source id.
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                FeedViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;

                // A click that arrives before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.applyFeedsFilter(RequestResult.REAL);
                }
                break;
            }
            case 2: {
                FeedViewModel viewModel1 = this.viewModel;
                boolean viewModelJavaLangObjectNull3 = viewModel1 != null;

                if (viewModelJavaLangObjectNull3) {
                    viewModel1.applyFeedsFilter(RequestResult.FAKE);
                }
                break;
            }

            case 3: {
                FeedViewModel viewModel3 = this.viewModel;
                boolean viewModelJavaLangObjectNull2 = viewModel3 != null;

                if (viewModelJavaLangObjectNull2) {
                    // Reset calls searchFeeds with both arguments null rather than applying a
                    // result filter.
                    viewModel3.searchFeeds(null, null);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resources resources = this.resources;

        String realTitle = null;
        String fakeTitle = null;

        // Mask 0x5 is resources or first bind; the resources value is passed to key as it is, null
        // included.
        if ((dirtyFlags & 0x5L) != 0) {

                realTitle = RequestResult.REAL.key(resources);

                fakeTitle = RequestResult.FAKE.key(resources);


        }
        // Listeners are attached only on the first bind (bit 0x4), since the same three instances
        // are used for the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {

            realText.setOnClickListener(realListener);
            fakeText.setOnClickListener(fakeListener);
            resetText.setOnClickListener(resetListener);


        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(realText, realTitle);
            TextViewBindingAdapter.setText(fakeText, fakeTitle);
        }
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
    public void invalidateAll() {
        // Only bit 0x4 is needed: it triggers both the listener branch and, through mask 0x5, the
        // title branch.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
