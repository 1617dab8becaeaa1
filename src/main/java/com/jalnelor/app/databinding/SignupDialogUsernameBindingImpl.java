/*
 * Keeps the username step of the sign-up dialog in step with a SignViewModel: it observes five
 * LiveData values of the view model, pushes their values into the views, and writes the user's
 * edits back. setViewmodel, setHandler and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind, and onFieldChange sets a bit and returns true so the base
 * class schedules one. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. The checkbox and the username field feed agreementState and username
 * through inverse listeners, and the two click wrappers route to the view model or the handler by
 * source id. The login button is enabled only when the username is not empty, registration is not
 * LOADING and the agreement is checked.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

/**
 * The Listener interface lets both click wrappers built in the constructor call back into
 * _internalCallbackOnClick with their source id.
 */
public class SignupDialogUsernameBindingImpl extends SignupDialogUsernameBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These are the slots in the bindings array for views found by id: headline goes to 7,
     * headline2 to 8 and agreementBox to 9. The constructor's casts of bindings[7], [8] and [9]
     * depend on these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline, 7);
        sViewsWithIds.put(R.id.headline2, 8);
        sViewsWithIds.put(R.id.agreementBox, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The agreement checkbox in slot 4. Its checked state is bound both ways to
     * viewmodel.agreementState.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;
    /**
     * The progress bar in slot 6, which is VISIBLE only while registrationState is LOADING.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    /**
     * mapBindings collects the views of root into a 10-entry array, indices 0 to 9, which the
     * private constructor then casts into fields.
     */
    public SignupDialogUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignupDialogUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, which matches localFieldId 0 to 4 in
        // onFieldChange. Each bindings index must match the view's type in the cast.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.suggestUsernameTV.setTag(null);
        this.usernameET.setTag(null);
        this.usernameError.setTag(null);
        // setRootTag stores this binding on root, so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback57 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to suggestUsernameTV and 2 to loginButton, as they are wired in
        // executeBindings. The id picks the branch in _internalCallbackOnClick.
        mCallback58 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        // This runs last so that every field, including both callbacks, exists before the first
        // rebind is scheduled. It replaces the all-ones starting value of mDirtyFlags with 0x80
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit: every mask in executeBindings contains it, and
                // only this bit reattaches the click listeners and the text and checked watchers.
                // Bits 0x1 to 0x10 mark the five LiveData values, 0x20 marks the handler and 0x40
                // the view model.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x20 of a handler-only change, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. Any id other than handler or viewmodel returns false, so the caller can
     * tell the variable is not part of this layout. The cast throws if the value has the wrong
     * type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.jalnelor.app.signup.ui.SignUpDialog.EventHandler) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalnelor.app.signup.data.viewmodels.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is read only when the suggestion is clicked, never while views are bound. 0x20
     * is outside every mask executeBindings tests, so a pass with only this bit set changes no
     * view.
     */
    public void setHandler(@Nullable com.jalnelor.app.signup.ui.SignUpDialog.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * 0x40 is in every value mask, so the next pass rereads all five LiveData values.
     * updateLiveDataRegistration then moves the observers from the old view model's LiveData to
     * the new one's.
     */
    public void setViewmodel(@Nullable com.jalnelor.app.signup.data.viewmodels.SignViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings: 0 username, 1
     * registrationState, 2 suggestedUsername, 3 agreementState and 4 RegistrationError. An unknown
     * slot returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelRegistrationState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 2 :
                return onChangeViewmodelSuggestedUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelAgreementState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelRegistrationError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the whole value, marks bit 0x1; any other id returns false. The
     * four handlers below follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewmodelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_Username, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelRegistrationState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> Viewmodel_RegistrationState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelSuggestedUsername(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_SuggestedUsername, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelAgreementState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel_AgreementState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelRegistrationError(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_RegistrationError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads only the dirty inputs, derives the view state from them and then applies it. While it
     * runs, the local dirtyFlags gains branch bits above 0x80. Two of these, 0x8000 and 0x800,
     * decide whether registrationState and agreementState are read again for the login button's
     * enabled state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, and the rest of the pass uses these copies
        // even if a setter runs meanwhile.
        com.jalnelor.app.signup.ui.SignUpDialog.EventHandler handler = mHandler;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSuggestedUsername = null;
        boolean viewmodelRegistrationStateGetValueLOADING = false;
        androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> viewmodelRegistrationState = null;
        java.lang.Boolean viewmodelAgreementStateValue = null;
        java.lang.String viewmodelRegistrationStateLOADINGLoginButtonAndroidStringContinueText = null;
        java.lang.String viewmodelUsernameValue = null;
        com.jalnelor.app.signup.data.viewmodels.SignViewModel viewmodel = mViewmodel;
        com.jalnelor.app.api.GeneralState viewmodelRegistrationStateGetValue = null;
        java.lang.String viewmodelRegistrationErrorValue = null;
        int viewmodelSuggestedUsernameIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAgreementState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUsername = null;
        int viewmodelRegistrationStateGetValueLOADINGProgressBar6AndroidVisibilityViewGONEViewVISIBLE = 0;
        int viewmodelRegistrationErrorIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegistrationError = null;
        java.lang.String viewmodelSuggestedUsernameValue = null;
        boolean viewmodelUsernameIsEmptyLoginButtonIsEnabled = false;
        androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> viewmodelRegistrationState1 = null;
        boolean viewmodelUsernameIsEmpty = false;
        boolean viewmodelSuggestedUsernameIsEmpty = false;
        boolean viewmodelRegistrationErrorIsEmpty = false;
        boolean viewmodelRegistrationStateGetValueLOADING1 = false;
        boolean viewmodelAgreementStateValue1 = false;
        boolean viewmodelUsernameIsEmpty1 = false;
        java.lang.Boolean viewmodelAgreementStateValue2 = null;
        boolean viewmodelAgreementStateValue3 = false;

        // 0xdf is every bit except the handler's 0x20, so a handler-only change skips all value
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xcb is 0x80, 0x40, 0x8, 0x2 and 0x1 combined. The username is reread whenever the
            // button's enabled state can change: a refresh, a new view model, or a change to
            // agreementState, registrationState or username.
            if ((dirtyFlags & 0xcbL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.username
                        viewmodelUsername = viewmodel.getUsername();
                    }
                    // Registering slot 0 with the current LiveData, or with null, replaces
                    // whatever was observed in that slot before. This way a swapped view model
                    // stops driving this binding.
                    updateLiveDataRegistration(0, viewmodelUsername);


                    if (viewmodelUsername != null) {
                        // read viewmodel.username.getValue()
                        viewmodelUsernameValue = viewmodelUsername.getValue();
                    }


                    // read viewmodel.username.getValue().isEmpty()
                    viewmodelUsernameIsEmpty = viewmodelUsernameValue != null ? viewmodelUsernameValue.isEmpty() : false;
                    // read !viewmodel.username.getValue().isEmpty()
                    viewmodelUsernameIsEmpty1 = !viewmodelUsernameIsEmpty;
                // A null username makes isEmpty false, so here it counts as not empty. Bit 0x8000
                // then asks for the registrationState read further down.
                if((dirtyFlags & 0xcbL) != 0) {
                    if(viewmodelUsernameIsEmpty1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0xc2 covers a refresh, a new view model or a change to registrationState.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.registrationState
                        viewmodelRegistrationState = viewmodel.getRegistrationState();
                    }
                    updateLiveDataRegistration(1, viewmodelRegistrationState);


                    if (viewmodelRegistrationState != null) {
                        // read viewmodel.registrationState.getValue()
                        viewmodelRegistrationStateGetValue = viewmodelRegistrationState.getValue();
                    }


                    // read viewmodel.registrationState.getValue() == GeneralState.LOADING
                    viewmodelRegistrationStateGetValueLOADING1 = (viewmodelRegistrationStateGetValue) == (com.jalnelor.app.api.GeneralState.LOADING);
                // For example, a state of LOADING sets the button text to an empty string and the
                // progress bar to VISIBLE. Any other state, null included, shows the continue_text
                // string and hides the bar.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelRegistrationStateGetValueLOADING1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewmodel.registrationState.getValue() == GeneralState.LOADING ? View.VISIBLE : View.GONE
                    viewmodelRegistrationStateGetValueLOADINGProgressBar6AndroidVisibilityViewGONEViewVISIBLE = ((viewmodelRegistrationStateGetValueLOADING1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.registrationState.getValue() == GeneralState.LOADING ? "" : @string/continue_text
                    viewmodelRegistrationStateLOADINGLoginButtonAndroidStringContinueText = ((viewmodelRegistrationStateGetValueLOADING1) ? ("") : (loginButton.getResources().getString(R.string.continue_text)));
            }
            // 0xc4 covers a refresh, a new view model or a change to suggestedUsername.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.suggestedUsername
                        viewmodelSuggestedUsername = viewmodel.getSuggestedUsername();
                    }
                    updateLiveDataRegistration(2, viewmodelSuggestedUsername);


                    if (viewmodelSuggestedUsername != null) {
                        // read viewmodel.suggestedUsername.getValue()
                        viewmodelSuggestedUsernameValue = viewmodelSuggestedUsername.getValue();
                    }


                    // read viewmodel.suggestedUsername.getValue().isEmpty()
                    viewmodelSuggestedUsernameIsEmpty = viewmodelSuggestedUsernameValue != null ? viewmodelSuggestedUsernameValue.isEmpty() : false;
                // Only an empty string hides suggestUsernameTV. A null suggestion counts as not
                // empty and leaves the view VISIBLE with null text.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelSuggestedUsernameIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewmodel.suggestedUsername.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewmodelSuggestedUsernameIsEmptyViewVISIBLEViewGONE = ((viewmodelSuggestedUsernameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null Boolean into false, so the checkbox shows unchecked until
            // agreementState has a value.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.agreementState
                        viewmodelAgreementState = viewmodel.getAgreementState();
                    }
                    updateLiveDataRegistration(3, viewmodelAgreementState);


                    if (viewmodelAgreementState != null) {
                        // read viewmodel.agreementState.getValue()
                        viewmodelAgreementStateValue = viewmodelAgreementState.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.agreementState.getValue())
                    viewmodelAgreementStateValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAgreementStateValue);
            }
            // The same rule as for the suggestion applies: usernameError is GONE only for an empty
            // string, and a null error leaves it VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.RegistrationError
                        viewmodelRegistrationError = viewmodel.getRegistrationError();
                    }
                    updateLiveDataRegistration(4, viewmodelRegistrationError);


                    if (viewmodelRegistrationError != null) {
                        // read viewmodel.RegistrationError.getValue()
                        viewmodelRegistrationErrorValue = viewmodelRegistrationError.getValue();
                    }


                    // read viewmodel.RegistrationError.getValue().isEmpty()
                    viewmodelRegistrationErrorIsEmpty = viewmodelRegistrationErrorValue != null ? viewmodelRegistrationErrorValue.isEmpty() : false;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewmodelRegistrationErrorIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewmodel.RegistrationError.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewmodelRegistrationErrorIsEmptyViewVISIBLEViewGONE = ((viewmodelRegistrationErrorIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // This is reached only when the username is not empty, and it reads registrationState
        // again under the same slot 1. If the username is empty, the flag stays false and the
        // button is disabled without checking the state.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.registrationState
                    viewmodelRegistrationState1 = viewmodel.getRegistrationState();
                }
                updateLiveDataRegistration(1, viewmodelRegistrationState1);


                if (viewmodelRegistrationState1 != null) {
                    // read viewmodel.registrationState.getValue()
                    viewmodelRegistrationStateGetValue = viewmodelRegistrationState1.getValue();
                }


                // read viewmodel.registrationState.getValue() != GeneralState.LOADING
                viewmodelRegistrationStateGetValueLOADING = (viewmodelRegistrationStateGetValue) != (com.jalnelor.app.api.GeneralState.LOADING);
        }
        // The first half of the enabled rule: a username that is not empty and a state that is not
        // LOADING. Bit 0x800 then asks for the agreement read.
        if ((dirtyFlags & 0xcbL) != 0) {

                // read !viewmodel.username.getValue().isEmpty() ? viewmodel.registrationState.getValue() != GeneralState.LOADING : false
                viewmodelUsernameIsEmptyLoginButtonIsEnabled = viewmodelUsernameIsEmpty1 ? viewmodelRegistrationStateGetValueLOADING : false;
            if((dirtyFlags & 0xcbL) != 0) {
                if(viewmodelUsernameIsEmptyLoginButtonIsEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // This is reached only when the first half holds. It reads agreementState again in slot 3,
        // and safeUnbox maps null to false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.agreementState
                    viewmodelAgreementState = viewmodel.getAgreementState();
                }
                updateLiveDataRegistration(3, viewmodelAgreementState);


                if (viewmodelAgreementState != null) {
                    // read viewmodel.agreementState.getValue()
                    viewmodelAgreementStateValue2 = viewmodelAgreementState.getValue();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.agreementState.getValue())
            viewmodelAgreementStateValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAgreementStateValue2);
        }

        // For example, username "ana", a state other than LOADING and agreement true give enabled
        // true. The same input with state LOADING fails the first half and gives false without the
        // agreement being read.
        if ((dirtyFlags & 0xcbL) != 0) {

                // read !viewmodel.username.getValue().isEmpty() ? viewmodel.registrationState.getValue() != GeneralState.LOADING : false ? androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.agreementState.getValue()) : false
                viewmodelUsernameIsEmptyLoginButtonIsEnabled = viewmodelUsernameIsEmptyLoginButtonIsEnabled ? viewmodelAgreementStateValue3 : false;
        }
        if ((dirtyFlags & 0xcbL) != 0) {

            this.loginButton.setEnabled(viewmodelUsernameIsEmptyLoginButtonIsEnabled);
        }
        // The listeners are attached only on a full refresh, that is at construction or after
        // invalidateAll. A new view model keeps them because each one reads mViewmodel when it
        // fires.
        if ((dirtyFlags & 0x80L) != 0) {

            this.loginButton.setOnClickListener(mCallback58);
            // Passing null as the plain checked listener leaves only the inverse listener on the
            // checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            this.suggestUsernameTV.setOnClickListener(mCallback57);
            // Only the after-change inverse listener is attached, so each edit of usernameET is
            // written to viewmodel.username.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewmodelRegistrationStateLOADINGLoginButtonAndroidStringContinueText);
            this.mboundView6.setVisibility(viewmodelRegistrationStateGetValueLOADINGProgressBar6AndroidVisibilityViewGONEViewVISIBLE);
        }
        // 0xc8 covers a refresh, a new view model or a change to agreementState.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewmodelAgreementStateValue1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestUsernameTV, viewmodelSuggestedUsernameValue);
            this.suggestUsernameTV.setVisibility(viewmodelSuggestedUsernameIsEmptyViewVISIBLEViewGONE);
        }
        // The text adapter skips text equal to what is shown, so a value that came from this
        // field's own watcher does not get set back onto it.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameET, viewmodelUsernameValue);
        }
        // 0xd0 covers a refresh, a new view model or a change to RegistrationError. The text and
        // the visibility are applied together.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameError, viewmodelRegistrationErrorValue);
            this.usernameError.setVisibility(viewmodelRegistrationErrorIsEmptyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Both wrappers forward to _internalCallbackOnClick, mCallback58 with source id 2 and
     * mCallback57 with id 1.
     */
    private final android.view.View.OnClickListener mCallback57;
    // inverse binding event handlers
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the checkbox's checked state into viewmodel.agreementState and does nothing when
        // the view model or that LiveData is null. If this binding observes the LiveData, the
        // change comes back through onFieldChange as bit 0x8, which also recomputes the login
        // button's enabled state.
        @Override
        public void onChange() {
            // viewmodel.agreementState != null
            boolean viewmodelAgreementStateJavaLangObjectNull = false;
            // viewmodel.agreementState
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAgreementState = null;
            // isChecked
            boolean isChecked = false;
            // viewmodel
            com.jalnelor.app.signup.data.viewmodels.SignViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            isChecked = mboundView4.isChecked();
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // read viewmodel.agreementState
                viewmodelAgreementState = viewmodel.getAgreementState();

                // viewmodel.agreementState != null
                viewmodelAgreementStateJavaLangObjectNull = (viewmodelAgreementState) != (null);
                if (viewmodelAgreementStateJavaLangObjectNull) {




                    viewmodelAgreementState.setValue(((java.lang.Boolean) (isChecked)));
                }
            }
        }
    };
    /**
     * Copies usernameET's current text into viewmodel.username on each edit and skips the write
     * when the view model or its username LiveData is null.
     */
    private androidx.databinding.InverseBindingListener usernameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameET)
            java.lang.String usernameETandroidTextAttrChanged = null;
            // viewmodel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUsername = null;
            // viewmodel
            com.jalnelor.app.signup.data.viewmodels.SignViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.username != null
            boolean viewmodelUsernameJavaLangObjectNull = false;



            usernameETandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameET);
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                // read viewmodel.username
                viewmodelUsername = viewmodel.getUsername();

                viewmodelUsernameJavaLangObjectNull = (viewmodelUsername) != (null);
                if (viewmodelUsernameJavaLangObjectNull) {

                    viewmodelUsername.setValue(((java.lang.String) (usernameETandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Routes clicks by source id: 2 (loginButton) calls viewmodel.updateUsername and 1
     * (suggestUsernameTV) calls handler.useSuggestUsername. Each branch reads the field at click
     * time and does nothing when it is null, and an unknown id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewmodel
                com.jalnelor.app.signup.data.viewmodels.SignViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.updateUsername();
                }
                break;
            }
            case 1: {
                // handler
                com.jalnelor.app.signup.ui.SignUpDialog.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.useSuggestUsername();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
