/*
 * Connects this layout's views to its binding: one pass over the view tree finds the root
 * LinearLayout and fourteen id'd views and hands those fourteen to the superclass. Two variables,
 * a SignViewModel and a SignUpDialog.EventHandler, can be set directly or through setVariable.
 * Each setter stores the value, raises its dirty bit and schedules a rebind. executeBindings
 * writes nothing to the views, so a pass only clears the bits.
 */
package com.jalnelor.app.databinding;
import com.jalnelor.app.R;
import com.jalnelor.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class SignupDialogPhonePasswordBindingImpl extends SignupDialogPhonePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 follow the id order and must match the cast at the same index in the
        // private constructor. Slot 0, the root, has no entry.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.codes_spinner, 2);
        sViewsWithIds.put(R.id.dialog_subtitle, 3);
        sViewsWithIds.put(R.id.forget_password_tv, 4);
        sViewsWithIds.put(R.id.headline, 5);
        sViewsWithIds.put(R.id.login_button, 6);
        sViewsWithIds.put(R.id.mobile_et, 7);
        sViewsWithIds.put(R.id.next_button, 8);
        sViewsWithIds.put(R.id.password_et, 9);
        sViewsWithIds.put(R.id.password_error, 10);
        sViewsWithIds.put(R.id.progress_bar10, 11);
        sViewsWithIds.put(R.id.progress_bar11, 12);
        sViewsWithIds.put(R.id.text_view6, 13);
        sViewsWithIds.put(R.id.tv_sign_up_note, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SignupDialogPhonePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SignupDialogPhonePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: neither variable is registered for change tracking, so changes
        // inside them trigger no rebind. Only calling a setter does.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag only served mapping, so it is cleared before setRootTag stores
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Bits 0x1 and 0x2 belong to viewmodel and handler.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch by BR id: matching ids go to the typed setters, where a value of the wrong type
        // throws ClassCastException. Any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.jalnelor.app.signup.data.viewmodels.SignViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((SignUpDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.jalnelor.app.signup.data.viewmodels.SignViewModel Viewmodel) {
        // Stores the value in the superclass field, marks 0x1 and notifies BR.viewmodel listeners
        // before scheduling a rebind. A null view model is accepted.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    public void setHandler(@Nullable SignUpDialog.EventHandler Handler) {
        // Same sequence as setViewmodel, with bit 0x2 and BR.handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under one lock, so a setter racing with this pass keeps
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
