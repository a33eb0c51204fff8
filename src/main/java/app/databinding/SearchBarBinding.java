/*
 * Binds a collapsing search toolbar: a back button, a search field and a clear button whose
 * visibility follows the length of the text. Typing fires the inverse listener, which marks bit 2
 * and schedules a rebind. executeBindings then re-reads the field's text and reapplies the clear
 * button. The back button's listener and the text watcher are installed only on a full rebind, and
 * onClick reads the navigator at click time.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.diff.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.navigation.BaseActivity;

import carbon.widget.EditText;
import carbon.widget.ImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixdador.client.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchBarBinding
  extends EditToolbarBindingBase
  implements ClickHandler.ClickCallback
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Installed as the search field's text watcher callback in executeBindings, so it runs on each
   * text change.
   */
  public InverseBindingListener mBindingComponent = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The search text changed: rebind the clear button (bit 2).
      synchronized (SearchBarBinding.this) {
        mDirtyFlags |= 2L;
      }
      requestRebind();
    }
  };
  // 1: backNavigator, 2: search text, 4: full rebind
  public long mDirtyFlags = -1L;
  public final View.OnClickListener clickListener;
  
  static
  {
    // Puts the search field, found by its id, at slot 3, so that mapBindings fills it alongside
    // the three tagged views.
    sViewsWithIds.put(R.id.text_search, 3);
  }
  
  public SearchBarBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  
  private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 0 to 3 are the toolbar, the back button, the clear button and the search field; only
    // the first three have their tags cleared.
    super(bindingComponent, root, 0, (CollapsingToolbarLayout)bindings[0], (ImageView)bindings[1], (ImageView)bindings[2], (EditText)bindings[3]);
    toolbar.setTag(null);
    backButton.setTag(null);
    clearButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Built with this binding as its callback and source id 1; the same listener instance is
    // attached on every full rebind.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void onClick(int sourceId, View view)
  {
    // Reads the field at click time rather than a bound copy, so a newly set navigator applies on
    // the next click even before a rebind; a null navigator makes the click do nothing.
    BaseActivity backNavigator = this.backNavigator;
    boolean hasNavigator;
    if (backNavigator != null) {
      hasNavigator = true;
    } else {
      hasNavigator = false;
    }
    if (hasNavigator) {
      backNavigator.onBackPressed();
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled = true;
    // Only id 1 is accepted. Bit 1 schedules a pass, but no mask in executeBindings tests it, so
    // no view changes from it.
    if (1 == variableId)
    {
      backNavigator = (BaseActivity)variable;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int textLength = 0;
    // 6 is the text bit (2) plus full rebind (4), so a full rebind also sizes the clear button
    // from whatever text is already in the field.
    long textDirty = 6L & dirtyFlags;
    if (textDirty != 0L)
    {
      Editable text = this.searchInput.getText();
      if (text != null) {
        // A null Editable leaves the length at 0.
        textLength = text.length();
      }
    }
    if ((dirtyFlags & 4L) != 0L)
    {
      backButton.setOnClickListener(clickListener);
      TextView searchInput = this.searchInput;
      InverseBindingListener textChangedListener = this.mBindingComponent;
      // Swaps the previously tracked watcher for the new one, so repeated full rebinds do not stack
      // listeners on the field.
      TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, textChangedListener);
    }
    if (textDirty != 0L) {
      // Receives the text length, which is 0 for an empty field.
      BindingAdapters.setVisibleIf(clearButton, textLength, null);
    }
  }
}
