/*
 * Binds the search screen layout to four inputs: an event handler and three LiveData values for
 * the history size, for hiding the toolbar icons and for an isHMS flag. Each setter sets one bit
 * in mDirtyFlags and requests a rebind, and LiveData changes arrive through onFieldChange and set
 * the same bits. executeBindings later takes and clears those bits, works out visibilities only
 * for the inputs that changed, and applies them to the history views and toolbar icons. Clicks on
 * five views go through numbered OnClickListener callbacks into _internalCallbackOnClick, which
 * reads the current event handler when the click happens.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnelor.app.R;

/**
 * Implements the callback Listener so that one dispatch method serves all five click listeners,
 * which are told apart by the source id each one was built with.
 */
public class ActivitySearchV2BindingImpl extends ActivitySearchV2Binding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values get slots 8 to 13 of the bindings array, and
        // slots 0 to 7 hold the views that do carry bindings. The constructor casts every slot by
        // these numbers, so a slot changed here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 8);
        sViewsWithIds.put(R.id.searchContainer, 9);
        sViewsWithIds.put(R.id.searchET, 10);
        sViewsWithIds.put(R.id.search_icon, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.usersSearchFragment, 13);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Field names and source ids differ: mCallback29 to mCallback33 carry ids 1 to 5 in that
     * order.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root view into a 14-slot array, and the private constructor then casts
     * each slot to its view type.
     */
    public ActivitySearchV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used by updateLiveDataRegistration (0 isHMS, 1
        // historySize, 2 hideToolbarIcons). The view arguments follow the superclass constructor's
        // parameter order, not the slot numbers.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Resets the tags of the views that carry bindings, once mapBindings has found them.
        this.clearHistoryButton.setTag(null);
        this.clearIcon.setTag(null);
        this.container.setTag(null);
        this.imageSearchIcon.setTag(null);
        this.micIcon.setTag(null);
        this.navigationIcon.setTag(null);
        this.noHistoryTV.setTag(null);
        this.searchHistoryTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.jalnelor.app.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.jalnelor.app.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.jalnelor.app.generated.callback.OnClickListener(this, 3);
        // Schedules the first full binding, and that pass is what attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10, the "all" bit. Every mask tested in executeBindings
     * (0x10, 0x12, 0x14, 0x15) includes it, so the next pass recomputes and reapplies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. mDirtyFlags starts with every bit set, and
     * executeBindings clears it at the start of each pass.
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
     * Routes a variable to its typed setter by its BR id, and returns false for an id this layout
     * does not declare. A value of the wrong type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.search.SearchActivity.EventHandler) variable);
        }
        else if (BR.isHMS == variableId) {
            setIsHMS((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.historySize == variableId) {
            setHistorySize((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (BR.hideToolbarIcons == variableId) {
            setHideToolbarIcons((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is set, but no mask in executeBindings tests it, so a new handler changes no view.
     * The click callbacks pick up mEventHandler at the moment of the click.
     */
    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.search.SearchActivity.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    /**
     * Registers the LiveData in slot 0 before storing it. Later value changes then come back
     * through onFieldChange with localFieldId 0 and set bit 0x1 again. A null LiveData is accepted
     * and reads as false.
     */
    @Override
    public void setIsHMS(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsHMS) {
        updateLiveDataRegistration(0, IsHMS);
        this.mIsHMS = IsHMS;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isHMS);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setIsHMS, using slot 1 and bit 0x2.
     */
    @Override
    public void setHistorySize(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HistorySize) {
        updateLiveDataRegistration(1, HistorySize);
        this.mHistorySize = HistorySize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.historySize);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setIsHMS, using slot 2 and bit 0x4.
     */
    @Override
    public void setHideToolbarIcons(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> HideToolbarIcons) {
        updateLiveDataRegistration(2, HideToolbarIcons);
        this.mHideToolbarIcons = HideToolbarIcons;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideToolbarIcons);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. Returning true reports that a
     * dirty bit was set and a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsHMS((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHistorySize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHideToolbarIcons((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks isHMS dirty. Any other id
     * is ignored and returns false.
     */
    private boolean onChangeIsHMS(androidx.lifecycle.LiveData<java.lang.Boolean> IsHMS, int fieldId) {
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
    private boolean onChangeHistorySize(androidx.lifecycle.LiveData<java.lang.Integer> HistorySize, int fieldId) {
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
    private boolean onChangeHideToolbarIcons(androidx.lifecycle.LiveData<java.lang.Boolean> HideToolbarIcons, int fieldId) {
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

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and causes another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch below works from the same
        // snapshot.
        java.lang.Boolean isHMSGetValue = null;
        com.jalnelor.app.search.SearchActivity.EventHandler eventHandler = mEventHandler;
        java.lang.Integer historySizeGetValue = null;
        java.lang.Boolean hideToolbarIconsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isHMS = mIsHMS;
        boolean historySizeEmpty = false;
        int historySizeViewGONEViewVISIBLE = 0;
        int historySizeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> historySize = mHistorySize;
        int hideToolbarIconsViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideToolbarIconsGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHMSGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> hideToolbarIcons = mHideToolbarIcons;
        int hideToolbarIconsViewGONEViewVISIBLE = 0;
        boolean hideToolbarIconsOrIsHMS = false;
        int hideToolbarIconsOrIsHMSViewGONEViewVISIBLE = 0;

        // Mask 0x12 is historySize (0x2) or all (0x10). safeUnbox turns a null LiveData or a null
        // value into 0, so a missing history counts as empty.
        if ((dirtyFlags & 0x12L) != 0) {
            // read historySize.getValue()
            historySizeGetValue = (historySize != null) ? historySize.getValue() : null;


            // read androidx.databinding.ViewDataBinding.safeUnbox(historySize.getValue()) == 0
            historySizeEmpty = androidx.databinding.ViewDataBinding.safeUnbox(historySizeGetValue) == 0;
            if(historySizeEmpty) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
            // Example: a size of 3 gives VISIBLE for clearHistoryButton and searchHistoryTV and
            // GONE for noHistoryTV. A size of 0 or null swaps them, and since the test is == 0, a
            // negative size counts as not empty.
            historySizeViewGONEViewVISIBLE = ((historySizeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            historySizeViewVISIBLEViewGONE = ((historySizeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x15 covers isHMS, hideToolbarIcons and all, because micIcon depends on both
        // values. hideToolbarIcons is therefore read here even when only isHMS changed.
        if ((dirtyFlags & 0x15L) != 0) {
            // read hideToolbarIcons.getValue()
            hideToolbarIconsGetValue = (hideToolbarIcons != null) ? hideToolbarIcons.getValue() : null;


            // read androidx.databinding.ViewDataBinding.safeUnbox(hideToolbarIcons.getValue())
            androidxDatabindingViewDataBindingSafeUnboxHideToolbarIconsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hideToolbarIconsGetValue);
            // The clearIcon and imageSearchIcon visibilities are recomputed only when
            // hideToolbarIcons itself changed (0x4) or on a full pass (0x10).
            if ((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHideToolbarIconsGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x2000 means hideToolbarIcons is false. It exists only in the local copy, set in
            // this same pass, and it is the one gate for reading isHMS below.
            if(androidxDatabindingViewDataBindingSafeUnboxHideToolbarIconsGetValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                hideToolbarIconsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHideToolbarIconsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                hideToolbarIconsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHideToolbarIconsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // If hideToolbarIcons is true, this block is skipped and the unboxed isHMS stays false,
        // which matches the short-circuit OR in the next step.
        if ((dirtyFlags & 0x2000L) != 0) {
            // isHMS is only read while the toolbar icons are shown
            isHMSGetValue = (isHMS != null) ? isHMS.getValue() : null;


            // read androidx.databinding.ViewDataBinding.safeUnbox(isHMS.getValue())
            androidxDatabindingViewDataBindingSafeUnboxIsHMSGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isHMSGetValue);
        }
        // Worked cases: hideToolbarIcons true gives micIcon GONE whatever isHMS is,
        // hideToolbarIcons false with isHMS true gives GONE, and both false or null gives VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {
            // hideToolbarIcons.getValue() || isHMS.getValue()
            hideToolbarIconsOrIsHMS = androidxDatabindingViewDataBindingSafeUnboxHideToolbarIconsGetValue ? true : androidxDatabindingViewDataBindingSafeUnboxIsHMSGetValue;
            if(hideToolbarIconsOrIsHMS) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            hideToolbarIconsOrIsHMSViewGONEViewVISIBLE = ((hideToolbarIconsOrIsHMS) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full pass attaches the listeners. They stay attached after that, because each one
        // looks up the handler when it is clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearHistoryButton.setOnClickListener(mCallback33);
            this.clearIcon.setOnClickListener(mCallback32);
            this.imageSearchIcon.setOnClickListener(mCallback30);
            this.micIcon.setOnClickListener(mCallback31);
            this.navigationIcon.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.clearHistoryButton.setVisibility(historySizeViewGONEViewVISIBLE);
            this.noHistoryTV.setVisibility(historySizeViewVISIBLEViewGONE);
            this.searchHistoryTV.setVisibility(historySizeViewGONEViewVISIBLE);
        }
        // clearIcon is shown exactly when hideToolbarIcons is true and imageSearchIcon exactly
        // when it is false. A null LiveData or value counts as false.
        if ((dirtyFlags & 0x14L) != 0) {
            this.clearIcon.setVisibility(hideToolbarIconsViewVISIBLEViewGONE);
            this.imageSearchIcon.setVisibility(hideToolbarIconsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.micIcon.setVisibility(hideToolbarIconsOrIsHMSViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, and ids outside 1
        // to 5 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalnelor.app.search.SearchActivity.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                // A click while no handler is set is dropped without any effect.
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onNavigationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalnelor.app.search.SearchActivity.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onCameraIconClick();
                }
                break;
            }
            // Source 3 is micIcon. Its listener stays attached even while micIcon is GONE.
            case 3: {
                // localize variables for thread safety
                com.jalnelor.app.search.SearchActivity.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onMicIconClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalnelor.app.search.SearchActivity.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onClearIconClick();
                }
                break;
            }
            // Source 5 is clearHistoryButton, which is only visible while the history size is
            // nonzero.
            case 5: {
                // localize variables for thread safety
                com.jalnelor.app.search.SearchActivity.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onClearHistoryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
