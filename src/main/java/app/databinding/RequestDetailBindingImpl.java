/*
 * Binds the request detail header. The created-at line is formatted from the request held in the
 * view model's toolbarRequestLive, and both header images get click listeners that call back into
 * onClick. Changes set bits in mDirtyFlags: 0x1 toolbarRequestLive, 0x2 back handler, 0x4 view
 * model and 0x8 full refresh. executeBindings clears them under the lock and updates only the text
 * and listeners those bits affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;

import app.generated.callback.ClickHandler;
import app.feed.FeedViewModel;
import app.navigation.BaseActivity;
import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixdador.client.R;
import com.ixdador.common.retrofit.model.Request;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RequestDetailBindingImpl extends RequestDetailBindingBase implements ClickHandler.ClickCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set (-1) and is replaced by 0x8 when the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final android.view.View.OnClickListener leftImageClickListener;

  @NonNull
  public final android.view.View.OnClickListener rightImageClickListener;

  static {
    // Views without binding expressions are mapped by id into slots 4 to 7, after the bound views
    // in slots 0 to 3, so they can still be handed to the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_start, 4);
    sViewsWithIds.put(R.id.text_title_1, 5);
    sViewsWithIds.put(R.id.text_end, 6);
    sViewsWithIds.put(R.id.image_underline, 7);
  }

  public RequestDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private RequestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
   ) {
    // The slot order is 0 toolbar, 1 left image, 2 created-at text, 3 right image, and 4 to 7 the
    // id-only views. One observed field is reserved for toolbarRequestLive.
    super(bindingComponent, root, 1, (CollapsingToolbarLayout) bindings[0], (ImageView) bindings[1]
      , (ImageView) bindings[3], (View) bindings[7], (TextView) bindings[6], (TextView) bindings[4]
      , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]);
    this.toolbar.setTag(null);
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    this.createdAtText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The listeners are built once, with this binding and the ids 1 and 2 that onClick tells
    // apart. They are created before invalidateAll so the first bind can attach them.
    leftImageClickListener = new ClickHandler(this, 1);
    rightImageClickListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      this.mBackHandler = (BaseActivity) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else if (22 == variableId) {
      this.mViewModel = (FeedViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(22);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelToolbarRequestLive((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelToolbarRequestLive(MutableLiveData ViewModelToolbarRequestLive, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // both images close the screen
  @Override
  public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
    // mBackHandler is read at click time, so a handler set after binding takes effect without a
    // rebind. With no handler, the click does nothing.
    if (callbackArg_0 == 1) {
      app.navigation.BaseActivity cBackHandler = mBackHandler;
      boolean backHandlerNotNull = (cBackHandler) != (null);
      if (backHandlerNotNull) {
        cBackHandler.onBackPressed();
      }
    }
    else if (callbackArg_0 == 2) {
      app.navigation.BaseActivity cBackHandler1 = mBackHandler;
      boolean backHandlerNotNull1 = (cBackHandler1) != (null);
      if (backHandlerNotNull1) {
        cBackHandler1.onBackPressed();
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.feed.FeedViewModel viewModel = mViewModel;
    java.lang.String itemFlagCreatedAt = null;
    Object createdAtArg = null;
    // 0xd is 0x8|0x4|0x1. The date text is rebuilt on a full refresh, a new view model or a change
    // in the request LiveData, but not when only the back handler changes (0x2).
    long changedFlags = dirtyFlags & 0xdL;

    if (changedFlags != 0) {
          // read viewModel.toolbarRequestLive
          LiveData<? extends Request> viewModelToolbarRequestLive = viewModel != null ? viewModel.getToolbarRequestLive() : null;
          // Registration follows whichever LiveData the current view model returns, so a swapped
          // view model is observed instead of the old one.
          updateLiveDataRegistration(0, viewModelToolbarRequestLive);
          Request item = viewModelToolbarRequestLive != null ? viewModelToolbarRequestLive.getValue() : null;
          if (item != null) {
              createdAtArg = item.getCreatedAt();
          }
          // With no view model, LiveData or request, createdAtArg stays null and is still passed
          // to the format string.
          itemFlagCreatedAt = createdAtText.getResources().getString(R.string.request_created_at_x, createdAtArg);
      }
    // Listeners are attached only on a full refresh because they never change; they look up the
    // back handler themselves.
    if ((dirtyFlags & 0x8L) != 0) {
          this.leftImage.setOnClickListener(leftImageClickListener);
          this.rightImage.setOnClickListener(rightImageClickListener);
      }
    if (changedFlags != 0) {
          TextViewBindingAdapter.setText(this.createdAtText, itemFlagCreatedAt);
      }
  }
}
