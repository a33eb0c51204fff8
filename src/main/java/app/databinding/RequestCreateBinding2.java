/*
 * Binds a request-creation form. Balance and daily-limit rows are filled from a user profile
 * LiveData, and the form also has an image RecyclerView, a top-up label and a submit button whose
 * text, listeners and enabled state are set here. Three LiveData sources are observed under local
 * ids 0, 1 and 2: the profile, the feed view model's loading flag and the request view model's
 * loading flag. Each maps to dirty bit 1 << id through onFieldChange. setVariable stores the view
 * models and fragment with bits 0x8, 0x10 and 0x40, and invalidateAll sets 0x80. executeBindings
 * clears the bits under the lock and uses fixed masks to choose which groups of views to refresh.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import app.feed.FeedViewModel;
import app.feed.RequestCreateViewModel;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.request.RequestCreateFragment;
import com.ixdador.common.retrofit.model.Me;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RequestCreateBinding2
extends RequestCreateBinding {


    public static final SparseIntArray viewsWithIds; // views

    public final TextView balanceHint;
    public final RelativeLayout balanceRow;
    public final TextView balanceText;
    public final RelativeLayout dailyRow;
    public final android.widget.TextView dailyRemainingText;
    public final RelativeLayout limitRow;
    public final MaterialButton submitButton;
    public final TextView topupLabel;

    public long dirtyFlags = -1L;

    static 
    {
         viewsWithIds = new SparseIntArray();
        // text_remarks is found by its id and placed at slot 9 of the mapped array, the EditText
        // handed to the superclass.
        viewsWithIds.put(R.id.text_remarks, 9);
    }


    public RequestCreateBinding2(DataBindingComponent bindingComponent, View view) {
        // Java needs the super call first, so the views are mapped inside the argument to
        // this(...) and the array is handed to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewsWithIds));
    }


    private RequestCreateBinding2(DataBindingComponent bindingComponent, View view, Object[] arr) {

        // 3 is the count of observed LiveData fields; slots 2 and 9 go to the superclass as the
        // recycler view and the EditText.
        super(
                bindingComponent,
                view,
                3,
                (RecyclerView) arr[2],
                (EditText) arr[9]
        );

        // recyclerView was assigned by the superclass. Like the other tagged views, its binding
        // tag is cleared after mapping.
        this.recyclerView.setTag((Object) null);
        this.balanceRow = (RelativeLayout) arr[0];
        this.balanceRow.setTag((Object) null);
        this.topupLabel = (TextView) arr[1];
        this.topupLabel.setTag((Object) null);
        this.dailyRow = (RelativeLayout) arr[3];
        this.dailyRow.setTag((Object) null);
        this.dailyRemainingText = (android.widget.TextView) arr[4];
        this.dailyRemainingText.setTag((Object) null);
        this.limitRow = (RelativeLayout) arr[5];
        this.limitRow.setTag((Object) null);
        this.balanceText = (TextView) arr[6];
        this.balanceText.setTag((Object) null);
        this.balanceHint = (TextView) arr[7];
        this.balanceHint.setTag((Object) null);
        this.submitButton = (MaterialButton) arr[8];
        this.submitButton.setTag((Object) null);
        // Tags the root with this binding so the library can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures the first pass pushes every value.
        invalidateAll();
    }


    /**
     * Local ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4 when fieldId is 0 and return true to schedule
     * a rebind; anything else returns false.
     */
    @Override
    public boolean onFieldChange(int i, Object mObject, int mInt) {
        boolean bl = false;
        long j;
        switch (i) {
            case 0:

                Object object2 = mObject;
                LiveData meLive = (LiveData) object2;

                if (mInt == 0) {
                    synchronized (this) {
                        j = this.dirtyFlags | 0x1L;

                        this.dirtyFlags = j;
                        bl = true;
                    }
                }

                break;
            case 1:

                Object object = mObject;
                LiveData enabled = (LiveData) object;

                if (mInt == 0) {
                    synchronized (this) {
                        j = this.dirtyFlags | 0x2L;

                        this.dirtyFlags = j;
                        bl = true;
                    }
                }

                break;
            case 2:

                Object object3 = mObject;
                LiveData isLoading = (LiveData) object3;

                if (mInt == 0) {
                    synchronized (this) {
                        j = this.dirtyFlags | 0x4L;

                        this.dirtyFlags = j;
                        bl = true;
                    }
                }

                break;
        }

        return bl;

    }


    /**
     * Ids 22, 23 and 11 store the request view model, the feed view model and the fragment with
     * bits 0x8, 0x10 and 0x40, notify that id and request a rebind; unknown ids return false.
     */
    @Override
    public boolean setVariable(int i, Object mObject) {


        boolean bl = true;

        if (22 == i) {

            Object object2 = mObject;
            RequestCreateViewModel requestViewModel = (RequestCreateViewModel) object2;
            this.requestViewModel = requestViewModel;
            synchronized (this) {
                long j = this.dirtyFlags | 0x8L;

                this.dirtyFlags = j;
            }
            notifyPropertyChanged(22);
            super.requestRebind();

        } else if (23 == i) {

            Object object4 = mObject;
            FeedViewModel checkViewModel = (FeedViewModel) object4;
            this.checkViewModel = checkViewModel;
            synchronized (this) {
                long j = this.dirtyFlags | 0x10L;

                this.dirtyFlags = j;
            }
            notifyPropertyChanged(23);
            super.requestRebind();

        } else if (29 == i) {

            Object object3 = mObject;
            Resources resources = (Resources) object3;

        } else if (11 == i) {

            Object object5 = mObject;
            RequestCreateFragment requestCreateFragment = (RequestCreateFragment) object5;
            this.fragment = requestCreateFragment;
            synchronized (this) {
                long j = this.dirtyFlags | 0x40L;

                this.dirtyFlags = j;
            }
            notifyPropertyChanged(11);
            super.requestRebind();

        } else {


            bl = false;

        }

        return bl;
    }


    /**
     * 158 (0x80|0x10|0x8|0x4|0x2) recomputes the submit button's enabled state. 145
     * (0x80|0x10|0x1) refreshes the profile-driven texts and rows. 192 (0x80|0x40) refreshes the
     * fragment's listeners and adapter, and 0x80 alone covers the one-time balance row setup.
     */
    @Override
    public void executeBindings() {

        long j;

        String dailyString = null;
        String balanceString = null;
        String submitString = null;

        boolean vipEnabled = false;
        boolean vipDisabled = false;


        View.OnClickListener topupClickListener = null;
        View.OnClickListener submitClickListener = null;

        BindingAdapter adapter = null;

        LiveData<Boolean> enabledLive = null;
        LiveData<Boolean> submittingLive = null;
        LiveData<Me> meLive = null;
        Me me = null;
        boolean balanceSufficient = false;
        Integer remaining = null;
        Integer limit = null;
        int balance = 0;


        boolean notSubmitting = false;
        boolean enabled = false;

        long l2;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        long l3 = 158L & j;
        if (l3 != 0L) {

            if (this.requestViewModel != null) {
                submittingLive = this.requestViewModel.getLoading();
            }

            // Observes the request view model's loading LiveData under local id 2, or nothing when
            // there is no view model.
            updateLiveDataRegistration(2, submittingLive);

            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // loading value counts as not submitting.
            notSubmitting = !ViewDataBinding.safeUnbox(submittingLive != null ? submittingLive.getValue() : null);

            if (l3 != 0L) {

                // Local bit 512 marks "not submitting" for this pass; the dirtyFlags bits this
                // class sets stop at 0x80.
                l2 = notSubmitting ? 512L : 256L;
                j |= l2;
            }
        }
        long l4 = 145L & j;
        if (l4 != 0L) {


            if (this.checkViewModel != null) {
                meLive = this.checkViewModel.getMe();
            }

            // Observes the profile LiveData under local id 0.
            updateLiveDataRegistration(0, meLive);

            if (meLive != null) {
                me = meLive.getValue();
            }


            if (me != null) {

                // With a null profile the defaults stay: balance insufficient, null remaining and
                // limit, balance 0 and VIP off.
                balanceSufficient = me.checkBalance();
                remaining = me.getVipDailyRemaining();
                limit = me.getVipDailyLimit();
                balance = me.getBalance();
                vipEnabled = me.getVipValid();
            }

            if (l4 != 0L) {
                l2 = balanceSufficient ? 2048L : 1024L;
                j |= l2;
            }

            // Shows R.string.submit when the balance check passes, otherwise
            // R.string.topup_or_upgrade.
            submitString = this.submitButton.getResources().getString(
                    balanceSufficient ? R.string.submit : R.string.topup_or_upgrade);

            dailyString = this.dailyRemainingText.getResources().getString(R.string.daily_remaining_x, remaining, limit);

            balanceString = this.balanceText.getResources().getString(R.string.balance_x, Integer.valueOf(balance));

            vipDisabled = !vipEnabled;
        }
        long l5 = 192L & j;
        if (l5 != 0L) {


            if (this.fragment != null) {
                topupClickListener = this.fragment.getGuidelineClickListener();
                adapter = (BindingAdapter) this.fragment.getImageAdapter();
                submitClickListener = this.fragment.getSubmitClickListener();
            }
        }
        // The feed view model's loading LiveData is observed under id 1 and read only when the
        // request side is not submitting. enabled is true when that flag is false or null.
        if ((j & 512L) != 0L) {


            if (this.checkViewModel != null) {
                enabledLive = this.checkViewModel.getLoading();
            }

            updateLiveDataRegistration(1, enabledLive);

            enabled = !ViewDataBinding.safeUnbox(enabledLive != null ? enabledLive.getValue() : null);
        }
        // Example: request loading false and feed loading false give notSubmitting true and
        // enabled true. If request loading is true, 512 is never set and enabled stays false.
        if (l3 == 0L || !notSubmitting) {
            enabled = false;
        }
        if (l5 != 0L) {

            RecyclerView recyclerView = this.recyclerView;
            // Passes the fragment's image adapter to the RecyclerView setup helper, with every
            // other option null.
            BindingAdapters.setupRecyclerView(recyclerView, null, null, null, null, null, adapter, null, null, null, null);

            this.topupLabel.setOnClickListener(topupClickListener);
            BindingAdapters.addVisibilityToggle(this.submitButton, this.fragment);
            submitButton.setOnClickListener(submitClickListener);
        }
        // Among the methods shown, only invalidateAll sets 0x80. So the balance row is made
        // focusable, and the hint gets balance_x formatted with 1, once per full invalidation.
        if ((j & 128L) != 0L) {
            RelativeLayout relativeLayout = this.balanceRow;
            BindingAdapters.Companion.setFocusableRecursive(relativeLayout, Boolean.TRUE);

            TextView textView4 = this.balanceHint;

            BindingAdapters.setHtmlText(textView4,
                    textView4.getResources().getString(R.string.balance_x, Integer.valueOf(1)), null, null);
        }
        if ((j & 145L) != 0L) {
            RelativeLayout relativeLayout = this.dailyRow;
            // dailyRow gets vipEnabled and limitRow its negation, so the two visibility conditions
            // are always opposite.
            BindingAdapters.setVisibleIf(relativeLayout, vipEnabled, null);
            TextView textView4 = this.dailyRemainingText;
            BindingAdapters.setHtmlText(textView4, dailyString, null, null);

            RelativeLayout relativeLayout2 = this.limitRow;
            BindingAdapters.setVisibleIf(relativeLayout2, vipDisabled, null);
            TextView textView9 = this.balanceText;
            BindingAdapters.setHtmlText(textView9, balanceString, null, null);
            TextViewBindingAdapter.setText(this.submitButton, submitString);

        }
        // The enabled state is written whenever any 158-mask input changed, including the false
        // set above.
        if (l3 != 0L) {
            this.submitButton.setEnabled(enabled);
        }
    }


    /**
     * There are no included layouts, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    /**
     * 0x80 is in all four masks (158, 145, 192, 128), so this one bit forces a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }
}
