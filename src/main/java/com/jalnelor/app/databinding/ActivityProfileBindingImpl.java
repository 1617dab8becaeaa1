package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnelor.app.Application;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.profile.ProfileActivity;
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel;
import com.jalnelor.app.profile.models.FollowingState;
import com.jalnelor.app.profile.models.Response;
import com.jalnelor.app.profile.models.UserModel;
import com.jalnelor.app.profile.models.UserProfile;
import com.jalnelor.app.profile.util.Util;
import com.jalnelor.app.main.imageSearch.ImageSearchActivity;

import java.util.Date;
import java.util.List;

/**
 * Binds the profile layout. It implements the click callback listener so numbered view callbacks
 * route into _internalCallbackOnClick.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions take indices 43 to 55 in the bindings array, after the
        // bound views at 0 to 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 43);
        sViewsWithIds.put(R.id.details_container, 44);
        sViewsWithIds.put(R.id.buttonsBottomBarrier, 45);
        sViewsWithIds.put(R.id.buttonsStartBarrier, 46);
        sViewsWithIds.put(R.id.buttonsEndBarrier, 47);
        sViewsWithIds.put(R.id.guideEnd, 48);
        sViewsWithIds.put(R.id.guideStart, 49);
        sViewsWithIds.put(R.id.toolbar, 50);
        sViewsWithIds.put(R.id.toolbar_views, 51);
        sViewsWithIds.put(R.id.marker_icon, 52);
        sViewsWithIds.put(R.id.ads_separator, 53);
        sViewsWithIds.put(R.id.profile_image, 54);
        sViewsWithIds.put(R.id.fullImageShadow, 55);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mEventHandlerAvatarClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventHandlerBannerClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventHandlerOpenRatingsAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Both fields start with every bit set. Two longs are used because more than 64 flags are
     * needed.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the total number of mapped views, indices 0 to 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, ids 0 to 9, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[41]
            , (android.view.View) bindings[53]
            , (com.google.android.material.appbar.AppBarLayout) bindings[43]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[45]
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[55]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.FrameLayout) bindings[33]
            , (android.view.View) bindings[39]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RatingBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Clearing the tags removes the layout markers used to find these views, now that they are
        // mapped.
        this.addPostFab.setTag(null);
        this.badgeIcon1.setTag(null);
        this.badgeIcon2.setTag(null);
        this.badgeIcon3.setTag(null);
        this.badgesLayout.setTag(null);
        this.bannerIV.setTag(null);
        this.barLastSeen.setTag(null);
        this.barUsername.setTag(null);
        this.blockIcon.setTag(null);
        this.collapseToolbar.setTag(null);
        this.commissionIcon.setTag(null);
        this.commissionLabel.setTag(null);
        this.contactSeparator.setTag(null);
        this.contactVerticalSeparator.setTag(null);
        this.description.setTag(null);
        this.descriptionSeparator.setTag(null);
        this.dial.setTag(null);
        this.editProfile.setTag(null);
        this.followButton.setTag(null);
        this.frameLayout.setTag(null);
        this.fullProfileImage.setTag(null);
        this.joinedSinceIcon.setTag(null);
        this.location.setTag(null);
        this.logoProfile.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.message.setTag(null);
        this.onlineIndicator.setTag(null);
        this.postSpinIndicator.setTag(null);
        this.progressBar7.setTag(null);
        this.ratingBar.setTag(null);
        this.recyclerView.setTag(null);
        this.textView3.setTag(null);
        this.uniqueBadge.setTag(null);
        this.userId.setTag(null);
        this.username.setTag(null);
        this.verificationIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalnelor.app.generated.callback.OnClickListener(this, 15);
        mCallback15 = new com.jalnelor.app.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.jalnelor.app.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.jalnelor.app.generated.callback.OnClickListener(this, 16);
        mCallback25 = new com.jalnelor.app.generated.callback.OnClickListener(this, 13);
        mCallback13 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.jalnelor.app.generated.callback.OnClickListener(this, 14);
        mCallback23 = new com.jalnelor.app.generated.callback.OnClickListener(this, 11);
        mCallback24 = new com.jalnelor.app.generated.callback.OnClickListener(this, 12);
        mCallback21 = new com.jalnelor.app.generated.callback.OnClickListener(this, 9);
        mCallback20 = new com.jalnelor.app.generated.callback.OnClickListener(this, 8);
        mCallback22 = new com.jalnelor.app.generated.callback.OnClickListener(this, 10);
        mCallback19 = new com.jalnelor.app.generated.callback.OnClickListener(this, 7);
        mCallback17 = new com.jalnelor.app.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.jalnelor.app.generated.callback.OnClickListener(this, 17);
        mCallback18 = new com.jalnelor.app.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set. dirtyFlags_1 carries only per-pass bits, so
                // it resets to 0.
                mDirtyFlags = 0x4000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.app.profile.data.viewmodel.ProfileViewModel) variable);
        }
        else if (BR.scrimColor == variableId) {
            setScrimColor((java.lang.Integer) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.profile.ProfileActivity.EventHandler) variable);
        }
        else if (BR.util == variableId) {
            setUtil((com.jalnelor.app.profile.util.Util.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnelor.app.profile.data.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 appears in every view-model mask, so a new view model refreshes every
            // view-model block.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setScrimColor(@Nullable java.lang.Integer ScrimColor) {
        this.mScrimColor = ScrimColor;
    }
    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.profile.ProfileActivity.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // 0x1000 rebinds only the three handler-backed listeners under mask 0x5000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setUtil(@Nullable com.jalnelor.app.profile.util.Util.Companion Util) {
        this.mUtil = Util;
        synchronized(this) {
            // 0x2000 refreshes the follower and rating texts that depend on the plural check.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.util);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets its own bit: 0 sets 0x1, 1 sets 0x2, and so on up to 9 setting
        // 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserProfileModelData((com.jalnelor.app.profile.models.UserProfile) object, fieldId);
            case 1 :
                return onChangeViewModelFollowingState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.profile.models.Response<com.jalnelor.app.profile.models.FollowingState>>) object, fieldId);
            case 2 :
                return onChangeViewModelUserProfileModel((androidx.lifecycle.LiveData<com.jalnelor.app.profile.models.Response<com.jalnelor.app.profile.models.UserProfile>>) object, fieldId);
            case 3 :
                return onChangeViewModelNumFollowers((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBlocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDominantColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFullAvatar((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 7 :
                return onChangeViewModelUserModelData((com.jalnelor.app.profile.models.UserModel) object, fieldId);
            case 8 :
                return onChangeViewModelUserModel((androidx.lifecycle.LiveData<com.jalnelor.app.profile.models.Response<com.jalnelor.app.profile.models.UserModel>>) object, fieldId);
            case 9 :
                return onChangeViewModelIsValidatingSession((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserProfileModelData(com.jalnelor.app.profile.models.UserProfile ViewModelUserProfileModelData, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the field dirty. Other property
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowingState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.profile.models.Response<com.jalnelor.app.profile.models.FollowingState>> ViewModelFollowingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfileModel(androidx.lifecycle.LiveData<com.jalnelor.app.profile.models.Response<com.jalnelor.app.profile.models.UserProfile>> ViewModelUserProfileModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumFollowers(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumFollowers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBlocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDominantColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDominantColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullAvatar(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelFullAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserModelData(com.jalnelor.app.profile.models.UserModel ViewModelUserModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserModel(androidx.lifecycle.LiveData<com.jalnelor.app.profile.models.Response<com.jalnelor.app.profile.models.UserModel>> ViewModelUserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidatingSession(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidatingSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Bits 0x1 to 0x200 mark the ten observed fields, 0x400
     * the view model, 0x1000 the event handler, 0x2000 util and 0x4000 a full invalidate. A block
     * runs only when its mask overlaps these bits, and 0x4000 is in every mask, so a full
     * invalidate recomputes everything. The higher bits of dirtyFlags and every bit of
     * dirtyFlags_1 are set during this pass. They record which side of a condition was taken, so
     * later steps build only the text that side needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // snapshot and clear the pending dirty flags
        synchronized(this) {
            // Changes that arrive while this pass runs set fresh bits under the same lock and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        ProfileViewModel vm = mViewModel;
        ProfileActivity.EventHandler eventHandler = mEventHandler;
        Util.Companion util = mUtil;
        Integer numFollowersValue = null;
        Boolean isBlockedValue = null;
        boolean dominantColorUnset = false;
        int dominantColor = 0;
        boolean userModelOnline = false;
        UserProfile userProfile = null;
        boolean followInProgress = false;
        boolean userModelMissing = false;
        boolean ratingIsZero = false;
        Integer userModelRating = null;
        int editProfileVisibility = 0;
        int uniqueBadgeVisibility = 0;
        boolean onlineIndicatorSelected = false;
        int ratingTextColor = 0;
        float numStar = 0.0f;
        String userModelUniqueBadge = null;
        String userModelUsername = null;
        String joinedSinceText = null;
        boolean descriptionIsNull = false;
        int numFollowers = 0;
        boolean hasTwoBadges = false;
        int descriptionVisibility = 0;
        int verificationIconVisibility = 0;
        boolean handlerIsNull = false;
        Bitmap fullAvatar = null;
        int postSpinIndicatorVisibility = 0;
        boolean hasThreeBadges = false;
        int frameLayoutVisibility = 0;
        LiveData<Response<UserProfile>> vmUserProfileModel = null;
        int badgeCount = 0;
        String userProfileHandler = null;
        int ratingValue = 0;
        String userProfileDescription = null;
        Response userProfileResponse = null;
        MutableLiveData<Boolean> vmIsBlocked = null;
        List<String> badges = null;
        boolean isBlocked = false;
        String userProfileLocation = null;
        Response userModelResponse = null;
        int badge1Visibility = 0;
        boolean handlerNotNull = false;
        String vmUsername = null;
        boolean hasOneBadge = false;
        boolean notOwnProfile = false;
        boolean ownProfile = false;
        UserModel userModel = null;
        LiveData<Response<UserModel>> vmUserModel = null;
        boolean followed = false;
        int badge2Visibility = 0;
        int badge3Visibility = 0;
        int commissionVisibility = 0;
        int joinedSinceVisibility = 0;
        int badgesLayoutVisibility = 0;
        int blockIconVisibility = 0;

        if ((dirtyFlags & 0x67ffL) != 0) {
            // A null LiveData, response or data leaves both inProgress and followed false, so the
            // button shows the follow text.
            if ((dirtyFlags & 0x4402L) != 0) {
                MutableLiveData<Response<FollowingState>> vmFollowingState = null;
                if (vm != null) {
                    // read vm.followingState
                    vmFollowingState = vm.getFollowingState();
                }
                updateLiveDataRegistration(1, vmFollowingState);
                Response<FollowingState> followingStateResponse = vmFollowingState != null ? vmFollowingState.getValue() : null;
                FollowingState followingState = followingStateResponse != null ? followingStateResponse.getData() : null;
                followInProgress = followingState == FollowingState.inProgress;
                followed = followingState == FollowingState.followed;
                // 0x80000 records "not in progress". Only then does followed pick the button text.
                if (followInProgress) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    dirtyFlags |= followed ? 0x4000000000000L : 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x4405L) != 0) {
                if (vm != null) {
                    // read vm.userProfileModel
                    vmUserProfileModel = vm.getUserProfileModel();
                }
                updateLiveDataRegistration(2, vmUserProfileModel);
                userProfileResponse = vmUserProfileModel != null ? vmUserProfileModel.getValue() : null;
                userProfile = userProfileResponse != null ? (UserProfile) userProfileResponse.getData() : null;
                // This also observes the profile object itself, so a property change inside it
                // raises field 0 without a new LiveData value.
                updateRegistration(0, userProfile);
                Boolean verified = null;
                if (userProfile != null) {
                    userProfileHandler = userProfile.getHandler();
                    userProfileDescription = userProfile.getDescription();
                    userProfileLocation = userProfile.getLocation();
                    verified = userProfile.isVerified();
                }
                handlerIsNull = userProfileHandler == null;
                handlerNotNull = userProfileHandler != null;
                descriptionIsNull = userProfileDescription == null;
                // A null verified flag unboxes to false and hides the icon.
                boolean isVerified = ViewDataBinding.safeUnbox(verified);
                dirtyFlags_1 |= handlerIsNull ? 0x4000L : 0x2000L;
                dirtyFlags_1 |= handlerNotNull ? 0x400L : 0x200L;
                if (descriptionIsNull) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags_1 |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags_1 |= 0x20000L;
                }
                dirtyFlags |= isVerified ? 0x400000000000L : 0x200000000000L;
                // Only a null description is GONE. Blank text is still shown.
                descriptionVisibility = descriptionIsNull ? View.GONE : View.VISIBLE;
                verificationIconVisibility = isVerified ? View.VISIBLE : View.GONE;
            }
            // ownProfile feeds edit-button visibility, the follow spinner and the contact and dial
            // rules, so its mask spans all of their triggers.
            if ((dirtyFlags & 0x4417L) != 0) {
                if (vm != null) {
                    // read vm.ownProfile
                    ownProfile = vm.isOwnProfile();
                }
                if ((dirtyFlags & 0x4400L) != 0) {
                    dirtyFlags |= ownProfile ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x4415L) != 0) {
                    dirtyFlags |= ownProfile ? 0x1000000000L : 0x800000000L;
                }
                // The edit button is visible only on the user's own profile.
                editProfileVisibility = ((dirtyFlags & 0x4400L) != 0 && !ownProfile) ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x4402L) != 0) {
                    notOwnProfile = !ownProfile;
                    dirtyFlags |= notOwnProfile ? 0x10000000000L : 0x8000000000L;
                }
            }
            // The util bit 0x2000 is in this mask because the follower text is chosen through
            // util.isArabicPlural.
            if ((dirtyFlags & 0x6408L) != 0) {
                MutableLiveData<Integer> vmNumFollowers = null;
                if (vm != null) {
                    // read vm.numFollowers
                    vmNumFollowers = vm.getNumFollowers();
                }
                updateLiveDataRegistration(3, vmNumFollowers);
                numFollowersValue = vmNumFollowers != null ? vmNumFollowers.getValue() : null;
                // A null count unboxes to 0.
                numFollowers = ViewDataBinding.safeUnbox(numFollowersValue);
            }
            if ((dirtyFlags & 0x4410L) != 0) {
                if (vm != null) {
                    // read vm.isBlocked
                    vmIsBlocked = vm.isBlocked();
                }
                updateLiveDataRegistration(4, vmIsBlocked);
                isBlockedValue = vmIsBlocked != null ? vmIsBlocked.getValue() : null;
                // A null blocked state unboxes to false.
                isBlocked = ViewDataBinding.safeUnbox(isBlockedValue);
                if (isBlocked) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags_1 |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags_1 |= 0x20000000L;
                }
                blockIconVisibility = isBlocked ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE, so the badges area keeps its space while blocked.
                badgesLayoutVisibility = isBlocked ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4420L) != 0) {
                LiveData<Integer> vmDominantColor = null;
                if (vm != null) {
                    // read vm.dominantColor
                    vmDominantColor = vm.getDominantColor();
                }
                updateLiveDataRegistration(5, vmDominantColor);
                // A null LiveData or null value unboxes to 0, not -1, so it skips the blue
                // fallback. Colour 0 gives a fully transparent scrim.
                dominantColor = ViewDataBinding.safeUnbox(vmDominantColor != null ? vmDominantColor.getValue() : null);
                // -1 means no color has been extracted yet
                dominantColorUnset = dominantColor == -1;
                dirtyFlags |= dominantColorUnset ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x4440L) != 0) {
                MutableLiveData<Bitmap> vmFullAvatar = null;
                if (vm != null) {
                    // read vm.fullAvatar
                    vmFullAvatar = vm.getFullAvatar();
                }
                updateLiveDataRegistration(6, vmFullAvatar);
                fullAvatar = vmFullAvatar != null ? vmFullAvatar.getValue() : null;
            }
            // The username is read directly and not observed. It updates only when the view model
            // is set again or everything is invalidated.
            if ((dirtyFlags & 0x4400L) != 0 && vm != null) {
                vmUsername = vm.getUsername();
            }
            // The mask also includes isBlocked and util, because hideFollowers and the rating
            // plural text depend on values read here.
            if ((dirtyFlags & 0x6590L) != 0) {
                if (vm != null) {
                    // read vm.userModel
                    vmUserModel = vm.getUserModel();
                }
                updateLiveDataRegistration(8, vmUserModel);
                userModelResponse = vmUserModel != null ? vmUserModel.getValue() : null;
                userModel = userModelResponse != null ? (UserModel) userModelResponse.getData() : null;
                // This observes the user model object as field 7, for the same reason.
                updateRegistration(7, userModel);
                if ((dirtyFlags & 0x4580L) != 0) {
                    Date joinedSinceDate = null;
                    Float userModelNumStar = null;
                    Boolean didPay = null;
                    if (userModel != null) {
                        joinedSinceDate = userModel.getJoinedSinceDate();
                        // Both read online status. One drives the indicator's selected state and
                        // the other picks the last-seen label.
                        onlineIndicatorSelected = userModel.isOnline();
                        userModelOnline = userModel.isOnline();
                        userModelNumStar = userModel.getNumStar();
                        didPay = userModel.getDidPay();
                        badges = userModel.getBadges();
                        userModelUniqueBadge = userModel.getUniqueBadge();
                        userModelUsername = userModel.getUsername();
                    }
                    if (userModelOnline) {
                            dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000L;
                    }
                    boolean joinedSinceDateIsNull = joinedSinceDate == null;
                    joinedSinceText = HJUtilities.timeStringSingleMetricWithDate(getRoot().getContext(), joinedSinceDate, true);
                    numStar = ViewDataBinding.safeUnbox(userModelNumStar);
                    boolean paid = ViewDataBinding.safeUnbox(didPay);
                    boolean uniqueBadgeIsNull = userModelUniqueBadge == null;
                    dirtyFlags |= joinedSinceDateIsNull ? 0x10000000000000L : 0x8000000000000L;
                    dirtyFlags |= paid ? 0x400000L : 0x200000L;
                    dirtyFlags |= uniqueBadgeIsNull ? 0x4000000L : 0x2000000L;
                    // A null badge list counts as 0 badges.
                    badgeCount = badges != null ? badges.size() : 0;
                    joinedSinceVisibility = joinedSinceDateIsNull ? View.GONE : View.VISIBLE;
                    commissionVisibility = paid ? View.VISIBLE : View.GONE;
                    uniqueBadgeVisibility = uniqueBadgeIsNull ? View.GONE : View.VISIBLE;
                    // Thresholds per slot. With 2 badges, slots 1 and 2 are VISIBLE and slot 3 is
                    // GONE.
                    hasTwoBadges = badgeCount >= 2;
                    hasOneBadge = badgeCount >= 1;
                    hasThreeBadges = badgeCount >= 3;
                    if (hasTwoBadges) {
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags_1 |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags_1 |= 0x2000000L;
                    }
                    if (hasOneBadge) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    if (hasThreeBadges) {
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags_1 |= 0x8L;
                    }
                    badge2Visibility = hasTwoBadges ? View.VISIBLE : View.GONE;
                    badge1Visibility = hasOneBadge ? View.VISIBLE : View.GONE;
                    badge3Visibility = hasThreeBadges ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x4590L) != 0) {
                    // A missing user model hides the follower count.
                    userModelMissing = userModel == null;
                    dirtyFlags |= userModelMissing ? 0x4000000000000000L : 0x2000000000000000L;
                }
                if ((dirtyFlags & 0x6580L) != 0) {
                    if (userModel != null) {
                        userModelRating = userModel.getRating();
                    }
                    // A null rating unboxes to 0. A missing rating therefore gets the no-rating
                    // text and the empty-star colour, while the rating frame turns INVISIBLE.
                    ratingValue = ViewDataBinding.safeUnbox(userModelRating);
                    if ((dirtyFlags & 0x4580L) != 0) {
                        ratingIsZero = ratingValue == 0;
                        if ((dirtyFlags & 0x800000L) != 0) {
                            dirtyFlags_1 |= ratingIsZero ? 0x4L : 0x2L;
                        }
                        dirtyFlags_1 |= ratingIsZero ? 0x10000L : 0x8000L;
                        // 0 uses rating_star_empty; any other rating uses hj_color_blue.
                        ratingTextColor = getColorFromResource(mboundView9, ratingIsZero ? R.color.rating_star_empty : R.color.hj_color_blue);
                    }
                    if ((dirtyFlags & 0x4580L) != 0) {
                        boolean ratingIsNull = userModelRating == null;
                        dirtyFlags_1 |= ratingIsNull ? 0x40L : 0x20L;
                        frameLayoutVisibility = ratingIsNull ? View.INVISIBLE : View.VISIBLE;
                    }
                }
            }
            if ((dirtyFlags & 0x4600L) != 0) {
                MutableLiveData<Boolean> vmIsValidatingSession = null;
                if (vm != null) {
                    // read vm.isValidatingSession
                    vmIsValidatingSession = vm.isValidatingSession();
                }
                updateLiveDataRegistration(9, vmIsValidatingSession);
                boolean validatingSession = ViewDataBinding.safeUnbox(vmIsValidatingSession != null ? vmIsValidatingSession.getValue() : null);
                dirtyFlags_1 |= validatingSession ? 0x400000L : 0x200000L;
                // The spinner is visible only while the session is being validated.
                postSpinIndicatorVisibility = validatingSession ? View.VISIBLE : View.GONE;
            }
        }
        OnClickListenerImpl avatarClickListener = null;
        OnClickListenerImpl2 openRatingsListener = null;
        OnClickListenerImpl1 bannerClickListener = null;
        // The same listener instances are reused across passes, with only their handler replaced.
        // With a null handler all three stay null, which clears clicks on the banner, rating frame
        // and avatar.
        if ((dirtyFlags & 0x5000L) != 0 && eventHandler != null) {
            avatarClickListener = (mEventHandlerAvatarClickAndroidViewViewOnClickListener == null
                    ? (mEventHandlerAvatarClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                    : mEventHandlerAvatarClickAndroidViewViewOnClickListener).setValue(eventHandler);
            bannerClickListener = (mEventHandlerBannerClickAndroidViewViewOnClickListener == null
                    ? (mEventHandlerBannerClickAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                    : mEventHandlerBannerClickAndroidViewViewOnClickListener).setValue(eventHandler);
            openRatingsListener = (mEventHandlerOpenRatingsAndroidViewViewOnClickListener == null
                    ? (mEventHandlerOpenRatingsAndroidViewViewOnClickListener = new OnClickListenerImpl2())
                    : mEventHandlerOpenRatingsAndroidViewViewOnClickListener).setValue(eventHandler);
        }
        boolean ratingArabicPlural = false;
        boolean followersArabicPlural = false;
        // With a null util both plural checks stay false, so the singular follower and rating
        // strings are used.
        if ((dirtyFlags & 0x6588L) != 0) {
            if ((dirtyFlags & 0x6580L) != 0) {
                if (util != null) {
                    ratingArabicPlural = util.isArabicPlural(ratingValue);
                }
                if (ratingArabicPlural) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6408L) != 0) {
                if (util != null) {
                    followersArabicPlural = util.isArabicPlural(numFollowers);
                }
                dirtyFlags |= followersArabicPlural ? 0x1000000000000000L : 0x800000000000000L;
            }
        }
        String followerSingularText = null;
        // 0x800000000000000 means the follower count is not plural.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            // The boxed count is passed as is and may be null when the LiveData holds no value.
            followerSingularText = textView3.getResources().getString(R.string.follower, numFollowersValue);
        }
        // -1 falls back to hj_color_blue. Outside this mask the colour is not applied, so
        // resetting it to 0 has no visible effect.
        if ((dirtyFlags & 0x4420L) != 0) {
            if (dominantColorUnset) {
                dominantColor = getColorFromResource(collapseToolbar, R.color.hj_color_blue);
            }
        }
        else {
            dominantColor = 0;
        }
        int progressBar7Visibility = 0;
        if ((dirtyFlags & 0x4402L) != 0) {
            // The spinner appears only on another user's profile while a follow request is in
            // progress.
            boolean showFollowProgress = notOwnProfile && followInProgress;
            if (showFollowProgress) {
                    dirtyFlags_1 |= 0x1L;
            }
            else {
                    dirtyFlags |= 0x8000000000000000L;
            }
            progressBar7Visibility = showFollowProgress ? View.VISIBLE : View.GONE;
        }
        String lastSeenText = null;
        String ratingPluralText = null;
        // These are second reads for short-circuited ORs whose first operand came out false. They
        // fetch only what that OR still needs: isBlocked, the rating for the plural text, or the
        // last-seen date.
        if ((dirtyFlags & 0x2000000801000000L) != 0 || (dirtyFlags_1 & 0x80000L) != 0) {
            if ((dirtyFlags & 0x2000000800000000L) != 0) {
                // This runs when the profile is not the user's own (0x800000000) or the user model
                // is present (0x2000000000000000). In both cases isBlocked decides ownOrBlocked or
                // hideFollowers.
                MutableLiveData<Boolean> isBlockedLiveData = vm != null ? vm.isBlocked() : vmIsBlocked;
                updateLiveDataRegistration(4, isBlockedLiveData);
                isBlocked = ViewDataBinding.safeUnbox(isBlockedLiveData != null ? isBlockedLiveData.getValue() : isBlockedValue);
                if ((dirtyFlags & 0x4410L) != 0) {
                    if (isBlocked) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags_1 |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags_1 |= 0x20000000L;
                    }
                }
            }
            // 0x1000000 means the rating needs the plural string. 0x80000 in dirtyFlags_1 means
            // the user is not online, so the last-seen text is needed. Both re-read the user
            // model.
            if ((dirtyFlags & 0x1000000L) != 0 || (dirtyFlags_1 & 0x80000L) != 0) {
                if (vm != null) {
                    vmUserModel = vm.getUserModel();
                }
                updateLiveDataRegistration(8, vmUserModel);
                if (vmUserModel != null) {
                    userModelResponse = vmUserModel.getValue();
                }
                if (userModelResponse != null) {
                    userModel = (UserModel) userModelResponse.getData();
                }
                updateRegistration(7, userModel);
                if ((dirtyFlags_1 & 0x80000L) != 0) {
                    Date lastSeenDate = userModel != null ? userModel.getLastSeenDate() : null;
                    String lastSeenTime = HJUtilities.timeStringSingleMetricWithDate(getRoot().getContext(), lastSeenDate, false);
                    lastSeenText = barLastSeen.getResources().getString(R.string.last_seen, lastSeenTime);
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (userModel != null) {
                        userModelRating = userModel.getRating();
                    }
                    ratingPluralText = mboundView9.getResources().getString(R.string.rating_plural, userModelRating);
                }
            }
        }
        String followStateText = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (followed) {
                followStateText = followButton.getResources().getString(R.string.followed);
            }
            else {
                followStateText = followButton.getResources().getString(R.string.follow);
            }
        }
        String thirdBadge = null;
        // Badges are read from the end of the list. With [a, b, c, d], the first slot shows d
        // (index 3), the second c (index 2) and the third b (index 1); a is never shown.
        // 0x400000000000000 means three or more badges.
        if ((dirtyFlags & 0x400000000000000L) != 0 && badges != null) {
            thirdBadge = getFromList(badges, badgeCount - 3);
        }
        String secondBadge = null;
        // 0x4000000 in dirtyFlags_1 means two or more badges.
        if ((dirtyFlags_1 & 0x4000000L) != 0 && badges != null) {
            secondBadge = getFromList(badges, badgeCount - 2);
        }
        boolean descriptionBlank = false;
        // 0x20000 in dirtyFlags_1 means the description is not null, so trimming cannot throw.
        if ((dirtyFlags_1 & 0x20000L) != 0) {
            String trimmedDescription = userProfileDescription != null ? userProfileDescription.trim() : null;
            if (trimmedDescription != null) {
                descriptionBlank = trimmedDescription.isEmpty();
            }
        }
        boolean promptCreateHandler = false;
        int userIdVisibility = 0;
        int userIdTextColor = 0;
        if ((dirtyFlags & 0x4405L) != 0) {
            // The user id shows when a handler exists or on the user's own profile. Otherwise it
            // is INVISIBLE and keeps its space.
            boolean showUserId = handlerNotNull || ownProfile;
            // own profile without a handler asks the user to create one
            promptCreateHandler = handlerIsNull && ownProfile;
            dirtyFlags |= showUserId ? 0x40000000000000L : 0x20000000000000L;
            if (promptCreateHandler) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x1000000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x800000000000L;
            }
            userIdVisibility = showUserId ? View.VISIBLE : View.INVISIBLE;
            // The create-handler prompt is blue; a normal handler is gray.
            userIdTextColor = getColorFromResource(userId, promptCreateHandler ? R.color.hj_color_blue : R.color.gray);
        }
        String followerPluralText = null;
        // 0x1000000000000000 means the follower count is plural.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            followerPluralText = textView3.getResources().getString(R.string.follower_plural, numFollowersValue);
        }
        String firstBadge = null;
        // 0x40000 means at least one badge.
        if ((dirtyFlags & 0x40000L) != 0 && badges != null) {
            firstBadge = getFromList(badges, badgeCount - 1);
        }
        // The non-plural bit 0x800000 is set only after the plural check further down, so the zero
        // test inside the user model block cannot see it on the same pass. The zero test and its
        // branch bits are redone here.
        if ((dirtyFlags & 0x800000L) != 0) {
            ratingIsZero = ratingValue == 0;
            dirtyFlags_1 |= ratingIsZero ? 0x4L : 0x2L;
            if ((dirtyFlags & 0x4580L) != 0) {
                dirtyFlags_1 |= ratingIsZero ? 0x10000L : 0x8000L;
            }
        }
        String secondBadgeText = null;
        String thirdBadgeText = null;
        String lastSeenLabel = null;
        if ((dirtyFlags & 0x4580L) != 0) {
            // Empty strings clear slot text when there are too few badges.
            if (!hasOneBadge) {
                firstBadge = "";
            }
            thirdBadgeText = hasThreeBadges ? thirdBadge : "";
            // An online user shows user_online; otherwise the formatted last-seen text is shown.
            lastSeenLabel = userModelOnline ? barLastSeen.getResources().getString(R.string.user_online) : lastSeenText;
            secondBadgeText = hasTwoBadges ? secondBadge : "";
        }
        else {
            // Outside the user model mask the badge text is not applied.
            firstBadge = null;
        }
        String followButtonText = null;
        if ((dirtyFlags & 0x4402L) != 0) {
            // While a follow is in progress the button text is empty and the spinner is shown
            // instead.
            followButtonText = followInProgress ? "" : followStateText;
        }
        boolean ownOrBlocked = false;
        int contactVisibility = 0;
        if ((dirtyFlags & 0x4415L) != 0) {
            // The user's own profile or a blocked one hides follow, message and the contact
            // separator.
            ownOrBlocked = ownProfile || isBlocked;
            dirtyFlags |= ownOrBlocked ? 0x40000000000L : 0x20000000000L;
            if ((dirtyFlags & 0x4410L) != 0) {
                dirtyFlags_1 |= ownOrBlocked ? 0x1000L : 0x800L;
                contactVisibility = ownOrBlocked ? View.GONE : View.VISIBLE;
            }
        }
        String followersText = null;
        if ((dirtyFlags & 0x6408L) != 0) {
            followersText = followersArabicPlural ? followerPluralText : followerSingularText;
        }
        int textView3Visibility = 0;
        if ((dirtyFlags & 0x4590L) != 0) {
            // INVISIBLE keeps the layout stable while the follower count is hidden.
            boolean hideFollowers = userModelMissing || isBlocked;
            dirtyFlags_1 |= hideFollowers ? 0x100L : 0x80L;
            textView3Visibility = hideFollowers ? View.INVISIBLE : View.VISIBLE;
        }
        int descriptionSeparatorVisibility = 0;
        if ((dirtyFlags & 0x4405L) != 0) {
            // Only description text that is null or whitespace hides the separator. For "  ", the
            // description stays VISIBLE with blank text but the separator is GONE.
            boolean hideDescriptionSeparator = descriptionIsNull || descriptionBlank;
            if (hideDescriptionSeparator) {
                    dirtyFlags_1 |= 0x1000000L;
            }
            else {
                    dirtyFlags_1 |= 0x800000L;
            }
            descriptionSeparatorVisibility = hideDescriptionSeparator ? View.GONE : View.VISIBLE;
        }
        String ratingText = null;
        boolean hideDial = false;
        // 0x20000000000 means the profile is neither the user's own nor blocked, so the view
        // model's mobile-hiding setting decides the dial. 0x2 in dirtyFlags_1 means a non-zero
        // rating that is not plural, which uses the plain rating string.
        if ((dirtyFlags & 0x20000000000L) != 0 || (dirtyFlags_1 & 0x2L) != 0) {
            if ((dirtyFlags & 0x20000000000L) != 0 && vm != null) {
                hideDial = vm.getShouldHideMobile();
            }
            if ((dirtyFlags_1 & 0x2L) != 0) {
                LiveData<Response<UserModel>> userModelLiveData = vm != null ? vm.getUserModel() : vmUserModel;
                updateLiveDataRegistration(8, userModelLiveData);
                if (userModelLiveData != null) {
                    userModelResponse = userModelLiveData.getValue();
                }
                UserModel ratedUserModel = userModelResponse != null ? (UserModel) userModelResponse.getData() : userModel;
                updateRegistration(7, ratedUserModel);
                // If the re-read gives no response, this falls back to the rating read earlier in
                // this pass.
                Integer rating = ratedUserModel != null ? ratedUserModel.getRating() : userModelRating;
                ratingText = mboundView9.getResources().getString(R.string.rating, rating);
            }
        }
        String userIdText = null;
        if ((dirtyFlags & 0x8000000L) != 0) {
            // For handler "abc" this gives "@abc". 0x8000000 means the create-handler prompt is
            // not shown. On another user's profile with no handler the text is still formed, but
            // userId is INVISIBLE then.
            userIdText = "@" + userProfileHandler;
        }
        if ((dirtyFlags & 0x4405L) != 0) {
            // An own profile without a handler replaces the text with the create_handler prompt.
            if (promptCreateHandler) {
                userIdText = userId.getResources().getString(R.string.create_handler);
            }
        }
        else {
            userIdText = null;
        }
        // The dial is always hidden on the user's own profile or a blocked one, whatever the
        // mobile-hiding setting.
        if ((dirtyFlags & 0x4415L) != 0) {
            if (ownOrBlocked) {
                hideDial = true;
            }
            dirtyFlags |= hideDial ? 0x100000000000L : 0x80000000000L;
        }
        else {
            hideDial = false;
        }
        // A zero rating replaces the text with no_rating. For example, rating 0 shows that string,
        // not a formatted "0".
        if ((dirtyFlags & 0x800000L) != 0) {
            if (ratingIsZero) {
                ratingText = mboundView9.getResources().getString(R.string.no_rating);
            }
        }
        else {
            ratingText = null;
        }
        // When util reports an Arabic plural, the rating_plural text built above is kept.
        // Otherwise the singular or no-rating text is used.
        if ((dirtyFlags & 0x6580L) != 0) {
            if (!ratingArabicPlural) {
                ratingPluralText = ratingText;
            }
        }
        else {
            ratingPluralText = null;
        }
        int dialVisibility = 0;
        boolean contactMissing = false;
        // 0x80000000000 means the dial is not already hidden, so the contact is checked. A profile
        // with a null contact hides the dial too.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            LiveData<Response<UserProfile>> userProfileLiveData = vm != null ? vm.getUserProfileModel() : vmUserProfileModel;
            updateLiveDataRegistration(2, userProfileLiveData);
            if (userProfileLiveData != null) {
                userProfileResponse = userProfileLiveData.getValue();
            }
            UserProfile contactProfile = userProfileResponse != null ? (UserProfile) userProfileResponse.getData() : userProfile;
            updateRegistration(0, contactProfile);
            contactMissing = (contactProfile != null ? contactProfile.getContact() : null) == null;
        }
        // The dial is GONE when it was hidden for any reason or the contact is missing. Otherwise
        // 0 leaves it VISIBLE.
        if ((dirtyFlags & 0x4415L) != 0 && (hideDial || contactMissing)) {
            dialVisibility = View.GONE;
        }

        // Click listeners from numbered callbacks are attached only on a full invalidate. They
        // read mEventHandler at click time, so swapping the handler needs no rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.addPostFab.setOnClickListener(mCallback29);
            this.badgeIcon1.setOnClickListener(mCallback18);
            this.badgeIcon2.setOnClickListener(mCallback20);
            this.badgeIcon3.setOnClickListener(mCallback22);
            this.commissionIcon.setOnClickListener(mCallback24);
            this.commissionLabel.setOnClickListener(mCallback25);
            this.dial.setOnClickListener(mCallback28);
            this.editProfile.setOnClickListener(mCallback14);
            this.followButton.setOnClickListener(mCallback13);
            this.joinedSinceIcon.setOnClickListener(mCallback16);
            this.location.setOnClickListener(mCallback26);
            this.mboundView19.setOnClickListener(mCallback17);
            this.mboundView21.setOnClickListener(mCallback19);
            this.mboundView23.setOnClickListener(mCallback21);
            this.mboundView25.setOnClickListener(mCallback23);
            this.message.setOnClickListener(mCallback27);
            this.uniqueBadge.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x4580L) != 0) {
            this.badgeIcon1.setVisibility(badge1Visibility);
            this.badgeIcon2.setVisibility(badge2Visibility);
            this.badgeIcon3.setVisibility(badge3Visibility);
            TextViewBindingAdapter.setText(this.barLastSeen, lastSeenLabel);
            TextViewBindingAdapter.setText(this.barUsername, userModelUsername);
            this.commissionIcon.setVisibility(commissionVisibility);
            this.commissionLabel.setVisibility(commissionVisibility);
            this.frameLayout.setVisibility(frameLayoutVisibility);
            this.joinedSinceIcon.setVisibility(joinedSinceVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, joinedSinceText);
            this.mboundView19.setVisibility(joinedSinceVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, firstBadge);
            this.mboundView21.setVisibility(badge1Visibility);
            TextViewBindingAdapter.setText(this.mboundView23, secondBadgeText);
            this.mboundView23.setVisibility(badge2Visibility);
            TextViewBindingAdapter.setText(this.mboundView25, thirdBadgeText);
            this.mboundView25.setVisibility(badge3Visibility);
            this.mboundView9.setTextColor(ratingTextColor);
            Application.setViewSelected(this.onlineIndicator, onlineIndicatorSelected);
            RatingBarBindingAdapter.setRating(this.ratingBar, numStar);
            TextViewBindingAdapter.setText(this.uniqueBadge, userModelUniqueBadge);
            this.uniqueBadge.setVisibility(uniqueBadgeVisibility);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            this.badgesLayout.setVisibility(badgesLayoutVisibility);
            this.blockIcon.setVisibility(blockIconVisibility);
            this.contactSeparator.setVisibility(contactVisibility);
            this.followButton.setVisibility(contactVisibility);
            this.mboundView38.setVisibility(blockIconVisibility);
            this.message.setVisibility(contactVisibility);
            this.recyclerView.setVisibility(badgesLayoutVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.bannerIV.setOnClickListener(bannerClickListener);
            this.frameLayout.setOnClickListener(openRatingsListener);
            this.logoProfile.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            // The same colour drives both the content scrim and the status bar scrim.
            this.collapseToolbar.setContentScrim(Converters.convertColorToDrawable(dominantColor));
            this.collapseToolbar.setStatusBarScrim(Converters.convertColorToDrawable(dominantColor));
        }
        // The dial and its separator always share one visibility.
        if ((dirtyFlags & 0x4415L) != 0) {
            this.contactVerticalSeparator.setVisibility(dialVisibility);
            this.dial.setVisibility(dialVisibility);
        }
        if ((dirtyFlags & 0x4405L) != 0) {
            TextViewBindingAdapter.setText(this.description, userProfileDescription);
            this.description.setVisibility(descriptionVisibility);
            this.descriptionSeparator.setVisibility(descriptionSeparatorVisibility);
            TextViewBindingAdapter.setText(this.mboundView31, userProfileLocation);
            TextViewBindingAdapter.setText(this.userId, userIdText);
            this.userId.setTextColor(userIdTextColor);
            this.userId.setVisibility(userIdVisibility);
            this.verificationIcon.setVisibility(verificationIconVisibility);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.editProfile.setVisibility(editProfileVisibility);
            TextViewBindingAdapter.setText(this.username, vmUsername);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            Application.setViewSelected(this.followButton, followed);
            this.progressBar7.setVisibility(progressBar7Visibility);
        }
        if ((dirtyFlags & 0x4440L) != 0) {
            ImageSearchActivity.showBitmap(this.fullProfileImage, fullAvatar);
        }
        // The mask includes util because the rating text depends on the plural check.
        if ((dirtyFlags & 0x6580L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, ratingPluralText);
        }
        if ((dirtyFlags & 0x4600L) != 0) {
            this.postSpinIndicator.setVisibility(postSpinIndicatorVisibility);
        }
        // The follower text depends on the count and util, while its visibility below depends on
        // the user model and blocked state.
        if ((dirtyFlags & 0x6408L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, followersText);
        }
        if ((dirtyFlags & 0x4590L) != 0) {
            this.textView3.setVisibility(textView3Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match those given to the callbacks in the constructor. An icon and its label share
        // an action: 4 and 5 open the joined-since badge, 6 to 11 the badges, 12 and 13 the
        // paid-commission badge.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                // The handler is read at click time. A null handler makes the click do nothing.
                if (eventHandler != null) {
                    eventHandler.followButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.openProfileSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onStoreCommercialActivityClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onJoinedSinceBadgeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onJoinedSinceBadgeClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onBadgeClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onBadgeClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onBadgeClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onBadgeClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onBadgeClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onBadgeClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onPaidCommissionBadgeClick();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onPaidCommissionBadgeClick();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.openLocation();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.messageUser();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.dialUser();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                com.jalnelor.app.profile.ProfileActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.postNewAd();
                }
                break;
            }
            default: {
                break;
            }
        }
        }

    // Listener Impl Classes
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalnelor.app.profile.ProfileActivity.EventHandler value;
        /**
         * This returns null for a null handler, so the view gets no listener instead of one that
         * would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.jalnelor.app.profile.ProfileActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here when the listener was attached through setValue's non-null
            // return.
            this.value.avatarClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalnelor.app.profile.ProfileActivity.EventHandler value;
        public OnClickListenerImpl1 setValue(com.jalnelor.app.profile.ProfileActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.bannerClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.jalnelor.app.profile.ProfileActivity.EventHandler value;
        public OnClickListenerImpl2 setValue(com.jalnelor.app.profile.ProfileActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.openRatings(arg0);
        }
    }
}
