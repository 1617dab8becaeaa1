/*
 * Keeps the search screen's views in step with four variables and forwards five click targets to a
 * SearchActions object. Each setter records the new value, marks its own bit in mDirtyFlags and
 * schedules a rebind. The LiveData setters also register their LiveData in a numbered slot, so
 * later value changes come back through onFieldChange and mark the same bit. executeBindings
 * snapshots and clears the bits, then recomputes only the views those bits cover: the
 * clear-history enabled state and two visibilities. Each click reaches _internalCallbackOnClick
 * with a source id and uses mActions as it is at that moment.
 */
package com.jalnelor.app.databinding;
import com.jalnelor.app.R;
import com.jalnelor.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class SearchActivityBindingImpl extends SearchActivityBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 are found by id. Slots 0 to 5 have no entry here; they are the views that
        // executeBindings writes to, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.empty_history_view, 6);
        sViewsWithIds.put(R.id.history_list, 7);
        sViewsWithIds.put(R.id.history_title, 8);
        sViewsWithIds.put(R.id.search_input, 9);
        sViewsWithIds.put(R.id.users_search_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image views at slots 3, 4 and 5 are clicked for resetSearchInput, startVoiceSearch and
     * openImageSearch. The first two also change visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for historyCount, 1 for searchEnabled, 2 for voiceAvailable.
        // These match the indices passed to updateLiveDataRegistration and the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Each view located through its layout tag has that tag cleared once mapped. setRootTag
        // then stores this binding on root.
        this.backIcon.setTag(null);
        this.clearHistoryButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        // Each listener keeps this binding and a fixed source id, 1 for mCallback1 through 5 for
        // mCallback5, and passes that id to _internalCallbackOnClick. The ids must stay in line
        // with the switch cases there.
        mCallback2 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalnelor.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalnelor.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.jalnelor.app.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings (0x11,
                // 0x12, 0x14, 0x10) includes it. Example: with 0x10 set, 0x10 & 0x12 is nonzero,
                // so search visibility is rebound even though searchEnabled never changed, and the
                // click listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setActions, which no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter. A value of the wrong type fails the
        // cast with ClassCastException. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.historyCount == variableId) {
            setHistoryCount((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (BR.searchEnabled == variableId) {
            setSearchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.actions == variableId) {
            setActions((com.jalnelor.app.search.SearchActivity.SearchActions) variable);
        }
        else if (BR.voiceAvailable == variableId) {
            setVoiceAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryCount(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HistoryCount) {
        // Moves slot 0's observer from the previous LiveData to this one, and a null argument
        // leaves the slot empty. After this, only the current LiveData can mark 0x1.
        updateLiveDataRegistration(0, HistoryCount);
        this.mHistoryCount = HistoryCount;
        synchronized(this) {
            // The bit is set under the lock so executeBindings can take and clear flags
            // atomically. The other LiveData setters repeat this with 0x2 and 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.historyCount);
        // requestRebind schedules executeBindings instead of running it, so setters called
        // together lead to one pass over the combined bits.
        super.requestRebind();
    }
    public void setSearchEnabled(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> SearchEnabled) {
        updateLiveDataRegistration(1, SearchEnabled);
        this.mSearchEnabled = SearchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchEnabled);
        super.requestRebind();
    }
    public void setVoiceAvailable(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> VoiceAvailable) {
        updateLiveDataRegistration(2, VoiceAvailable);
        this.mVoiceAvailable = VoiceAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.voiceAvailable);
        super.requestRebind();
    }
    public void setActions(@Nullable com.jalnelor.app.search.SearchActivity.SearchActions Actions) {
        // No LiveData registration, since actions is a plain object read at click time. Bit 0x8
        // triggers a pass, but no block in executeBindings tests it.
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any id outside 0 to 2
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSearchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVoiceAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryCount(androidx.lifecycle.LiveData<java.lang.Integer> HistoryCount, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Marking 0x1 and returning true makes the
        // superclass schedule a rebind that refreshes only the clear-history button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SearchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> VoiceAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under one lock: a setter that runs during the rest of this method
            // sets a fresh bit, which survives for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> historyCount = mHistoryCount;
        androidx.lifecycle.LiveData<java.lang.Boolean> searchEnabled = mSearchEnabled;
        androidx.lifecycle.LiveData<java.lang.Boolean> voiceAvailable = mVoiceAvailable;
        boolean historyCountInt0 = false;
        int searchEnabledViewVISIBLEViewGONE = 0;
        int voiceAvailableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
                updateLiveDataRegistration(0, historyCount);
                java.lang.Integer historyCountGetValue = null;
                // safeUnbox turns a null LiveData or a null value into 0, which disables the
                // button. A count of 3 gives 3 > 0 and enables it.
                if (historyCount != null) {
                    // read historyCount.getValue()
                    historyCountGetValue = historyCount.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(historyCount.getValue()) > 0
                historyCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(historyCountGetValue) > 0;
        }
        // Example: searchEnabled holding true gives View.VISIBLE for mboundView3. False, a null
        // value or a null LiveData gives View.GONE, which also takes the view out of layout.
        if ((dirtyFlags & 0x12L) != 0) {
                updateLiveDataRegistration(1, searchEnabled);
                java.lang.Boolean searchEnabledGetValue = null;
                if (searchEnabled != null) {
                    // read searchEnabled.getValue()
                    searchEnabledGetValue = searchEnabled.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(searchEnabled.getValue()) ? View.VISIBLE : View.GONE
                searchEnabledViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(searchEnabledGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                updateLiveDataRegistration(2, voiceAvailable);
                java.lang.Boolean voiceAvailableGetValue = null;
                if (voiceAvailable != null) {
                    // read voiceAvailable.getValue()
                    voiceAvailableGetValue = voiceAvailable.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(voiceAvailable.getValue()) ? View.VISIBLE : View.GONE
                voiceAvailableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(voiceAvailableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.backIcon.setOnClickListener(mCallback1);
            // Listeners are attached only on a full refresh because they never change. What a
            // click does depends on mActions at that moment.
            this.clearHistoryButton.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        // The value computed above is applied only under the same mask, so a pass without 0x1 or
        // 0x10 leaves the button's enabled state as it was.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.clearHistoryButton.setEnabled(historyCountInt0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(searchEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(voiceAvailableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actions
        com.jalnelor.app.search.SearchActivity.SearchActions actions = mActions;
        // actions != null
        boolean actionsJavaLangObjectNull = (actions) != (null);
        // mActions was read once into actions, so a concurrent setActions cannot swap it
        // mid-dispatch. A click while it is null is ignored.
        if (!actionsJavaLangObjectNull) {
            return;
        }
        // sourceId is the id given to each OnClickListener in the constructor. An id outside 1 to
        // 5 does nothing.
        switch(sourceId) {
            case 1: {
                // actions.closeSearch()
                actions.closeSearch();
                break;
            }
            case 2: {
                // actions.clearHistory()
                actions.clearHistory();
                break;
            }
            case 3: {
                // actions.resetSearchInput()
                actions.resetSearchInput();
                break;
            }
            case 4: {
                // actions.startVoiceSearch()
                actions.startVoiceSearch();
                break;
            }
            case 5: {
                // actions.openImageSearch()
                actions.openImageSearch();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyCount
        flag 1 (0x2L): searchEnabled
        flag 2 (0x4L): voiceAvailable
        flag 3 (0x8L): actions
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
