/*
 * Implements the story pager binding by observing a single LiveData and showing a progress bar
 * only while its value is GeneralState.LOADING. setState and the LiveData observer set bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock before
 * updating the progress bar. The other views are only mapped into fields and have no bound values.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnelor.app.R;
import com.jalnelor.app.api.GeneralState;

public class SingleStoryPagerFragmentBindingImpl extends SingleStoryPagerFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 6 of the bindings array are filled by view id. Slots 0 and 1 come from binding
     * tags during mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.card_view_05a6, 3);
        sViewsWithIds.put(R.id.navigation_view1, 4);
        sViewsWithIds.put(R.id.back_icon, 5);
        sViewsWithIds.put(R.id.navigation_view2, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar mboundView1;
    // state variables
    public long mDirtyFlags = -1L;

    public SingleStoryPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SingleStoryPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed LiveData slot, slot 0, used for the state. bindings[5], the
        // back_icon slot, becomes navigationView.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (CardView) bindings[3]
            , (TextView) bindings[6]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which lies inside the 0x3 mask, so a full rebind also covers any
                // pending state bit.
                mDirtyFlags = 0x2L;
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
    public void setState(@Nullable LiveData State) {
        // Registration comes first, so the observer moves to the new LiveData, or is dropped for
        // null, before the field changes and a rebind is requested.
        updateLiveDataRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(LiveData State, int fieldId) {
        // fieldId 0 means the LiveData value changed. Returning true makes ViewDataBinding
        // schedule a rebind.
        if (fieldId == 0) {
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
        // Snapshots and resets the flags under the lock, so changes arriving during the pass stay
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData state = mState;
        int progressVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // The cast assumes the LiveData holds a GeneralState. A null LiveData or a null
                // value counts as not loading, which hides the bar.
                GeneralState stateGetValue = (state != null) ? (GeneralState) state.getValue() : null;
                boolean stateIsLoading = stateGetValue == GeneralState.LOADING;
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the progress bar is shown only while loading
                progressVisibility = stateIsLoading ? View.VISIBLE : View.GONE;
        }
        // Skipped when neither bit is set, so the default 0, which equals View.VISIBLE, is never
        // applied by mistake.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            // A non-LiveData value fails this cast with ClassCastException.
            setState((LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
