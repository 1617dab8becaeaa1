/*
 * Keeps the change-username screen's seven views in step with a ChangeUsernameViewModel. Five
 * LiveData values are observed through registration slots 0 to 4: the error message, the focus
 * flag, the validity flag, the username text and the loading flag. Each change to one of them
 * marks a bit in mDirtyFlags. executeBindings takes and clears those bits, re-reads only the
 * LiveData whose bits are set, and writes text, visibility, enabled and error states onto the
 * views. Edits in the EditText flow back through an inverse listener into the view model's
 * username LiveData, and the submit button's click calls changeUsername.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

import com.jalnelor.app.generated.callback.OnClickListener;
import com.jalnelor.app.profile.data.viewmodel.ChangeUsernameViewModel;
import com.jalnelor.app.profile.settings.ProfileSettingBinderKt;

/**
 * Implements OnClickListener.Listener so that mCallback1 can pass the submit button's clicks back
 * to _internalCallbackOnClick.
 */
public class FragmentChangeUsernameBindingImpl extends FragmentChangeUsernameBinding implements OnClickListener.Listener {

    /**
     * Both statics are null because there are no included layouts and no views mapped by id alone,
     * so all seven slots come from tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Slot 6, the submit button: it gets the click callback on a full rebind, is hidden while
     * loading, and is enabled from the validity LiveData.
     */
    @NonNull
    public final AppCompatButton mboundView6;
    /**
     * Created once in the constructor with callback id 1, and attached to mboundView6 only when
     * bit 0x40 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Slot 1, the container whose error state is set by bindErrorState.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Slot 2, the label that bindLabelState updates from the error and focus flags.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Slot 3, the username field: it is two-way bound to getUserName and receives the view model's
     * focus listener.
     */
    @NonNull
    public final EditText mboundView3;
    /**
     * Slot 4, which shows the error message text.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Slot 5, visible only while the loading LiveData reads true.
     */
    @NonNull
    public final ProgressBar mboundView5;
    /**
     * Two-way half of the username binding: on each text change it reads the EditText text and
     * writes it into getUserName(). If the view model or that LiveData is null, the edit is
     * dropped. While slot 3 observes that LiveData, the write sets bit 0x8 and the text is pushed
     * back through TextViewBindingAdapter.setText.
     */
    @NonNull
    public InverseBindingListener usernameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentChangeUsernameBindingImpl.getUsernameEditText(FragmentChangeUsernameBindingImpl.this));
            ChangeUsernameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelUsername = viewModel.getUserName();
                if (viewModelUsername != null) {
                    viewModelUsername.setValue(textString);
                }
            }
        }
    };
    // Bits 0x1-0x10: observed LiveData fields, 0x20: view model, 0x40: full rebind.
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Seven is the number of view slots mapBindings fills, matching bindings[0] to bindings[6]
     * read by the next constructor.
     */
    public FragmentChangeUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentChangeUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching slots 0 to 4 used by updateLiveDataRegistration and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5 /* observed fields */
        );
        // Every bit is set here at first, but invalidateAll at the end of the constructor replaces
        // this value with 0x40.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared after mapping; setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets 0x40 and requests a rebind, so the first executeBindings writes every view and
        // installs the text watcher and the click listener.
        invalidateAll();
    }

    /**
     * Static accessor that lets the anonymous inverse listener reach mboundView3.
     */
    public static EditText getUsernameEditText(FragmentChangeUsernameBindingImpl fragmentChangeUsernameBindingImpl) {
        return fragmentChangeUsernameBindingImpl.mboundView3;
    }

    /**
     * Handles slot 1, which executeBindings fills with getFocused(), and sets bit 0x2 so the label
     * is rebound. LiveData changes arrive with field id 0; any other id marks nothing and returns
     * false.
     */
    public final boolean onErrorChanged(MutableLiveData mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3, which holds getUserName(), and sets bit 0x8, which is covered by the 0x68
     * mask that rewrites the field text.
     */
    public final boolean onIsLoadingChanged(MutableLiveData mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 4, which holds getLoading(), and sets bit 0x10, which drives the progress bar
     * and button visibility under mask 0x70.
     */
    private boolean onIsFocusChanged(MutableLiveData mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, which holds getUsernameValid(), and sets bit 0x4, which drives the button's
     * enabled state under mask 0x64.
     */
    public final boolean onSuccessChanged(LiveData liveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 0, which holds getUsernameError(), and sets bit 0x1, which is covered by masks
     * 0x61 (error text and container) and 0x63 (label).
     */
    public final boolean onUsernameChanged(MutableLiveData mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Any set bit counts as pending, including 0x20 from setViewModel and 0x40 from invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Copies and clears the flags under the lock before reading any LiveData, so a change that
     * lands while views are being written sets fresh bits for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChangeUsernameViewModel viewModel = this.mViewModel;
        boolean focused;
        View.OnFocusChangeListener focusChangeListener;
        boolean submitEnabled;
        String errorMessage;
        boolean hasErrorText;
        String username;
        int progressVisibility;
        int errorVisibility;
        int buttonVisibility;
        // 0x7f covers all five slots plus the view-model and full-rebind bits; if none is set,
        // nothing is read and every view write below is skipped.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Starts as GONE (8) and becomes VISIBLE (0) only when the loading block below reads
            // true.
            progressVisibility = 8;
            // Error and focus are read together because the label binding needs both; a change to
            // either one, or a new view model, re-reads both.
            if ((dirtyFlags & 0x63L) != 0L) {
                LiveData errorData;
                LiveData focusedData;
                if (viewModel != null) {
                    errorData = viewModel.getUsernameError();
                    focusedData = viewModel.getFocused();
                } else {
                    errorData = null;
                    focusedData = null;
                }
                // Points slot 0 at whatever error LiveData the current view model returns; with no
                // view model, null is passed and the slot stops observing.
                updateLiveDataRegistration(0, errorData);
                updateLiveDataRegistration(1, focusedData);
                if (errorData != null) {
                    errorMessage = (String) errorData.getValue();
                } else {
                    errorMessage = null;
                }
                Boolean focusedValue = focusedData != null ? (Boolean) focusedData.getValue() : null;
                // Only an empty string hides the error text (GONE, 8). A null message counts as
                // not empty, so the view stays VISIBLE (0) with null text. Example: "" gives 8 and
                // "Taken" gives 0.
                long errorFlags = dirtyFlags & 0x61L;
                if (errorFlags != 0L) {
                    boolean empty;
                    if (errorMessage != null) {
                        empty = errorMessage.isEmpty();
                    } else {
                        empty = false;
                    }
                    if (errorFlags != 0L) {
                        dirtyFlags |= empty ? 256L : 128L;
                    }
                    errorVisibility = empty ? 8 : 0;
                } else {
                    errorVisibility = 0;
                }
                // hasErrorText is true for a null message or for any message that is not blank
                // after trimming. Example: "  " trims to "", so hasErrorText is false even though
                // errorVisibility stays 0.
                String trimmed;
                if (errorMessage != null) {
                    trimmed = errorMessage.trim();
                } else {
                    trimmed = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset focus value binds as
                // unfocused.
                focused = ViewDataBinding.safeUnbox(focusedValue);
                hasErrorText = !(trimmed != null ? trimmed.isEmpty() : false);
            } else {
                // These are placeholders only: the writes that would use them need 0x61 or 0x63,
                // and both are clear whenever this branch runs.
                focused = false;
                hasErrorText = false;
                errorVisibility = 0;
                errorMessage = null;
            }
            // A null validity value unboxes to false, which leaves the button disabled.
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData submitEnabledData;
                if (viewModel != null) {
                    submitEnabledData = viewModel.getUsernameValid();
                } else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(2, submitEnabledData);
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
            // Slot 3 holds the same LiveData that the inverse listener writes to.
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData usernameData;
                if (viewModel != null) {
                    usernameData = viewModel.getUserName();
                } else {
                    usernameData = null;
                }
                updateLiveDataRegistration(3, usernameData);
                if (usernameData != null) {
                    username = (String) usernameData.getValue();
                } else {
                    username = null;
                }
            } else {
                username = null;
            }
            // While loading is true, the button is GONE (8) and the progress bar is VISIBLE (0);
            // otherwise the reverse holds. Example: a null loading value unboxes to false, giving
            // 8 for the progress bar and 0 for the button.
            long loadingFlags = dirtyFlags & 0x70L;
            if (loadingFlags != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(4, loadingData);
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 5120L : 2560L;
                }
                buttonVisibility = loading ? 8 : 0;
                if (loading) {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
                buttonVisibility = 0;
            }
            // The focus listener is not LiveData, so it is fetched only on a new view model or a
            // full rebind; with no view model, null is bound.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                focusChangeListener = viewModel.getFocusListener();
            } else {
                focusChangeListener = null;
            }
        } else {
            // No relevant bit is set here, and none of these values is written, because every view
            // write below needs a bit inside 0x7f.
            focusChangeListener = null;
            errorMessage = null;
            username = null;
            hasErrorText = false;
            errorVisibility = 0;
            focused = false;
            progressVisibility = 0;
            buttonVisibility = 0;
            submitEnabled = false;
        }
        // Each write uses the same mask as the block that computed its inputs, so a view changes
        // only when one of its sources changed.
        if ((dirtyFlags & 0x61L) != 0L) {
            ProfileSettingBinderKt.bindErrorState(this.mboundView1, hasErrorText);
            TextViewBindingAdapter.setText(this.mboundView4, errorMessage);
            this.mboundView4.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x63L) != 0L) {
            ProfileSettingBinderKt.bindLabelState(this.mboundView2, hasErrorText, focused);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, username);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            ProfileSettingBinderKt.bindFocusChangeListener(this.mboundView3, focusChangeListener);
        }
        // Listeners are installed only on a full rebind: the text watcher reports each edit to the
        // inverse listener, and the button gets mCallback1.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.usernameEditTextandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.mboundView5.setVisibility(progressVisibility);
            this.mboundView6.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.mboundView6.setEnabled(submitEnabled);
        }
    }

    /**
     * Assigns 0x40 instead of ORing it in; every write mask includes 0x40, so the full pass covers
     * any bits that this discards.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Routes a change by slot to the handler that sets its bit. Slot 0 goes to onUsernameChanged
     * (0x1), 1 to onErrorChanged (0x2), 2 to onSuccessChanged (0x4), 3 to onIsLoadingChanged (0x8)
     * and 4 to onIsFocusChanged (0x10). Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int n, Object object, int fieldId) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onIsFocusChanged((MutableLiveData)object, fieldId);
            }
            case 3: {
                return this.onIsLoadingChanged((MutableLiveData) object, fieldId);
            }
            case 2: {
                return this.onSuccessChanged((LiveData)object, fieldId);
            }
            case 1: {
                return this.onErrorChanged((MutableLiveData)object, fieldId);
            }
            // Slot 0 falls out of the switch and reaches the call below.
            case 0:
        }
        return this.onUsernameChanged((MutableLiveData)object, fieldId);
    }

    /**
     * The callback id and the view are ignored because mCallback1 is the only callback; a click
     * before a view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        ChangeUsernameViewModel changeUsernameViewModel = this.mViewModel;
        if (changeUsernameViewModel != null) {
            changeUsernameViewModel.changeUsername();
        }
    }

    /**
     * Marks 0x20 so that every slot is re-read from the new model and the focus listener is
     * fetched again, then notifies BR.viewModel and schedules a rebind.
     */
    @Override
    public void setViewModel(ChangeUsernameViewModel changeUsernameViewModel) {
        this.mViewModel = changeUsernameViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns true only for BR.viewModel; a value of any other type for that id fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChangeUsernameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
