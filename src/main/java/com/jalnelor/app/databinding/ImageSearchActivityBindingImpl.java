/*
 * Binds the image search screen's layout to an event handler and two LiveData values. The setters
 * and the LiveData callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The loading value drives the root layout's alpha, and the handler's
 * onPickClicked is attached to the text view through a reused Function0Impl. The bits are 0x1 for
 * search results, 0x2 for loading state, 0x4 for the event handler and 0x8 for a full refresh.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;
import com.jalnelor.app.main.imageSearch.ImageSearchActivity;
import com.jalnelor.common.OnSingleClickListenerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImageSearchActivityBindingImpl extends ImageSearchActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the text view, are
     * not listed here, so they are found by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.preview_image, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    public final CoordinatorLayout mboundView0;
    public final AppCompatTextView mboundView1;
    // listeners
    public Function0Impl mEventHandlerOnPickClickedKotlinJvmFunctionsFunction0;

    public ImageSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5, covering the highest index read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ImageSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for search results and id 1 for
        // loading state, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (AppBarLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the binding tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every bound view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is inside both masks used in executeBindings
                // (0xa and 0xc), so it forces both the alpha and the click listener to be applied.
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
    public void setEventHandler(ImageSearchActivity.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // 0x4 falls inside mask 0xc, so the next executeBindings refreshes the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(LiveData LoadingState) {
        // Moves the observer from any previous LiveData to this one under local field id 1, so
        // later value changes arrive through onFieldChange.
        updateLiveDataRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            // 0x2 falls inside mask 0xa, so the next pass recomputes the alpha.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }
    @Override
    public void setSearchResults(LiveData SearchResults) {
        this.mSearchResults = SearchResults;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id it was registered under. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onSearchResultsChanged((LiveData) object, fieldId);
            case 1 :
                return onLoadingStateChanged((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingStateChanged(LiveData LoadingState, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSearchResultsChanged(LiveData SearchResults, int fieldId) {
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
        long dirtyFlags;
        // Takes the snapshot and clears the flags under the lock. A change made while views are
        // being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData loadingState = this.mLoadingState;
        ImageSearchActivity.EventHandler eventHandler = mEventHandler;
        // 0xa is 0x8|0x2, so this is nonzero after a full refresh or after a loading-state change.
        long loadingStateDirty = dirtyFlags & 0xaL;
        Function0Impl eventHandlerOnPickClickedKotlinJvmFunctionsFunction0 = null;
        int loadingStateAlpha;

        // A null LiveData and a null value both unbox to false. For example, a value of true gives
        // alpha 1 (opaque), while false, null or no LiveData gives alpha 0.
        if (loadingStateDirty != 0) {
                // read loadingState.getValue()
                loadingStateAlpha = ViewDataBinding.safeUnbox((loadingState != null) ? (Boolean) loadingState.getValue() : null) ? 1 : 0;
                if (loadingStateDirty != 0) {
                    if (loadingStateAlpha != 0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        else {
                loadingStateAlpha = 0;
        }
        // 0xc is 0x8|0x4, so this is nonzero after a full refresh or after a new event handler is
        // set.
        long eventHandlerDirty = 0xcL & dirtyFlags;
        // With a null handler the listener variable stays null, and that null is what gets passed
        // to the text view below.
        if (eventHandlerDirty != 0 && eventHandler != null) {
                    // read eventHandler::onPickClicked
                    Function0Impl eventHandlerFunction = this.mEventHandlerOnPickClickedKotlinJvmFunctionsFunction0;
                    if (eventHandlerFunction == null) {
                        eventHandlerFunction = new Function0Impl();
                        this.mEventHandlerOnPickClickedKotlinJvmFunctionsFunction0 = eventHandlerFunction;
                    }
                    // withHandler returns the same cached instance, now pointed at the new
                    // handler.
                    eventHandlerOnPickClickedKotlinJvmFunctionsFunction0 = eventHandlerFunction.withHandler(eventHandler);
        }
        // View.setAlpha exists from API 11, hence the SDK check.
        if ((dirtyFlags & 0xaL) != 0 && getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(loadingStateAlpha);
        }
        if (eventHandlerDirty != 0) {
                // Runs whenever the handler bit or the full-refresh bit is set, including when the
                // handler is null.
                OnSingleClickListenerKt.setOnSingleClickListener(this.mboundView1, eventHandlerOnPickClickedKotlinJvmFunctionsFunction0);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * invoke dereferences this field. withHandler returns null rather than this when given
         * null, so an instance with no handler is not handed out as a listener.
         */
        public ImageSearchActivity.EventHandler handler;

        public Function0Impl withHandler(ImageSearchActivity.EventHandler param_value) {
        	handler = param_value;
        	return handler == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Forwards the click to the handler and returns null as the Unit result.
            handler.onPickClicked();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches by BR id. It returns false for an id this layout does not declare, so the
        // caller can tell that the value was ignored.
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((ImageSearchActivity.EventHandler) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((LiveData) variable);
        }
        else if (BR.searchResults == variableId) {
            setSearchResults((LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
