/*
 * Implements the delete-post dialog binding: six click listeners are wired to an event handler,
 * and the delete button is enabled only while the observed LiveData holds a selected reason.
 * Setters store the variable, set a bit in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears the bits and updates only the views whose inputs changed. Each listener
 * carries a source ID from 1 to 6 and comes back through _internalCallbackOnClick, which reads the
 * current handler at click time.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalnelor.app.R;
import com.jalnelor.app.generated.callback.OnClickListener;
import com.jalnelor.app.postDetails.ui.DeletePostDialog;

public class DeletePostDialogBindingImpl extends DeletePostDialogBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an ID but no binding expression take slots 7 to 9; slots 0 to 6 are the
        // tagged views that expressions write to.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.reasons_radio_group, 8);
        sViewsWithIds.put(R.id.tvSecondaryText, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final RadioButton mboundView2;
    @NonNull
    public final RadioButton mboundView3;
    @NonNull
    public final RadioButton mboundView4;
    /**
     * Listener fields are final and created once in the constructor; executeBindings attaches them
     * only on a full rebind.
     */
    @NonNull
    public final View.OnClickListener mCallback6;
    @NonNull
    public final View.OnClickListener mCallback4;
    @NonNull
    public final View.OnClickListener mCallback5;
    @NonNull
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback1;

    public DeletePostDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, six bound views and the three ID-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10
                , sIncludes, sViewsWithIds));
    }
    public DeletePostDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for observing the data LiveData.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[5]
                , (TextView) bindings[7]
                , (RadioGroup) bindings[8]
                , (AppCompatTextView) bindings[9]
        );
        // Clearing the tags removes the layout's binding markers from these views now that they
        // are held in fields.
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The number given to each listener is the case it selects in _internalCallbackOnClick,
        // for example 5 for the delete button and 6 for the cancel button.
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and sets the
        // delete button's enabled state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 0x4 already covers both data and the handler.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies the handler into a local and calls it only when non-null, so clicks
        // before setEventHandler, or after it is set to null, do nothing. Cases 2 to 4 choose a
        // reason, 5 submits, and 1 and 6 both dismiss.
        switch(sourceId) {
            case 6: {
                DeletePostDialog.EventHandler eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = false;
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.dismissSheet();
                }
                break;
            }
            case 4: {
                DeletePostDialog.EventHandler eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = false;
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.selectReason(DeletePostDialog.DeleteReasons.NO_INTEREST);
                }
                break;
            }
            case 5: {
                DeletePostDialog.EventHandler eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = false;
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.submitReason();
                }
                break;
            }
            case 2: {
                DeletePostDialog.EventHandler eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = false;
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.selectReason(DeletePostDialog.DeleteReasons.SOLD_ON_JALNELOR);
                }
                break;
            }
            case 3: {
                DeletePostDialog.EventHandler eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = false;
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.selectReason(DeletePostDialog.DeleteReasons.SOLD_OUTSIDE_JALNELOR);
                }
                break;
            }
            case 1: {
                DeletePostDialog.EventHandler eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = false;
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.dismissSheet();
                }
                break;
            }
        }
    }

    /**
     * Starts all ones so bindings count as pending until invalidateAll resets it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: eventHandler
        0x4L: rebind everything
    */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in setData; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<DeletePostDialog.DeleteReasons>) object, fieldId);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public final boolean onChangeData(LiveData<DeletePostDialog.DeleteReasons> data
            , int fieldId) {
        // Only field ID 0 sets the data bit and reports a change; any other ID returns false and
        // triggers nothing.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable LiveData<DeletePostDialog.DeleteReasons> data) {
        // Registering first moves the observer from any previous LiveData to the new one, so later
        // value changes reach onChangeData.
        updateLiveDataRegistration(0, data);
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings rather than running it, so several setter calls in a row lead
        // to one pass.
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable DeletePostDialog.EventHandler eventHandler) {
        // Bit 0x2 is tested nowhere in executeBindings; listeners read this field when clicked, so
        // no view needs updating.
        this.eventHandler = eventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<DeletePostDialog.DeleteReasons> dataAdd = null ;
        // true when a delete reason has been selected
        boolean dataJavaLangObjectNull = false;
        dataAdd = this.data;

        // Mask 0x5 is the data bit or the full-rebind bit. For example, after setData with a
        // LiveData holding null the flags are 0x1, 0x1 & 0x5 is nonzero, the value is null and the
        // delete button is disabled; a null LiveData also reads as null.
        if ((dirtyFlags & 0x5L) != 0) {
            DeletePostDialog.DeleteReasons dataValue = dataAdd != null ? dataAdd.getValue() : null;
            dataJavaLangObjectNull = (dataValue) != (null);
        }

        // Listeners are attached only on a full rebind, which follows invalidateAll, including the
        // first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(mCallback6);
            this.deleteButton.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.deleteButton.setEnabled(dataJavaLangObjectNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the variable to its typed setter by generated BR ID; an unknown ID returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException.
        if (BR.data == variableId) {
            setData((LiveData<DeletePostDialog.DeleteReasons>) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((DeletePostDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
