/*
 * Binds a screen's search field, action button, progress bar, list and close button to
 * PostDeleteViewModel and PostDeletedActivity.EventHandler. Slot 0 holds a loading flag and slot 1
 * the search text; changes to either set a bit in dirtyFlags through onFieldChange, while
 * setViewModel, setEventHandler and invalidateAll set higher bits. executeBindings reads both
 * values and updates text and visibilities. textChangedListener writes typed text back to the same
 * LiveData, and _internalCallbackOnClick routes the two button clicks by source id.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalnelor.app.R;
import com.jalnelor.app.generated.callback.OnClickListener;
import com.jalnelor.app.postDeleted.PostDeleteViewModel;
import com.jalnelor.app.postDeleted.PostDeletedActivity;

public class PostDeletedAcitivtyBindingImpl extends PostDeletedAcitivtyBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Views with ids but no binding expression: toolbar, message text and card, in slots 6 to
        // 8 of the 9-slot array.
        viewIndexById.put(R.id.toolbar, 6);
        viewIndexById.put(R.id.message_text, 7);
        viewIndexById.put(R.id.card_view_0534, 8);
    }

    /**
     * Callbacks carrying source ids 2 and 1, which _internalCallbackOnClick switches on.
     */
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener actionClickListener;
    public final CoordinatorLayout rootLayout;
    public final AppCompatImageView actionButton;
    public final ProgressBar progressBar;

    // Bits 0x1-0x2 mark changed live data, 0x4 the event handler, 0x8 the view model and 0x10 a full rebind.
    public long dirtyFlags = -1L;

    public PostDeletedAcitivtyBindingImpl(DataBindingComponent component, View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewIndexById));
    }

    public PostDeletedAcitivtyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {

        // Passes 2 local fields, one per LiveData slot. The array indices must match the slots
        // mapBindings filled.
        super(component, view, 2, (AppCompatEditText) bindings[1], (TextView) bindings[7], (RecyclerView) bindings[5], (MaterialCardView) bindings[8], (AppCompatImageView) bindings[3], (Toolbar) bindings[6]);

        this.searchInput.setTag(null);

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.actionButton = (AppCompatImageView) bindings[2];
        this.actionButton.setTag(null);

        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);

        this.recyclerView.setTag(null);

        this.closeButton.setTag(null);

        setRootTag(view);

        closeClickListener = new OnClickListener(this, 2);
        actionClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x10 is in every mask of executeBindings, so the first pass reads both values and
            // attaches the listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 is getLoadingLiveData (Boolean) and slot 1 is getPostsLiveData (String), as
        // registered in executeBindings.
        switch (localFieldId) {

            case 0:

                return onChangeDataFirst((MutableLiveData<Boolean>) object, fieldId);

            case 1:

                return onChangeDataSecond((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDataFirst(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as slot 0, marking bit 0x2 for the text LiveData.
     */
    public final boolean onChangeDataSecond(MutableLiveData<String> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setEventHandler(PostDeletedActivity.EventHandler eventHandler) {

        this.eventHandler = eventHandler;

        synchronized (this) {

            // Bit 0x4 appears in no mask of executeBindings, because the handler is only read when
            // the close button is clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PostDeleteViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {

            // 0x8 is in both value masks, so the next pass re-reads both LiveData from the new
            // model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        // Copying and clearing under the lock keeps a change that arrives mid-pass for a following
        // pass.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        int actionButtonVisibility = 0;
        String dataSecondGet = null;
        PostDeleteViewModel viewModel = this.viewModel;
        int progressBarVisibility = 0;
        int dataFirstGetViewMVISIBLEGONE = 0;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, so any of these bits means a value must be read. 0x19
        // leaves out the text bit and 0x1a the loading bit.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                LiveData<Boolean> loadingLiveData = null;

                if (viewModel != null) {

                    loadingLiveData = viewModel.getLoadingLiveData();
                }

                updateLiveDataRegistration(0, loadingLiveData);

                boolean dataFirstGet = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);

                if ((dirtyFlags & 0x19L) != 0) {

                    if (dataFirstGet) {

                        dirtyFlags |= 0x440L;

                    } else {

                        dirtyFlags |= 0x220L;
                    }
                }

                // A true loading value gives the progress bar VISIBLE (0) and the list GONE (8). A
                // false or null value reverses this.
                dataFirstGetViewMVISIBLEGONE = dataFirstGet ? 8 : 0;

                progressBarVisibility = dataFirstGet ? 0 : 8;
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                MutableLiveData<String> postsLiveData = null;

                if (viewModel != null) {

                    postsLiveData = viewModel.getPostsLiveData();
                }

                updateLiveDataRegistration(1, postsLiveData);

                if (postsLiveData != null) {

                    dataSecondGet = postsLiveData.getValue();
                }

                // Only a non-null empty string hides the action button: "" gives GONE, while null
                // or "abc" gives VISIBLE.
                boolean isEmpty = (dataSecondGet != null) && dataSecondGet.isEmpty();

                if ((dirtyFlags & 0x1aL) != 0) {

                    if (isEmpty) {

                        dirtyFlags |= 0x100L;

                    } else {

                        dirtyFlags |= 0x80L;
                    }
                }

                actionButtonVisibility = isEmpty ? 8 : 0;
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // setText leaves the field alone when it already shows the same text, so a value
            // written back by textChangedListener is not set again.
            TextViewBindingAdapter.setText(this.searchInput, dataSecondGet);

            this.actionButton.setVisibility(actionButtonVisibility);
        }

        // The text watcher and both click listeners are attached only on a full rebind. They read
        // the model and handler when they fire, so new variables need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textChangedListener);

            this.actionButton.setOnClickListener(actionClickListener);

            this.closeButton.setOnClickListener(closeClickListener);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);

            this.recyclerView.setVisibility(dataFirstGetViewMVISIBLEGONE);
        }
    }

    /**
     * Called after each edit of searchInput. It writes the text into getPostsLiveData, whose
     * observer marks 0x2 and schedules a pass that updates the action button's visibility.
     */
    public InverseBindingListener textChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            String tempdata = TextViewBindingAdapter.getTextString(searchInput);
            PostDeleteViewModel viewModel = PostDeletedAcitivtyBindingImpl.this.viewModel;
            if (viewModel != null) {

                MutableLiveData<String> postsLiveData = viewModel.getPostsLiveData();
                if (postsLiveData != null) {

                    postsLiveData.setValue(tempdata);

                }
            }
        }
    };

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        // Id 1 comes from actionButton and clears posts through the model; id 2 comes from
        // closeButton and goes to the event handler. A null target makes the click do nothing.
        switch (sourceId) {
            case 1: {
                PostDeleteViewModel viewModel = this.viewModel;
                if (viewModel != null) {

                    viewModel.clearPosts();
                }
                break;
            }

            case 2: {
                PostDeletedActivity.EventHandler eventHandler = this.eventHandler;
                if (eventHandler != null) {

                    eventHandler.onCloseClick();
                }
                break;
            }
        }
    }

    /**
     * Accepts BR.eventHandler and BR.viewModel and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((PostDeletedActivity.EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PostDeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
