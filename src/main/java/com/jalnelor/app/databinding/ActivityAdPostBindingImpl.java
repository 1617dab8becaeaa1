/*
 * Shows the view model's titleInput LiveData in textViewQ and attaches the click listener to
 * imageViewB and textViewM. Setters and LiveData callbacks set bits in mDirtyFlags under the
 * instance lock, then request a rebind. executeBindings takes and clears the bits and updates only
 * the views whose bits were set; bit 3 marks a full invalidation.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnelor.app.BR;
import com.jalnelor.app.R;

public class ActivityAdPostBindingImpl extends ActivityAdPostBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.fragment_container_0419, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAdPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAdPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the titleInput LiveData, registered as field 0 in executeBindings().
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the bound views' tags, which removes the markers mapBindings used to locate them.
        this.imageViewB.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewM.setTag(null);
        this.textViewQ.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone means everything is stale. It is in both masks, 0xd and 0xa, so the
                // next executeBindings rebinds the text and the listeners.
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 1 is only in mask 0xa, so a new listener does not cause the title to be read
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalnelor.app.adPost.data.AdPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in mask 0xd, so a new view model re-reads titleInput and moves the LiveData
            // observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the titleInput LiveData registered in executeBindings; any
                // other id is not observed.
                return onChangeLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // leaves its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.LiveData<java.lang.String> liveDataTitleInput = null;
        com.jalnelor.app.adPost.data.AdPostViewModel viewModel = mViewModel;
        java.lang.String liveDataTitleInputLiveData = null;
        java.lang.String titleInput = null;

        // Mask 0xd covers bits 0, 2 and 3: a LiveData change, a new view model, or full
        // invalidation. For example, after only setViewModel, dirtyFlags is 0x4 and 0x4 & 0xd =
        // 0x4, so this block runs and the 0xa block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleInput
                    liveDataTitleInput = viewModel.getTitleInput();
                }
                // Registering null, when there is no view model, removes any earlier observer from
                // slot 0.
                updateLiveDataRegistration(0, liveDataTitleInput);


                if (liveDataTitleInput != null) {
                    // read the current value of viewModel.titleInput
                    liveDataTitleInputLiveData = liveDataTitleInput.getValue();
                }
                // Stays null when the view model, the LiveData or its value is null; setText then
                // shows empty text.
                titleInput = liveDataTitleInputLiveData;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageViewB.setOnClickListener(clickListener);
            this.textViewM.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.textViewQ, titleInput);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleInput
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.app.adPost.data.AdPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
