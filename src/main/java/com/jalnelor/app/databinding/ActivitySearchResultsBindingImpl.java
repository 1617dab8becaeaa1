/*
 * Binds the search-results screen's views to six inputs: four LiveData values, an icon drawable
 * and an event handler. Each setter stores its value, ORs its bit into mDirtyFlags and requests a
 * rebind. LiveData updates arrive through onFieldChange and set the same bits. executeBindings
 * takes and clears the flags under the lock, then updates only the views whose masks match. Clicks
 * on eight views go through numbered OnClickListener objects back into _internalCallbackOnClick,
 * which forwards them to whatever EventHandler is set at that moment.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnelor.app.R;
import com.joanzapata.iconify.IconDrawable;

/**
 * Implements the Listener interface so the eight click callbacks built in the constructor can call
 * back into this object, each with its own source id.
 */
public class ActivitySearchResultsBindingImpl extends ActivitySearchResultsBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 12 to 22 for views that are exposed as fields but have no
     * bound expressions; slots 0 to 11 are the views this class updates or listens to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomToolbar, 12);
        sViewsWithIds.put(R.id.fabPlace, 13);
        sViewsWithIds.put(R.id.my_toolbar, 14);
        sViewsWithIds.put(R.id.searchBoxContainer, 15);
        sViewsWithIds.put(R.id.search_icon, 16);
        sViewsWithIds.put(R.id.searchBoxET, 17);
        sViewsWithIds.put(R.id.toolbarTitle, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.filter_fragment_container, 21);
        sViewsWithIds.put(R.id.fragmentContainer, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The floating action button at slot 10; executeBindings sets its icon and its click listener.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks root and fills an array of 23 views, one per slot 0 to 22; the private
     * constructor then casts each slot to its view type.
     */
    public ActivitySearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching registration ids 0 to 3 used by
        // the setters; view arguments are given by slot index, not in slot order.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[16]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        this.autoCorrectSearchTV.setTag(null);
        this.bellBadgeIconButton.setTag(null);
        this.bellBadgeTextView.setTag(null);
        this.clearIcon.setTag(null);
        this.homeBadgeIconButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.messageBadgeIconButton.setTag(null);
        this.messageBadgeTextView.setTag(null);
        this.navigationIcon.setTag(null);
        this.postSpinIndicator.setTag(null);
        this.searchIconButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.jalnelor.app.generated.callback.OnClickListener(this, 4);
        // Ids pair with views in executeBindings: 1 home, 2 search, 3 bell, 4 messages, 5 clear, 6
        // navigation, 7 auto-correct text, 8 fab.
        mCallback43 = new com.jalnelor.app.generated.callback.OnClickListener(this, 8);
        mCallback42 = new com.jalnelor.app.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.jalnelor.app.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.jalnelor.app.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.jalnelor.app.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty so the first executeBindings attaches the listeners and sets all
        // view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every mask tested in
                // executeBindings includes 0x40, so every section runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a LiveData update, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare and changes nothing; a
        // value of the wrong class under a known id fails its cast.
        boolean variableSet = true;
        if (BR.isValidatingSession == variableId) {
            setIsValidatingSession((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.fabDrawable == variableId) {
            setFabDrawable((IconDrawable) variable);
        }
        else if (BR.autoCorrectedSearch == variableId) {
            setAutoCorrectedSearch((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.search.SearchResultsActivity.EventHandler) variable);
        }
        else if (BR.messagesCount == variableId) {
            setMessagesCount((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (BR.notificationCount == variableId) {
            setNotificationCount((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsValidatingSession(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsValidatingSession) {
        // Registers slot 0 on the new LiveData before storing it, so its updates reach
        // onFieldChange; bit 0x1 marks this input dirty.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsValidatingSession);
        this.mIsValidatingSession = IsValidatingSession;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property listeners on this binding, and requestRebind
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.isValidatingSession);
        super.requestRebind();
    }
    @Override
    public void setFabDrawable(@Nullable IconDrawable FabDrawable) {
        // A plain value with no observer, so only another call to this setter repaints the fab;
        // bit 0x10.
        this.mFabDrawable = FabDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fabDrawable);
        super.requestRebind();
    }
    @Override
    public void setAutoCorrectedSearch(@Nullable androidx.lifecycle.LiveData<java.lang.String> AutoCorrectedSearch) {
        // Observer slot 1, dirty bit 0x2.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.lang.String>) AutoCorrectedSearch);
        this.mAutoCorrectedSearch = AutoCorrectedSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.autoCorrectedSearch);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.search.SearchResultsActivity.EventHandler EventHandler) {
        // No section of executeBindings tests bit 0x20; clicks read mEventHandler when they
        // happen, so a new handler takes effect without rebinding the listeners.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setMessagesCount(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> MessagesCount) {
        // Observer slot 2, dirty bit 0x4.
        updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<java.lang.Integer>) MessagesCount);
        this.mMessagesCount = MessagesCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messagesCount);
        super.requestRebind();
    }
    @Override
    public void setNotificationCount(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> NotificationCount) {
        // Observer slot 3, dirty bit 0x8.
        updateLiveDataRegistration(3, (androidx.lifecycle.LiveData<java.lang.Integer>) NotificationCount);
        this.mNotificationCount = NotificationCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.notificationCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is
        // isValidatingSession and 3 is notificationCount; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsValidatingSession((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAutoCorrectedSearch((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessagesCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeNotificationCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsValidatingSession(androidx.lifecycle.LiveData<java.lang.Boolean> IsValidatingSession, int fieldId) {
        // Only fieldId 0 marks the input dirty; returning true reports that the views need
        // refreshing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoCorrectedSearch(androidx.lifecycle.LiveData<java.lang.String> AutoCorrectedSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessagesCount(androidx.lifecycle.LiveData<java.lang.Integer> MessagesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationCount(androidx.lifecycle.LiveData<java.lang.Integer> NotificationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means updates that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String autoCorrectedSearchGetValueAutoCorrectSearchGetResourcesGetStringR1RString = null;
        // Inputs are read once into locals, so one pass uses the same values even if a setter runs
        // meanwhile.
        androidx.lifecycle.LiveData<java.lang.Boolean> isValidatingSession = mIsValidatingSession;
        com.joanzapata.iconify.IconDrawable fabDrawable = mFabDrawable;
        androidx.lifecycle.LiveData<java.lang.String> autoCorrectedSearch = mAutoCorrectedSearch;
        com.jalnelor.app.search.SearchResultsActivity.EventHandler eventHandler = mEventHandler;
        androidx.lifecycle.LiveData<java.lang.Integer> messagesCount = mMessagesCount;
        androidx.lifecycle.LiveData<java.lang.Integer> notificationCount = mNotificationCount;
        boolean isValidatingSessionGetValueSafeUnbox = false;
        java.lang.String messageBadgeTextViewMessagesCountToString = null;
        java.lang.Integer messagesCountGetValue = null;
        int messagesCountGetValueSafeUnboxIntegerMessagesCountGetValue1 = 0;
        java.lang.String bellBadgeTextViewNotificationCountToString = null;
        java.lang.Integer notificationCountGetValue = null;
        int notificationCountGetValueSafeUnboxIntegerNotificationCountGetValue1 = 0;
        int isValidatingSessionViewVISIBLEViewGONE = 0;

        // 0x51 combines isValidatingSession (0x1), fabDrawable (0x10) and full refresh (0x40),
        // because the fab icon depends on both inputs; a null LiveData or a null value unboxes to
        // false.
        if ((dirtyFlags & 0x51L) != 0) {
            // read isValidatingSession.getValue()
            isValidatingSessionGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isValidatingSession != null ? isValidatingSession.getValue() : null);
            if((dirtyFlags & 0x51L) != 0) {
                if(isValidatingSessionGetValueSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(isValidatingSessionGetValueSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Example: a value of true gives VISIBLE for the progress bar, while false or null
                // gives GONE.
                isValidatingSessionViewVISIBLEViewGONE = ((isValidatingSessionGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The LiveData value, possibly null, becomes the format argument of
        // R.string.auto_correct_search, and the formatted text replaces it in the same local.
        if ((dirtyFlags & 0x42L) != 0) {



                // read autoCorrectedSearch.getValue()
                autoCorrectedSearchGetValueAutoCorrectSearchGetResourcesGetStringR1RString = autoCorrectedSearch != null ? autoCorrectedSearch.getValue() : null;

                // read autoCorrectSearch.getResources().getString(R.string.auto_correct_search, autoCorrectedSearchGetValueAutoCorrectSearchGetResourcesGetStringR1RString)
                autoCorrectedSearchGetValueAutoCorrectSearchGetResourcesGetStringR1RString = autoCorrectSearchTV.getResources().getString(R.string.auto_correct_search, autoCorrectedSearchGetValueAutoCorrectSearchGetResourcesGetStringR1RString);
        }
        // Example: a value of 3 unboxes to 3, which is above 0, and becomes "3"; a null value
        // unboxes to 0, but concatenation yields "null", which stays hidden because 0 is not above
        // 0.
        if ((dirtyFlags & 0x44L) != 0) {



                // read messagesCount.getValue()
                messagesCountGetValue = messagesCount != null ? messagesCount.getValue() : null;
                // read safeUnbox(messagesCount.getValue())
                messagesCountGetValueSafeUnboxIntegerMessagesCountGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(messagesCountGetValue);
                // read safeUnbox(messagesCount.getValue()) > 0
                boolean messagesCountGetValueSafeUnboxIntegerMessagesCountGetValue0 = (messagesCountGetValueSafeUnboxIntegerMessagesCountGetValue1) > (0);
                // read "" + messagesCount.getValue()
                messageBadgeTextViewMessagesCountToString = ("" + (messagesCountGetValue));
            if((dirtyFlags & 0x44L) != 0) {
                if(messagesCountGetValueSafeUnboxIntegerMessagesCountGetValue0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The same steps as the messages count, applied to the bell badge.
        if ((dirtyFlags & 0x48L) != 0) {



                // read notificationCount.getValue()
                notificationCountGetValue = notificationCount != null ? notificationCount.getValue() : null;
                // read safeUnbox(notificationCount.getValue())
                notificationCountGetValueSafeUnboxIntegerNotificationCountGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(notificationCountGetValue);
                // read safeUnbox(notificationCount.getValue()) > 0
                boolean notificationCountGetValueSafeUnboxIntegerNotificationCountGetValue0 = (notificationCountGetValueSafeUnboxIntegerNotificationCountGetValue1) > (0);
                // read "" + notificationCount.getValue()
                bellBadgeTextViewNotificationCountToString = ("" + (notificationCountGetValue));
            if((dirtyFlags & 0x48L) != 0) {
                if(notificationCountGetValueSafeUnboxIntegerNotificationCountGetValue0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // the fab shows no icon while the session is being validated
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, ((isValidatingSessionGetValueSafeUnbox) ? (null) : (fabDrawable)));
        }
        // Listeners are attached only on a full refresh and stay in place afterwards, so later
        // partial passes skip this block.
        if ((dirtyFlags & 0x40L) != 0) {

            this.autoCorrectSearchTV.setOnClickListener(mCallback42);
            this.bellBadgeIconButton.setOnClickListener(mCallback38);
            this.clearIcon.setOnClickListener(mCallback40);
            this.homeBadgeIconButton.setOnClickListener(mCallback36);
            this.mboundView10.setOnClickListener(mCallback43);
            this.messageBadgeIconButton.setOnClickListener(mCallback39);
            this.navigationIcon.setOnClickListener(mCallback41);
            this.searchIconButton.setOnClickListener(mCallback37);
            // Called with true on each full refresh, so the search button's selected state is
            // reapplied after every invalidateAll.
            com.jalnelor.app.Application.setViewSelected(this.searchIconButton, true);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCorrectSearchTV, autoCorrectedSearchGetValueAutoCorrectSearchGetResourcesGetStringR1RString);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The visibility comes from the 0x51 block, which also runs whenever any bit of 0x41
            // is set, so the value is always computed before this use.
            this.postSpinIndicator.setVisibility(isValidatingSessionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bellBadgeTextView, bellBadgeTextViewNotificationCountToString);
            // Visibility tests the unboxed count, so zero, negative and null all hide the badge,
            // while its text is still set.
            this.bellBadgeTextView.setVisibility(((notificationCountGetValueSafeUnboxIntegerNotificationCountGetValue1) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Follows the same rules as the bell badge, using the messages count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBadgeTextView, messageBadgeTextViewMessagesCountToString);
            this.messageBadgeTextView.setVisibility(((messagesCountGetValueSafeUnboxIntegerMessagesCountGetValue1) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler
        com.jalnelor.app.search.SearchResultsActivity.EventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        // Reads mEventHandler once; with no handler set, every click is dropped.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {
            // source ids 1-4 are the bottom toolbar buttons
            switch (sourceId) {
                case 1:
                case 2:
                case 3:
                case 4:
                    // Only these four ids pass the clicked view along, since they share one
                    // handler method.
                    eventHandler.bottomToolbarClick(callbackArg_0);
                    break;
                case 5:
                    eventHandler.clearSearchField();
                    break;
                case 6:
                    eventHandler.onNavigationClick();
                    break;
                case 7:
                    eventHandler.useCorrectedSearch();
                    break;
                case 8:
                    eventHandler.openAdPosting();
                    break;
                // Source ids outside 1 to 8 do nothing.
                default:
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
