/*
 * Binds the activity_mojaz views and routes two click targets to the event handler. The
 * constructor maps the view tree into an 11-slot array, passes the slots to the base constructor
 * and creates two click callbacks with source ids 1 and 2. Dirty bit 0x1 records a new handler and
 * 0x2 a full invalidation; executeBindings installs the listeners only when 0x2 is set. A click
 * reaches _internalCallbackOnClick, which reads mEventHandler at that moment, so a later handler
 * change takes effect without reinstalling the listeners.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnelor.app.R;

public class ActivityMojazBindingImpl extends ActivityMojazBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0 to 2 are absent here; they are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 3);
        sViewsWithIds.put(R.id.fragment_title, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.mojaz_icon, 6);
        sViewsWithIds.put(R.id.mojaz_report_title, 7);
        sViewsWithIds.put(R.id.mojaz_report_description, 8);
        sViewsWithIds.put(R.id.report_price, 9);
        sViewsWithIds.put(R.id.pbLoading, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback66;

    public ActivityMojazBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 11 views, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMojazBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is mojazSample and slot 2 is
        // requestMojazReport. A local field count of 0 matches onFieldChange, which never reports
        // a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mojazSample.setTag(null);
        this.requestMojazReport.setTag(null);
        // Tags the root so the library can later find this binding from that view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so any pending 0x1 is replaced by the full-rebind
                // bit.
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
        // Returns false for any id other than BR.eventHandler, which tells the caller this layout
        // has no such variable.
        boolean variableSet = true;
        // 7 is the id of the eventHandler variable
        if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.mojaz.MojazActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.mojaz.MojazActivity.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Sets only 0x1, and executeBindings acts only on 0x2, so this rebind leaves the
            // listeners as they are. Clicks pick up the new handler when they read the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change made during binding then sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnelor.app.mojaz.MojazActivity.EventHandler eventHandler = mEventHandler;
        // After construction the flags are 0x2, so 0x2 & 0x2 is non-zero and both listeners are
        // set. After only setEventHandler they are 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mojazSample.setOnClickListener(mCallback66);
            this.requestMojazReport.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // Reading the field once keeps the null check and the call on the same handler.
        com.jalnelor.app.mojaz.MojazActivity.EventHandler eventHandler = mEventHandler;



        switch(sourceId) {
            case 1: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                // With no handler set, a click does nothing.
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.openSample();
                }
                break;
            }
            case 2: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.requestNewReport();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
