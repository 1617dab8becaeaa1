/*
 * Binds a notification settings screen's switches, progress bar and container layout to ten
 * Boolean LiveData values of NotesSettingsViewModel, in both directions. Observers registered in
 * executeBindings call onFieldChange, which sets one bit in dirtyFlags per LiveData and returns
 * true so a pass is scheduled. setViewModel and invalidateAll set higher bits that force every
 * value to be re-read. executeBindings pushes values into the views, and the
 * InverseBindingListener fields write switch changes back into the LiveData. Every method here
 * touches dirtyFlags only inside synchronized (this).
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnelor.app.R;
import com.jalnelor.app.generated.callback.OnClickListener;
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesSettingsViewModel;

public class NotificationsSettingsBindingImpl extends NotificationsSettingsBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings only walks this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array; the
     * toolbar takes slot 13, the last of the 14 slots.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.toolbar, 13);
    }

    /**
     * One click callback with source id 1, which _internalCallbackOnClick receives when the master
     * switch is clicked.
     */
    public final android.view.View.OnClickListener clickListener;
    /**
     * Views bound here that the base class does not expose; they come from slots 0 to 3 of the
     * bindings array.
     */
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final LinearLayout containerLayout;
    public final SwitchCompat masterSwitch;

    // Bits 0x1-0x200 mark changed live data, 0x400 a new view model and 0x800 a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Finds the layout's 14 views in one pass and hands the resulting array to the main
     * constructor.
     */
    public NotificationsSettingsBindingImpl(DataBindingComponent component, View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 14, includedLayouts, viewIndexById));
    }
    public NotificationsSettingsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {

        // Passes 10 as the count of observed local fields, one per LiveData slot 0 to 9. The array
        // indices given for the nine switches and the toolbar must match the slots mapBindings
        // filled.
        super(component, view, 10, (SwitchCompat) bindings[8], (SwitchCompat) bindings[9], (SwitchCompat) bindings[7], (SwitchCompat) bindings[6], (SwitchCompat) bindings[4], (SwitchCompat) bindings[5], (SwitchCompat) bindings[10], (SwitchCompat) bindings[12], (SwitchCompat) bindings[11], (Toolbar) bindings[13]);

        // Once a view has been mapped, the tag that let mapBindings find it is cleared.
        soundSwitch.setTag(null);
        vibrateSwitch.setTag(null);
        badgeSwitch.setTag(null);
        previewSwitch.setTag(null);
        lightSwitch.setTag(null);
        quietHoursSwitch.setTag(null);
        emailSwitch.setTag(null);
        pushSwitch.setTag(null);
        marketingSwitch.setTag(null);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);

        containerLayout = (LinearLayout) bindings[2];
        containerLayout.setTag(null);

        masterSwitch = (SwitchCompat) bindings[3];
        masterSwitch.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);

        clickListener = new OnClickListener(this, 1);

        // Sets the full-rebind bit so the first executeBindings reads every value and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs: 0x800 alone matches every mask in executeBindings, so any
            // bits already pending add nothing.
            dirtyFlags = 0x800L;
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

        // localFieldId is the slot passed to updateLiveDataRegistration: 0 getReplayAds, 1
        // getExtraSetting, 2 getFollowSellerAd, 3 getMasterSwitch, 4 getAdsFollowedSearch, 5
        // getAllSelected, 6 getChat, 7 getReplayReply, 8 getAdsFollowerTag, 9 getRecommendedAd.
        switch (localFieldId) {

            case 0:

                return onChangeDataFirst((MutableLiveData<Boolean>) object, fieldId);

            case 1:

                return onChangeDataSecond((MutableLiveData<Boolean>) object, fieldId);

            case 2:

                return onChangeDataThird((MutableLiveData<Boolean>) object, fieldId);

            case 3:

                return onChangeDataFourth((MutableLiveData<Boolean>) object, fieldId);

            case 4:

                return onChangeDataFifth((MutableLiveData<Boolean>) object, fieldId);

            case 5:

                return onChangeDataSixth((MutableLiveData<Boolean>) object, fieldId);

            case 6:

                return onChangeDataSeventh((MutableLiveData<Boolean>) object, fieldId);

            case 7:

                return onChangeDataEighth((MutableLiveData<Boolean>) object, fieldId);

            case 8:

                return onChangeDataNinth((MutableLiveData<Boolean>) object, fieldId);

            case 9:

                return onChangeDataTenth((MutableLiveData<Boolean>) object, fieldId);
        }
        // Unknown slots return false, so no pass is requested.
        return false;
    }

    /**
     * Only fieldId 0 marks slot 0 dirty, as bit 0x1, and returns true, which the base class takes
     * as a need to rebind; any other fieldId is ignored. The nine methods below do the same for
     * slots 1 to 9, each using double the previous bit.
     */
    public final boolean onChangeDataFirst(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataSecond(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataThird(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataFourth(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataFifth(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataSixth(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataSeventh(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataEighth(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataNinth(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 uses the highest value bit, 0x200; bit 0x400 above it belongs to setViewModel.
     */
    public final boolean onChangeDataTenth(MutableLiveData<Boolean> data, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NotesSettingsViewModel viewModel) {

        // Bit 0x400 is in every per-value mask, so the next pass re-reads all ten LiveData from
        // this model and moves each observer registration onto it.
        this.mViewModel = viewModel;

        synchronized (this) {

            dirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        // When its bit is clear, a value keeps its default of false or VISIBLE (0). It is only
        // applied below under the same mask that computed it.
        boolean dataEighthGet = false;
        boolean dataFirstGet = false;
        boolean dataSecondGet = false;
        boolean dataNinthGet = false;
        boolean dataFourthGet = false;
        boolean dataSeventhGet = false;
        boolean dataThirdGet = false;
        boolean dataSixthGet = false;
        boolean dataFifthGet = false;
        int containerLayoutVisibility = 0;
        NotesSettingsViewModel viewModel = this.mViewModel;
        int progressBarVisibility = 0;
        boolean dataTenthGet = false;

        // 0xfff covers the ten value bits plus 0x400 and 0x800; nothing is read unless one of them
        // is set.
        if ((dirtyFlags & 0xfff) != 0) {

            // 0xc01 is 0x800 | 0x400 | 0x1, meaning a full rebind, a new view model or a change in
            // slot 0. For example, flags of 0x400 after setViewModel match every mask here, while
            // 0x4 from slot 2 matches only 0xc04.
            if ((dirtyFlags & 0xc01L) != 0) {

                LiveData<Boolean> replayAds = null;

                if (viewModel != null) {

                    replayAds = viewModel.getReplayAds();
                }

                // Moves the slot-0 observer onto the current LiveData, or drops it when there is
                // none, so later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, replayAds);

                // safeUnbox turns a null value into false, so a missing model or an unset LiveData
                // unchecks the switch.
                dataFirstGet = ViewDataBinding.safeUnbox(replayAds != null ? replayAds.getValue() : null);
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                LiveData<Boolean> extraSetting = null;

                if (viewModel != null) {

                    extraSetting = viewModel.getExtraSetting();
                }

                updateLiveDataRegistration(1, extraSetting);

                dataSecondGet = ViewDataBinding.safeUnbox(extraSetting != null ? extraSetting.getValue() : null);
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                LiveData<Boolean> followSellerAd = null;

                if (viewModel != null) {

                    followSellerAd = viewModel.getFollowSellerAd();
                }

                updateLiveDataRegistration(2, followSellerAd);

                dataThirdGet = ViewDataBinding.safeUnbox(followSellerAd != null ? followSellerAd.getValue() : null);
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                LiveData<Boolean> masterSwitchData = null;

                if (viewModel != null) {

                    masterSwitchData = viewModel.getMasterSwitch();
                }

                updateLiveDataRegistration(3, masterSwitchData);

                dataFourthGet = ViewDataBinding.safeUnbox(masterSwitchData != null ? masterSwitchData.getValue() : null);

                if ((dirtyFlags & 0xc08L) != 0) {

                    if (dataFourthGet) {

                        dirtyFlags |= 0xa000L;

                    } else {

                        dirtyFlags |= 0x5000L;
                    }
                }

                // Visibility codes are View.GONE (8) and View.VISIBLE (0). A true value hides the
                // container and shows the progress bar; false does the reverse.
                containerLayoutVisibility = dataFourthGet ? 8 : 0;

                progressBarVisibility = dataFourthGet ? 0 : 8;
            }

            if ((dirtyFlags & 0xc10L) != 0) {

                LiveData<Boolean> adsFollowedSearch = null;

                if (viewModel != null) {

                    adsFollowedSearch = viewModel.getAdsFollowedSearch();
                }

                updateLiveDataRegistration(4, adsFollowedSearch);

                dataFifthGet = ViewDataBinding.safeUnbox(adsFollowedSearch != null ? adsFollowedSearch.getValue() : null);
            }

            if ((dirtyFlags & 0xc20L) != 0) {

                LiveData<Boolean> allSelected = null;

                if (viewModel != null) {

                    allSelected = viewModel.getAllSelected();
                }

                // Slot 5 feeds the master switch's checked state, while slot 3 only drives the two
                // visibilities above.
                updateLiveDataRegistration(5, allSelected);

                dataSixthGet = ViewDataBinding.safeUnbox(allSelected != null ? allSelected.getValue() : null);
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                LiveData<Boolean> chat = null;

                if (viewModel != null) {

                    chat = viewModel.getChat();
                }

                updateLiveDataRegistration(6, chat);

                dataSeventhGet = ViewDataBinding.safeUnbox(chat != null ? chat.getValue() : null);
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                LiveData<Boolean> replayReply = null;

                if (viewModel != null) {

                    replayReply = viewModel.getReplayReply();
                }

                updateLiveDataRegistration(7, replayReply);

                dataEighthGet = ViewDataBinding.safeUnbox(replayReply != null ? replayReply.getValue() : null);
            }

            // 0xd00 is 0x800 | 0x400 | 0x100 and 0xe00 is 0x800 | 0x400 | 0x200, the same pattern
            // for slots 8 and 9.
            if ((dirtyFlags & 0xd00L) != 0) {

                LiveData<Boolean> adsFollowerTag = null;

                if (viewModel != null) {

                    adsFollowerTag = viewModel.getAdsFollowerTag();
                }

                updateLiveDataRegistration(8, adsFollowerTag);

                dataNinthGet = ViewDataBinding.safeUnbox(adsFollowerTag != null ? adsFollowerTag.getValue() : null);
            }

            if ((dirtyFlags & 0xe00L) != 0) {

                LiveData<Boolean> recommendedAd = null;

                if (viewModel != null) {

                    recommendedAd = viewModel.getRecommendedAd();
                }

                updateLiveDataRegistration(9, recommendedAd);

                dataTenthGet = ViewDataBinding.safeUnbox(recommendedAd != null ? recommendedAd.getValue() : null);
            }
        }

        // Each view update reuses the mask that computed its value, so a view is touched only when
        // its source changed or everything is rebound. setChecked itself does nothing when the
        // switch already has that state.
        if ((dirtyFlags & 0xc01L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, dataFirstGet);
        }

        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees. A new view model does not reattach them, because they read mViewModel at the
        // moment they fire.
        if ((dirtyFlags & 0x800L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.soundSwitch, null, firstSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.vibrateSwitch, null, secondSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.badgeSwitch, null, thirdSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.previewSwitch, null, fourthSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.lightSwitch, null, fifthSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.quietHoursSwitch, null, sixthSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.emailSwitch, null, seventhSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.pushSwitch, null, eighthSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.marketingSwitch, null, ninthSwitchListener);

            // The master switch gets both a click listener, which calls onAllSelectedClick, and a
            // checked-change listener, which writes getAllSelected.
            this.masterSwitch.setOnClickListener(clickListener);

            CompoundButtonBindingAdapter.setListeners(this.masterSwitch, null, masterSwitchListener);
        }

        if ((dirtyFlags & 0xc40L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, dataSeventhGet);
        }

        if ((dirtyFlags & 0xc80L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.badgeSwitch, dataEighthGet);
        }

        if ((dirtyFlags & 0xc10L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.previewSwitch, dataFifthGet);
        }

        if ((dirtyFlags & 0xc04L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.lightSwitch, dataThirdGet);
        }

        if ((dirtyFlags & 0xd00L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.quietHoursSwitch, dataNinthGet);
        }

        if ((dirtyFlags & 0xe00L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.emailSwitch, dataTenthGet);
        }

        // pushSwitch and marketingSwitch both show slot 1, and both of their listeners write to
        // it, so toggling one moves the other on the next pass.
        if ((dirtyFlags & 0xc02L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.pushSwitch, dataSecondGet);

            CompoundButtonBindingAdapter.setChecked(this.marketingSwitch, dataSecondGet);
        }

        if ((dirtyFlags & 0xc08L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);

            this.containerLayout.setVisibility(containerLayoutVisibility);
        }

        if ((dirtyFlags & 0xc20L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.masterSwitch, dataSixthGet);
        }
    }

    /**
     * Runs when soundSwitch's checked state changes and copies it into getReplayAds. Setting that
     * value fires the slot-0 observer, which marks 0x1 and schedules a pass whose setChecked finds
     * the switch already matching. Nothing is written when the model or its LiveData is null.
     */
    public InverseBindingListener firstSwitchListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            boolean tempdata = soundSwitch.isChecked();
            NotesSettingsViewModel viewModel = NotificationsSettingsBindingImpl.this.mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> replayAds = viewModel.getReplayAds();
                if (replayAds != null) {

                    replayAds.setValue(tempdata);

                }
            }
        }
    };

    /**
     * Same pattern: vibrateSwitch writes getChat, slot 6.
     */
    public InverseBindingListener secondSwitchListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            boolean tempdata = vibrateSwitch.isChecked();
            NotesSettingsViewModel viewModel = NotificationsSettingsBindingImpl.this.mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> chat = viewModel.getChat();
                if (chat != null) {

                    chat.setValue(tempdata);

                }
            }
        }
    };

    /**
     * badgeSwitch writes getReplayReply, slot 7.
     */
    public InverseBindingListener thirdSwitchListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            boolean tempdata = badgeSwitch.isChecked();
            NotesSettingsViewModel viewModel = NotificationsSettingsBindingImpl.this.mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> replayReply = viewModel.getReplayReply();
                if (replayReply != null) {

                    replayReply.setValue(tempdata);

                }
            }
        }
    };

    /**
     * previewSwitch writes getAdsFollowedSearch, slot 4.
     */
    public InverseBindingListener fourthSwitchListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            boolean tempdata = previewSwitch.isChecked();
            NotesSettingsViewModel viewModel = NotificationsSettingsBindingImpl.this.mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> adsFollowedSearch = viewModel.getAdsFollowedSearch();
                if (adsFollowedSearch != null) {

                    adsFollowedSearch.setValue(tempdata);

                }
            }
        }
    };

    /**
     * lightSwitch writes getFollowSellerAd, slot 2.
     */
    public InverseBindingListener fifthSwitchListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            boolean tempdata = lightSwitch.isChecked();
            NotesSettingsViewModel viewModel = NotificationsSettingsBindingImpl.this.mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> followSellerAd = viewModel.getFollowSellerAd();
                if (followSellerAd != null) {

                    followSellerAd.setValue(tempdata);

                }
            }
        }
    };

    /**
     * quietHoursSwitch writes getAdsFollowerTag, slot 8.
     */
    public InverseBindingListener sixthSwitchListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            boolean tempdata = quietHoursSwitch.isChecked();
            NotesSettingsViewModel viewModel = NotificationsSettingsBindingImpl.this.mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> adsFollowerTag = viewModel.getAdsFollowerTag();
                if (adsFollowerTag != null) {

                    adsFollowerTag.setValue(tempdata);

                }
            }
        }
    };

    /**
     * emailSwitch writes getRecommendedAd, slot 9.
     */
    public InverseBindingListener seventhSwitchListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            boolean tempdata = emailSwitch.isChecked();
            NotesSettingsViewModel viewModel = NotificationsSettingsBindingImpl.this.mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> recommendedAd = viewModel.getRecommendedAd();
                if (recommendedAd != null) {

                    recommendedAd.setValue(tempdata);

                }
            }
        }
    };

    /**
     * pushSwitch writes getExtraSetting, slot 1.
     */
    public InverseBindingListener eighthSwitchListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            boolean tempdata = pushSwitch.isChecked();
            NotesSettingsViewModel viewModel = NotificationsSettingsBindingImpl.this.mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> extraSetting = viewModel.getExtraSetting();
                if (extraSetting != null) {

                    extraSetting.setValue(tempdata);

                }
            }
        }
    };

    /**
     * marketingSwitch writes the same slot-1 LiveData as pushSwitch.
     */
    public InverseBindingListener ninthSwitchListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            boolean tempdata = marketingSwitch.isChecked();
            NotesSettingsViewModel viewModel = NotificationsSettingsBindingImpl.this.mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> extraSetting = viewModel.getExtraSetting();
                if (extraSetting != null) {

                    extraSetting.setValue(tempdata);

                }
            }
        }
    };

    /**
     * masterSwitch writes getAllSelected, slot 5, not the getMasterSwitch value that controls
     * visibility.
     */
    public InverseBindingListener masterSwitchListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            boolean tempdata = masterSwitch.isChecked();
            NotesSettingsViewModel viewModel = NotificationsSettingsBindingImpl.this.mViewModel;
            if (viewModel != null) {

                MutableLiveData<Boolean> allSelected = viewModel.getAllSelected();
                if (allSelected != null) {

                    allSelected.setValue(tempdata);

                }
            }
        }
    };

    /**
     * There is only one click source, so sourceId is not checked; with a null model the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        NotesSettingsViewModel viewModel = this.mViewModel;

        if (viewModel != null) {

            viewModel.onAllSelectedClick();
        }
    }

    /**
     * Returns true only for BR.viewModel; any other id leaves the binding unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NotesSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
