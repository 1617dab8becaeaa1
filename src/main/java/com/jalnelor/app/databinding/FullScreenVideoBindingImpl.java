/*
 * Connects the loading LiveData to the visibility of the layout's progress bar. setLoading stores
 * and observes the LiveData and sets flag 0x1, and later value changes arrive through
 * onFieldChange and set the same flag. executeBindings then reads the current value and shows or
 * hides the bar. invalidateAll sets flag 0x2 instead, and executeBindings treats either bit as a
 * reason to rebind. The progress bar has no id, so it is kept privately as mboundView1 instead of
 * being exposed like the video view.
 */
package com.jalnelor.app.databinding;
import com.jalnelor.app.R;
import com.jalnelor.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FullScreenVideoBindingImpl extends FullScreenVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the video view has an id, at slot 2. Slots 0 and 1 hold the root FrameLayout and
        // the progress bar, which need no entry here.
        sViewsWithIds.put(R.id.video_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FullScreenVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullScreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, because the loading LiveData is tracked at local field 0.
        super(bindingComponent, root, 1
            , (com.jalnelor.app.videoAds.VideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. Right after construction, executeBindings
                // computes 0x2 & 0x3 = 2, which is non-zero, so the bar's visibility is applied on
                // the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.loading is accepted. Any other id leaves state unchanged and returns false.
        if (BR.loading == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Registers the new LiveData in observed slot 0 before storing it, replacing any earlier
        // registration. Passing null only drops the old one. Updates reach onFieldChange only
        // while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear that the variable changed, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in setLoading, so changes to the loading LiveData
                // land here.
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // The LiveData listener reports field id BR._all. Any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so every read in this pass sees the same LiveData.
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = mLoading;
        java.lang.Boolean loadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue = false;
        int loadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Registration is repeated so that the LiveData observed is the one being read
                // now.
                updateLiveDataRegistration(0, loading);


                if (loading != null) {
                    // read loading.getValue()
                    loadingGetValue = loading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
            // 0x8 and 0x4 record in the local copy which branch of the visibility choice was
            // taken. For example, a value of true sets 0x8 and gives VISIBLE, while false or null
            // sets 0x4 and gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue()) ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue()) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
