package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalnelor.common.BR;
import com.jalnelor.common.R;
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ScrollView rootView;

  /**
   * Flag bits: 0x1 means the username LiveData changed, 0x2 means the view model was replaced, and
   * 0x4 is set by invalidateAll() for a full pass. Starting at -1 keeps hasPendingBindings() true until the first clear.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is not listed because that view is found by its binding tag rather than by id. The
    // constructor clears that tag afterwards.
    sViewsWithIds.put(R.id.passwordEditText, 2);
    sViewsWithIds.put(R.id.messageText, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.titleText, 5);
    sViewsWithIds.put(R.id.loginButton, 6);
  }

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0, the tagged view at 1, and five views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
  }

  public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves one observed field, the username LiveData registered as local id
    // 0.
    super(bindingComponent, root, 1 ,
      (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      );

    // initialize components
    this.usernameInput.setTag(null);
    rootView = (ScrollView) bindings[0];
    rootView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone already matches the 0x7 mask in executeBindings(), so the first pass evaluates the binding.
      mDirtyFlags = 0x4L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in executeBindings().
        return onChangeViewModelLiveData((LiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLiveData(LiveData<String> ViewModelLiveData, int fieldId) {
    // Only BR._all marks the binding dirty. Any other field id reports no change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void setViewModel(@Nullable SignUpViewModel ViewModel) {
    // Stored before the flag is set, so the next executeBindings() reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.jalnelor.common.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are snapshotted and cleared under the lock. Changes that arrive during this pass set
      // new bits and are picked up next time.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<String> viewModelLiveData = null;
    java.lang.String viewModelUsername = null;
    SignUpViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

      boolean viewModelJavaLangObjectNull;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // With a null view model, viewModelLiveData stays null and viewModelUsername stays null.
        viewModelLiveData = viewModel.getUsernameLiveData();
      }

      // Passing null drops any earlier observer, so a replaced or cleared view model stops
      // triggering rebinds.
      updateLiveDataRegistration(0, viewModelLiveData);


      if (viewModelLiveData != null) {
        // read viewModel.username.getValue()
        viewModelUsername = viewModelLiveData.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelUsername);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SignUpViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
