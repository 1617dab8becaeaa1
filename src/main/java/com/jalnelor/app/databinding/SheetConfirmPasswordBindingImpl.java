/*
 * Implements the confirm-password sheet binding. It maps the inflated views into fields, observes
 * the view model's password and loading LiveData, and pushes their values into the views. Setters
 * and LiveData observers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates just the views whose inputs changed. The
 * bits are 0x1 for the password value, 0x2 for the loading value, 0x4 when the view model is
 * replaced, 0x8 when the event handler is replaced and 0x10 for a full refresh. User edits flow
 * back through an inverse listener into the password LiveData, and the two click callbacks call
 * the view model or event handler at click time.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;
import com.jalnelor.app.generated.callback.OnClickListener;
import com.jalnelor.app.profile.data.viewmodel.ConfirmPasswordViewModel;
import com.jalnelor.app.profile.settings.ConfirmPasswordBottomSheet;

public class SheetConfirmPasswordBindingImpl extends SheetConfirmPasswordBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 and 7 of the bindings array are filled by view id. Slots 0 to 5 are filled from
     * binding tags during mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordLayout, 6);
        sViewsWithIds.put(R.id.description_view, 7);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatImageView closeButton;
    // click callbacks
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback16;
    // listeners
    // writes edits of the password field back to the view model
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            ConfirmPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // state variables
    public long mDirtyFlags = -1L;

    public SheetConfirmPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, matching slots 0 to 7 read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SheetConfirmPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: slot 0 for the password and slot 1 for
        // loading, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[7]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate each tagged view.
        this.passwordInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.submitButton = (AppCompatButton) bindings[4];
        this.submitButton.setTag(null);
        this.closeButton = (AppCompatImageView) bindings[5];
        this.closeButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 1);
        // Queues the first bind. Views stay unfilled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside every mask tested in executeBindings,
                // so any bits already pending are still covered.
                mDirtyFlags = 0x10L;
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
    public void setEventHandler(@Nullable ConfirmPasswordBottomSheet.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, because the close click reads mEventHandler
            // at the moment it happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConfirmPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the password mask 0x15 and the loading mask 0x16, so a new view model
            // re-registers both observers and rebinds both groups of views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        // For LiveData, fieldId 0 signals a new value. Returning true tells ViewDataBinding to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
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
        // Taking and clearing the flags in one locked step keeps any change that arrives during
        // this pass pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmPasswordViewModel viewModel = mViewModel;
        String viewModelPasswordGetValue = null;
        boolean viewModelPasswordNotEmpty = false;
        boolean viewModelLoadingGetValue = false;
        int progressBarVisibility = 0;
        int contentVisibility = 0;
        LiveData<String> viewModelPassword = null;
        LiveData<Boolean> viewModelLoading = null;

        // 0x17 joins the password, loading, view-model and full-refresh bits, so a change to the
        // event handler alone skips all of this work.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                        viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;

                        // Moves the slot-0 observer to the current LiveData, or drops it when
                        // there is none, so later password changes set bit 0x1.
                        updateLiveDataRegistration(0, viewModelPassword);

                        if (viewModelPassword != null) {
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }

                        // Example: "  " trims to "", which makes the flag false and disables
                        // submit, while "ab" keeps it true.
                        String viewModelPasswordTrim = (viewModelPasswordGetValue != null) ? viewModelPasswordGetValue.trim() : null;
                        // a missing password does not count as empty
                        viewModelPasswordNotEmpty = !(viewModelPasswordTrim != null && viewModelPasswordTrim.isEmpty());
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;

                        updateLiveDataRegistration(1, viewModelLoading);

                        // safeUnbox turns a null Boolean into false, so a missing or unset loading
                        // value shows the content and hides the progress bar.
                        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    if((dirtyFlags & 0x16L) != 0) {
                        if(viewModelLoadingGetValue) {
                                dirtyFlags |= 0x140L;
                        }
                        else {
                                dirtyFlags |= 0xa0L;
                        }
                    }

                        // while loading only the progress bar is shown
                        contentVisibility = viewModelLoadingGetValue ? View.GONE : View.VISIBLE;
                        progressBarVisibility = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
                }
        }
        // Visibility is written only when loading, the view model or a full refresh changed.
        // Otherwise the locals still hold their default 0, which equals View.VISIBLE, and must not
        // be applied.
        if ((dirtyFlags & 0x16L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.submitButton.setVisibility(contentVisibility);
            this.titleView.setVisibility(contentVisibility);
        }
        // The same guard applies here: viewModelPasswordGetValue is null unless its block above
        // ran.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
            this.submitButton.setEnabled(viewModelPasswordNotEmpty);
        }
        // Listeners are attached only on a full refresh, which the initial flags and invalidateAll
        // cause.
        if ((dirtyFlags & 0x10L) != 0) {
            // With the before, on and after callbacks all null, the inverse listener is the only
            // hook, called on each text change.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback16);
            this.closeButton.setOnClickListener(mCallback17);
        }
    }
    // callback functions: 1 is the submit button, 2 the close button
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // The field is read at click time, so a view model set after binding is used. If
                // it is null, the click does nothing.
                ConfirmPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.confirmPassword();
                }
                break;
            }
            case 2: {
                ConfirmPasswordBottomSheet.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((ConfirmPasswordBottomSheet.EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConfirmPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
