/*
 * Keeps the change-email screen's views in step with ChangeEmailViewModel. It observes three
 * LiveData values, records which ones changed in mDirtyFlags, and on each executeBindings pass
 * pushes only the affected values into the views. The button's click is routed through mCallback1
 * to the event handler. Every setter and LiveData change sets a bit under the object's lock and
 * requests a rebind; executeBindings takes and clears the bits under the same lock before touching
 * views.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnelor.app.R;
import com.jalnelor.app.generated.callback.OnClickListener;
import com.jalnelor.app.profile.data.viewmodel.ChangeEmailViewModel;
import com.jalnelor.app.profile.settings.ChangeEmailFragment;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar mboundView2;
    @NonNull
    public final AppCompatButton mboundView3;
    /**
     * Created once in the constructor with source id 1 and attached to the button on the initial
     * binding pass.
     */
    public final View.OnClickListener mCallback1;
    // Writes the edited email text back into the view model
    public InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change; a null view model or a null LiveData drops the edit
            // instead of throwing.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            ChangeEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelEmailText = viewModel.getEmailInput();
                if (viewModelEmailText != null) {
                    viewModelEmailText.setValue(callbackArg_0);
                }
            }
        }
    };
    // Dirty bits: 0x1 email validity, 0x2 loading state, 0x4 email text,
    // 0x8 view model, 0x10 event handler, 0x20 initial binding
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array receives error_text_05f6, the only view located by id;
        // slots 0 to 3 hold the bound views found by their tags.
        sViewsWithIds.put(R.id.error_text_05f6, 4);
    }

    public FragmentChangeEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a five-slot array, and the second constructor casts the
        // slots to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the LiveData observer slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , ((TextInputEditText) bindings[1])
            , ((TextView) bindings[4])
            );
        this.emailInput.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((ProgressBar) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((AppCompatButton) bindings[3]);
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with just the initial-binding bit, which every
        // mask in executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public void setViewModel(@Nullable ChangeEmailViewModel Value) {
        this.mViewModel = Value;
        synchronized(this) {
            // Bit 0x8 is part of every view-model mask, so a new view model re-reads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(@Nullable ChangeEmailFragment.EventHandler Value) {
        this.mEventHandler = Value;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings, so this rebind changes no view; the click
            // callback reads mEventHandler at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is validity, 1 is
        // loading and 2 is email text; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmailValid((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmailText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmailText(MutableLiveData EmailTextLiveData, int fieldId) {
        // fieldId 0 means the whole value changed, which is how LiveData updates arrive; returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmailValid(LiveData IsEmailValidLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(MutableLiveData IsLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means any change arriving while views are updated sets new
            // bits and gets its own pass.
            mDirtyFlags = 0;
        }
        ChangeEmailViewModel viewModel = mViewModel;
        String viewModelEmailTextValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        // These defaults are used only when a value's bits are not dirty; the matching view write
        // below is then skipped too, so the views keep their current state.
        boolean viewModelIsEmailValidBoolean = false;

        // 0x2f combines bits 0x1, 0x2, 0x4, 0x8 and 0x20, so values are read only when a LiveData,
        // the view model or the initial binding changed.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 means initial binding, view model or validity. For example, a new view model
            // sets 0x8, and 0x8 & 0x29 is nonzero, so validity is re-read.
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData viewModelIsEmailValid = null;
                if (viewModel != null) {
                    viewModelIsEmailValid = viewModel.getEmailValid();
                }

                // Re-registering with the current LiveData moves the observer when the view model
                // changed, and a null argument stops observing slot 0.
                updateLiveDataRegistration(0, viewModelIsEmailValid);

                // safeUnbox turns a null view model, LiveData or value into false, which leaves
                // the button disabled.
                viewModelIsEmailValidBoolean = ViewDataBinding.safeUnbox(viewModelIsEmailValid != null ? (Boolean) viewModelIsEmailValid.getValue() : null);
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoading();
                }

                updateLiveDataRegistration(1, viewModelIsLoading);

                boolean viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            if((dirtyFlags & 0x2aL) != 0) {
                if(viewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(viewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The progress bar shows while loading, the button otherwise
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingBoolean ? View.VISIBLE : View.GONE;
                viewModelIsLoadingViewGONEViewVISIBLE = viewModelIsLoadingBoolean ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                MutableLiveData viewModelEmailText = null;
                if (viewModel != null) {
                    viewModelEmailText = viewModel.getEmailInput();
                }

                updateLiveDataRegistration(2, viewModelEmailText);

                if (viewModelEmailText != null) {
                    viewModelEmailTextValue = (String) viewModelEmailText.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // value written back by the inverse listener does not reset the field or loop.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailTextValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The text watcher and click listener are attached only on the initial-binding pass,
            // since bit 0x20 is set only by invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
                this.mboundView3.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The button is enabled only when validity is true; a null or false value disables it.
            this.mboundView3.setEnabled(viewModelIsEmailValidBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ChangeEmailFragment.EventHandler eventHandler = mEventHandler;
        boolean eventHandlerJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only callback; with no event handler
        // set, the click does nothing.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {
            eventHandler.onChangeClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any variable id other than viewModel and eventHandler, so the caller
        // knows the variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChangeEmailViewModel) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((ChangeEmailFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
