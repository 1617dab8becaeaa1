/*
 * Binds an ad-post layout to an AdPostViewModel, showing an image-count text and toggling two
 * views on a boolean. The view-model setter and two LiveData observers only OR bits into
 * mDirtyFlags (0x1 the boolean LiveData, 0x2 the text LiveData, 0x4 a new view model, 0x8 a full
 * invalidate) and request a rebind. executeBindings then takes and clears the bits and
 * re-registers observers on whichever LiveData the current view model returns. It writes text and
 * visibility only for the groups whose bits are set.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;
import com.jalnelor.app.adPost.data.AdPostViewModel;
import com.jalnelor.app.adPost.presentation.customviews.CustomProgressIndicator;

public class FragmentMainAdPostBindingImpl extends FragmentMainAdPostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id rather than by binding tag take slots 3 to 14 of the 15-slot
        // bindings array. Slots 0 to 2 are the root, subtitleText and statusText.
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.containerLayout, 4);
        sViewsWithIds.put(R.id.text_view27, 5);
        sViewsWithIds.put(R.id.editTextL, 6);
        sViewsWithIds.put(R.id.text_view32, 7);
        sViewsWithIds.put(R.id.progress_bar_0476, 8);
        sViewsWithIds.put(R.id.action_button, 9);
        sViewsWithIds.put(R.id.linear_layout, 10);
        sViewsWithIds.put(R.id.videoView3, 11);
        sViewsWithIds.put(R.id.error_text_06fe, 12);
        sViewsWithIds.put(R.id.counter_text_06ff, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x8, so a binding is pending from
     * creation.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout rootFrame;

    public final AppCompatTextView statusText;

    public FragmentMainAdPostBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FragmentMainAdPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the getHasImages LiveData and 1 for the
        // getImageCountText LiveData.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[9]
            , (LinearLayoutCompat) bindings[4]
            , (AppCompatEditText) bindings[6]
            , (ProgressBar) bindings[8]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[14]
            , (CustomProgressIndicator) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // rootFrame and statusText exist only in this subclass. statusText is the view that
        // receives the image-count text.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.statusText = (AppCompatTextView) bindings[2];
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both 0xd and 0xe, so the next pass recomputes both the visibility
                // and the text.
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
    public void setViewModel(@androidx.annotation.Nullable AdPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new view model re-reads both LiveData and moves
            // the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the boolean handler and slot 1 to the text handler, matching the ids
        // passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlagLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTextLiveData(MutableLiveData<String> ViewModelTextLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the text dirty. Other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagLiveData(MutableLiveData<Boolean> ViewModelFlagLiveData, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set by a callback during this pass stay for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelFlagLiveData = null;
        AdPostViewModel viewModel = mViewModel;
        LiveData<String> viewModelTextLiveData = null;
        boolean viewModelFlagLiveDataBooleanValueOfViewModelFlagLiveDataGetValue = false;
        Boolean viewModelFlagLiveDataGetValue = null;
        int viewModelFlagLiveDataBooleanValueOfViewModelFlagLiveDataGetValueVISIBLEGONE = 0;
        String viewModelTextLiveDataGetValue = null;

        // 0xf is any of the four input bits; without one of them neither LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.flagLiveData
                    viewModelFlagLiveData = viewModel != null ? viewModel.getHasImages() : null;
                    // A null view model passes null here, which drops any observer held in slot 0.
                    updateLiveDataRegistration(0, viewModelFlagLiveData);


                    // Without a LiveData the Boolean stays null. safeUnbox below maps null to
                    // false, which hides both views.
                    if (viewModelFlagLiveData != null) {
                        // read viewModel.flagLiveData.getValue()
                        viewModelFlagLiveDataGetValue = viewModelFlagLiveData.getValue();
                    }

                    // read boolean.valueOf(viewModel.flagLiveData.getValue())
                    viewModelFlagLiveDataBooleanValueOfViewModelFlagLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelFlagLiveDataGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelFlagLiveDataBooleanValueOfViewModelFlagLiveDataGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read boolean.valueOf(viewModel.flagLiveData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFlagLiveDataBooleanValueOfViewModelFlagLiveDataGetValueVISIBLEGONE = ((viewModelFlagLiveDataBooleanValueOfViewModelFlagLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.textLiveData
                    viewModelTextLiveData = viewModel != null ? viewModel.getImageCountText() : null;
                    // Slot 1 follows getImageCountText the same way; a null view model or LiveData
                    // leaves the text null.
                    updateLiveDataRegistration(1, viewModelTextLiveData);


                    if (viewModelTextLiveData != null) {
                        // read viewModel.textLiveData.getValue()
                        viewModelTextLiveDataGetValue = viewModelTextLiveData.getValue();
                    }
            }
        }
        // 0xe means the text changed, the view model was replaced or everything was invalidated. A
        // null value is passed on to setText as is.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelTextLiveDataGetValue);
        }
        // 0xd drives a single shared visibility for statusText and subtitleText: VISIBLE when the
        // boolean is true, GONE otherwise, so a false or null value hides both.
        if ((dirtyFlags & 0xdL) != 0) {

            this.statusText.setVisibility(viewModelFlagLiveDataBooleanValueOfViewModelFlagLiveDataGetValueVISIBLEGONE);
            this.subtitleText.setVisibility(viewModelFlagLiveDataBooleanValueOfViewModelFlagLiveDataGetValueVISIBLEGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
