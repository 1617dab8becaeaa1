/*
 * Toggles the visibility of a text view and a progress bar from two Boolean LiveData values of the
 * view model. Setting the view model, or a change to either LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the mask under the lock, re-reads
 * only the LiveData whose bits are set, re-registers observers on them and updates only the
 * affected view. The list is only exposed here; nothing is bound to it.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;
import com.jalnelor.app.main.searchUsers.presentation.UsersSearchViewModel;

public class UserSearchFragmentBindingImpl extends UserSearchFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list is mapped by id. The root, the text view and the progress bar carry
        // binding tags and fill slots 0 to 2.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final ProgressBar mboundView2;

    public UserSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 on its own matches both the 0xd and the 0xe mask in executeBindings, so a full
            // rebind refreshes both visibilities.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isEmpty and 1 is
        // isLoading. Returning true reports that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((LiveData) variable, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData) variable, fieldId);
            default:
                return false;
        }
    }
    public final boolean onChangeViewModelIsEmpty(LiveData ViewModelIsEmpty, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UsersSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is part of both masks, so a new view model makes executeBindings re-read and
            // re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        LiveData viewModelIsEmpty = null;
        LiveData viewModelIsLoading = null;

        // Copying and zeroing the flags inside the lock means a change that arrives during the
        // rest of this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsersSearchViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers isEmpty, the view model and a full rebind. For example, with only bit 0
            // set (0x1) this block runs, while 0x1 & 0xe is 0, so the isLoading block and the
            // progress bar are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    // This call also runs when the view model is null, so slot 0 stops observing
                    // the old LiveData instead of staying registered to it.
                    updateLiveDataRegistration(0, viewModelIsEmpty);


                    // safeUnbox turns a null value, or a missing LiveData, into false, so the
                    // empty message stays hidden until the view model reports true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = ViewDataBinding.safeUnbox((viewModelIsEmpty != null) ? (Boolean) viewModelIsEmpty.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the empty message shows only while the result is empty
                    viewModelIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? (Boolean) viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // the progress bar shows only while loading
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The view writes use the same masks as the reads, so each view is touched only when one
        // of its inputs changed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // bit 0: viewModel.isEmpty, bit 1: viewModel.isLoading, bit 2: viewModel, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected with false, which tells the caller this
        // layout does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((UsersSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
