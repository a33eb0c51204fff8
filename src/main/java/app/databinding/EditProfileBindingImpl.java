/*
 * Keeps the edit-profile layout in step with a fragment, a feed view model and a Resources object.
 * Setting a variable, or a change in an observed source, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and reads only the
 * values whose bits are set. It updates the avatar, the nickname field, the two click listeners
 * and the save button's enabled state, and then runs the included nickname binding. Bit 0x80
 * stands for a full refresh and is part of every mask, so invalidateAll rebinds each view.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapter.diff.BindingAdapters;
import app.feed.FeedViewModel;
import app.ui.binding.TextInputLayoutBinding;

import carbon.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.profile.EditProfileFragment;
import com.ixdador.common.retrofit.model.Me;

public class EditProfileBindingImpl extends EditProfileBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bits are 0x1 fragment image URL, 0x2 meLive, 0x4 isLoading, 0x8 nested nickname binding,
   * 0x10 view model, 0x20 resources, 0x40 fragment and 0x80 full refresh. 0x100 and 0x200 are
   * added only inside executeBindings, to pick the image source. Starting at -1 means every bit is
   * set until the constructor's invalidateAll replaces the value with 0x80.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final RelativeLayout mboundView1;

  @NonNull
  public final ImageView mboundView2;

  @NonNull
  public final MaterialButton mboundView3;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 4 of the 5-slot bindings array receives the binding of the included layout_text_input,
    // which sits inside the view in slot 0. Slots 0 to 3 hold the root and its bound child views.
    sIncludes.setIncludes(0, new String[] {"layout_text_input"}, new int[] {4}, new int[] {R.layout.layout_text_input});
    // No view is looked up by id alone, so mapBindings gets no id table.
    sViewsWithIds = null;
  }

  public EditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills a 5-slot array, which the private constructor unpacks
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
   ) {
    // Four observed fields are reserved, matching the local field ids 0 to 3 handled in
    // onFieldChange. bindings[4] is the included nickname binding.
    super(bindingComponent, root, 4, (TextInputLayoutBinding) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (MaterialButton) bindings[3];
    this.mboundView3.setTag(null);
    // Storing this binding on the root view under the dataBinding id lets it be looked up from the
    // view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This call must come after the views and the nested binding are assigned, because
    // invalidateAll touches nicknameInputBinding and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is overwritten rather than ORed, because 0x80 alone is enough: every mask
        // tested in executeBindings includes it.
        mDirtyFlags = 0x80L;
    }
    // The included binding is invalidated too, so its own views are refreshed when
    // executeBindingsOn runs it.
    nicknameInputBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included nickname binding counts as pending for this one.
    if (nicknameInputBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Each accepted id stores the value, sets its own dirty bit, notifies listeners of that
    // property and asks for a rebind. For example, id 29 stores the Resources and sets 0x20.
    if (22 == variableId) {
      this.mViewModel = (FeedViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(22);
      super.requestRebind();
    }
    else if (29 == variableId) {
      this.mResources = (Resources) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(29);
      super.requestRebind();
    }
    else if (11 == variableId) {
      this.mEditProfileFragment = (EditProfileFragment) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    else {
      // An unknown id leaves every field and bit unchanged and returns false, so the caller can
      // tell the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings: 0 is the image URL field, 1 is meLive and 2 is isLoading. Slot 3 is the
    // nested binding, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeFragmentProfileImageUrl((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelMeLive((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
      case 3 :
        return onChangeNicknameInputBinding((TextInputLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragmentProfileImageUrl(ObservableField FragmentProfileImageUrl, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit. Any other property id is reported as
    // unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMeLive(LiveData ViewModelMeLive, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNicknameInputBinding(TextInputLayoutBinding NicknameInputBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so it follows the same lifecycle as this binding.
    nicknameInputBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and cleared under the lock, a change that arrives while
      // binding runs sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.feed.FeedViewModel viewModel = mViewModel;
    android.content.res.Resources resources = mResources;
    com.ixdador.client.fragment.profile.EditProfileFragment fragment = mEditProfileFragment;
    int useProfileImageUrl = 0;
    String noImageUrl = null;
    LiveData<Me> viewModelMeLive;
    Me viewModelMeLiveD;
    boolean booleanNotBooleanValue;
    String viewModelMeLiveDName;

    // 0x96 is 0x80|0x10|0x4|0x2. The view-model values are reread only on a full refresh, a new
    // view model, or a change in meLive or isLoading.
    if ((dirtyFlags & 0x96L) != 0) {
          if ((dirtyFlags & 0x92L) != 0) {
              // read viewModel.meLive
              viewModelMeLive = viewModel != null ? viewModel.getMeLive() : null;
              // Registering slot 1 again moves observation to whichever LiveData the current view
              // model returns, so a swapped view model is followed.
              updateLiveDataRegistration(1, viewModelMeLive);
              viewModelMeLiveD = viewModelMeLive != null ? viewModelMeLive.getValue() : null;
              viewModelMeLiveDName = viewModelMeLiveD != null ? viewModelMeLiveD.getName() : null;
          } else {
              viewModelMeLive = null;
              viewModelMeLiveD = null;
              viewModelMeLiveDName = null;
          }
          if ((dirtyFlags & 0x94L) != 0) {
              // read viewModel.isLoading
              LiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
              updateLiveDataRegistration(2, viewModelIsLoading);
              // The save button is enabled when loading is false or null: a null value unboxes to
              // false, and negating it gives true.
              booleanNotBooleanValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null));
          } else {
              booleanNotBooleanValue = false;
          }
      } else {
          viewModelMeLive = null;
          viewModelMeLiveD = null;
          viewModelMeLiveDName = null;
          booleanNotBooleanValue = false;
      }

    // 0xf3 is 0x80|0x40|0x20|0x10|0x2|0x1. The image is recomputed when the fragment, its image
    // URL, the view model, meLive or the Resources change, or on a full refresh. A change only in
    // isLoading (0x4) leaves the image alone.
    long fragmentFlags = dirtyFlags & 0xf3L;
    String fragmentProfileImageUrlB;
    android.view.View.OnClickListener fragmentAvatarClickListener;
    android.view.View.OnClickListener fragmentSaveClickListener;
    if (fragmentFlags != 0) {
          // read fragment.profileImageUrl
          ObservableField<String> fragmentProfileImageUrl = fragment != null ? fragment.getProfileImageUrl() : null;
          updateRegistration(0, fragmentProfileImageUrl);
          fragmentProfileImageUrlB = fragmentProfileImageUrl != null ? fragmentProfileImageUrl.get() : null;
          // without a picked image the profile's own image is shown
          if (fragmentProfileImageUrlB == null) {
              useProfileImageUrl = 1;
          }
          if (fragmentFlags != 0) {
              if (useProfileImageUrl != 0) {
                  // 0x200 means the profile's own image URL is needed, which triggers the meLive
                  // read below. 0x100 means the fragment's picked URL is used.
                  dirtyFlags |= 0x200L;
              } else {
                  dirtyFlags |= 0x100L;
              }
          }
          // Listeners are taken from the fragment only on a full refresh or a new fragment (0xc0).
          // With no fragment, both stay null and are then cleared from the views.
          if ((dirtyFlags & 0xc0L) != 0 && fragment != null) {
              fragmentAvatarClickListener = fragment.getAvatarClickListener();
              fragmentSaveClickListener = fragment.getSaveClickListener();
          } else {
              fragmentSaveClickListener = null;
              fragmentAvatarClickListener = null;
          }
      } else {
          fragmentSaveClickListener = null;
          fragmentProfileImageUrlB = null;
          fragmentAvatarClickListener = null;
      }

    String viewModelMeLiveDProfileImageUrl;
    // meLive is read again here because the 0x92 block may have been skipped. For example, when
    // only the Resources changed (0x20), meLive and its value are fetched now and
    // profileImageUrl(resources) builds the URL.
    if ((dirtyFlags & 0x200L) != 0) {
          if (viewModel != null) {
              viewModelMeLive = viewModel.getMeLive();
          }
          updateLiveDataRegistration(1, viewModelMeLive);
          if (viewModelMeLive != null) {
              viewModelMeLiveD = viewModelMeLive.getValue();
          }
          viewModelMeLiveDProfileImageUrl = viewModelMeLiveD != null ? viewModelMeLiveD.profileImageUrl(resources) : null;
      } else {
          viewModelMeLiveDProfileImageUrl = null;
      }
    long imageFlags = dirtyFlags & 0xf3L;
    // Example: if the fragment's URL is null, useProfileImageUrl is 1 and the Me object's URL is
    // used. If the fragment holds a picked URL, that URL is used instead.
    String imageUrl = imageFlags != 0 ? useProfileImageUrl != 0 ? viewModelMeLiveDProfileImageUrl : fragmentProfileImageUrlB : noImageUrl;

    if ((dirtyFlags & 0x80L) != 0) {
          // The label comes from a string resource and is set only on a full refresh.
          this.nicknameInputBinding.setLabel(getRoot().getResources().getString(R.string.your_nickname));
      }
    if ((dirtyFlags & 0x92L) != 0) {
          // A null view model, LiveData or Me clears the nickname text by passing null.
          this.nicknameInputBinding.setText(viewModelMeLiveDName);
      }
    if ((dirtyFlags & 0xc0L) != 0) {
          this.mboundView1.setOnClickListener(fragmentAvatarClickListener);
          this.mboundView3.setOnClickListener(fragmentSaveClickListener);
      }
    if (imageFlags != 0) {
          android.widget.ImageView avatar = this.mboundView2;
          // Loads imageUrl into the avatar, passing the icon_default_m drawable and the
          // avatar_size_5 dimension as arguments. A null URL is still passed on.
          BindingAdapters.loadImage(avatar, imageUrl, null, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.icon_default_m), null,
                  this.mboundView2.getResources().getDimension(R.dimen.avatar_size_5), null, null, Boolean.TRUE, null, null,
                  null, false);
      }
    if ((dirtyFlags & 0x94L) != 0) {
          // Updated only when the loading state, the view model or a full refresh is flagged.
          this.mboundView3.setEnabled(booleanNotBooleanValue);
      }
    // The included binding runs last, so the label and text set above are applied in this same
    // pass.
    executeBindingsOn(nicknameInputBinding);
  }
}
