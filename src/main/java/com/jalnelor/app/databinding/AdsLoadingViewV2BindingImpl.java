/*
 * Shows one of two footer states for an ad list from a single integer, loadingState: a progress
 * bar when it is 0 and a message otherwise. setLoadingState stores the value, sets dirty bit 0x1
 * and requests a rebind. executeBindings then unboxes the value, picks the visibilities and a
 * string resource, and applies them together. No observable objects are tracked, so the setter and
 * invalidateAll are the only ways to update the views.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnelor.app.R;

public class AdsLoadingViewV2BindingImpl extends AdsLoadingViewV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdsLoadingViewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the progress bar and 2 the
        // message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdsLoadingViewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, because loadingState is a plain Integer and not a LiveData,
        // so onFieldChange never has a slot to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noMoreAdsTV.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // 0x2 is the "all" bit, and the only mask used below (0x3) includes it, so the first pass
        // sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.loadingState == variableId) {
            setLoadingState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views change only once the requested rebind runs executeBindings, while getLoadingState
     * returns the new value at once.
     */
    @Override
    public void setLoadingState(@Nullable java.lang.Integer LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingState0ViewVISIBLEViewGONE = 0;
        int loadingState2NoMoreAdsTVGetResourcesGetStringNoMoreAdsNoAdsFound = 0;
        int loadingStateGreater0ViewVISIBLEViewGONE = 0;
        java.lang.Integer loadingState = mLoadingState;
        java.lang.String loadingState2NoMoreAdsTVGetResourcesGetString = null;

        // Worked values: 0 or null gives progressBar VISIBLE and noMoreAdsTV GONE. 1 hides the
        // progress bar and shows the message with no_ads_found. 2 shows the message with
        // no_more_ads, and any negative value hides both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns a null state into 0, so null is shown as loading.
                int androidxDatabindingViewDataBindingSafeUnboxLoadingState = androidx.databinding.ViewDataBinding.safeUnbox(loadingState);
                // loadingState == 0
                boolean loadingState0 = (androidxDatabindingViewDataBindingSafeUnboxLoadingState) == (0);
                // loadingState > 0
                boolean loadingStateGreater0 = (androidxDatabindingViewDataBindingSafeUnboxLoadingState) > (0);
                // loadingState == 2
                boolean loadingState2 = (androidxDatabindingViewDataBindingSafeUnboxLoadingState) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingState0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingStateGreater0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingState2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read loadingState == 0 ? View.VISIBLE : View.GONE
                loadingState0ViewVISIBLEViewGONE = ((loadingState0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loadingState > 0 ? View.VISIBLE : View.GONE
                loadingStateGreater0ViewVISIBLEViewGONE = ((loadingStateGreater0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loadingState == 2 ? R.string.no_more_ads : R.string.no_ads_found
                loadingState2NoMoreAdsTVGetResourcesGetStringNoMoreAdsNoAdsFound = ((loadingState2) ? (R.string.no_more_ads) : (R.string.no_ads_found));


                // read noMoreAdsTV.getResources().getString(loadingState == 2 ? R.string.no_more_ads : R.string.no_ads_found)
                loadingState2NoMoreAdsTVGetResourcesGetString = noMoreAdsTV.getResources().getString(loadingState2NoMoreAdsTVGetResourcesGetStringNoMoreAdsNoAdsFound);
        }
        // The text is resolved and set even at state 0, when the message is hidden, so in that
        // case it already holds no_ads_found.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noMoreAdsTV, loadingState2NoMoreAdsTVGetResourcesGetString);
            this.noMoreAdsTV.setVisibility(loadingStateGreater0ViewVISIBLEViewGONE);
            this.progressBar.setVisibility(loadingState0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
