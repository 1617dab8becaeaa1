/*
 * Binds a FiltersViewModel, an isSearchActivity flag and a FiltersFragment.EventHandler to a row
 * of filter buttons: region, city, neighborhood, car model, extra filters, maps, layout toggle and
 * a near-by toggle. The setters and the LiveData change callbacks only set bits in two long dirty
 * masks and ask for a rebind. executeBindings later copies and clears those masks, reads only the
 * LiveData values whose bits are set, derives labels, selection states and visibilities, and
 * writes them to the views. Each conditional expression records the branch it took as an extra
 * high bit, so later steps read a getter only when their branch is live. Clicks go through
 * numbered callbacks into _internalCallbackOnClick, which forwards them to whatever handler is
 * current at click time.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnelor.app.Application;
import com.jalnelor.app.R;
import com.jalnelor.app.fetchAds.domain.models.Area;
import com.jalnelor.app.fetchAds.domain.models.FilterListItem;
import com.jalnelor.app.fetchAds.domain.models.Filters;
import com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment;
import com.jalnelor.app.fetchAds.ui.filtering.FiltersViewModel;
import com.jalnelor.app.util.ListMode;

/**
 * Implements the Listener interface of the app's callback OnClickListener, so each of the seven
 * numbered callbacks built in the constructor reports its id back to _internalCallbackOnClick.
 */
public class FiltersLayoutBindingImpl extends FiltersLayoutBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings is given null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to slots 9 to 14 of the bindings
        // array; the bound views take the lower slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalScrollView, 9);
        sViewsWithIds.put(R.id.radioGroupParent, 10);
        sViewsWithIds.put(R.id.button_camera, 11);
        sViewsWithIds.put(R.id.forum_button, 12);
        sViewsWithIds.put(R.id.btnAddForum, 13);
        sViewsWithIds.put(R.id.filtersRecyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows regionText, opens the region picker through callback id 1, takes regionsSelected as
     * its selected state and searchOrPostsVisibility as its visibility.
     */
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView1;
    /**
     * Shows cityText, opens the city picker through callback id 2, takes citiesSelected as its
     * selected state and cityButtonVisibility as its visibility.
     */
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView2;
    /**
     * Shows the layout icon text built from layoutType, calls changeLayout through callback id 7
     * and follows searchOrPostsVisibility.
     */
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The callbacks are created once in the constructor with fixed ids 1 to 7, and executeBindings
     * attaches them only when the invalidate-all bit is set. Each one reads mEventHandler at click
     * time, so replacing the handler needs no new listener on those views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Listener object reused for nearByCB. executeBindings creates it lazily the first time a
     * non-null handler is bound, and after that it only swaps the handler the object holds.
     */
    private com.jalnelor.app.databinding.FiltersLayoutBindingImpl.OnClickListenerImpl mEventHandlerToggleNearByFilterAndroidViewViewOnClickListener;

    /**
     * Low bits 0x1 to 0x100 follow LiveData fields 0 to 8, bits 0x200, 0x400 and 0x800 follow
     * eventHandler, isSearchActivity and viewModel, and 0x1000 means invalidate-all. Higher bits
     * are only set inside executeBindings. The -1 start value is overwritten by the constructor's
     * invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask that holds only branch bits set during executeBindings; invalidateAll resets it
     * to 0.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the root's view hierarchy into a 15-slot array. Tagged bound views go in
     * by their tag index and the id-only views by the positions listed in sViewsWithIds.
     */
    public FiltersLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of LiveData observer slots. It matches the local field
     * ids 0 to 8 that updateLiveDataRegistration uses and that onFieldChange switches on.
     */
    private FiltersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[11]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[4]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.jalnelor.app.util.ToggleImageView) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (com.jalnelor.app.fetchAds.ui.customView.ExtraFiltersTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view, once the view references
        // are stored.
        this.buttonExtraFilters.setTag(null);
        this.buttonFilterModel.setTag(null);
        this.buttonMaps.setTag(null);
        this.itvNeighbourhood.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.joanzapata.iconify.widget.IconTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.joanzapata.iconify.widget.IconTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nearByCB.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.jalnelor.app.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.jalnelor.app.generated.callback.OnClickListener(this, 6);
        mCallback80 = new com.jalnelor.app.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.jalnelor.app.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.jalnelor.app.generated.callback.OnClickListener(this, 7);
        // Schedules the first full pass. Until executeBindings runs, no view has its text,
        // visibility or click listener set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000l;
                mDirtyFlags_1 = 0x0l;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler) variable);
        }
        else if (BR.isSearchActivity == variableId) {
            setIsSearchActivity((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.app.fetchAds.ui.filtering.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setIsSearchActivity(@Nullable java.lang.Boolean IsSearchActivity) {
        this.mIsSearchActivity = IsSearchActivity;
        synchronized(this) {
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(BR.isSearchActivity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalnelor.app.fetchAds.ui.filtering.FiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMapsButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNeighborhoodButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFiltersLiveData((androidx.lifecycle.MutableLiveData<com.jalnelor.app.fetchAds.domain.models.Filters>) object, fieldId);
            case 3 :
                return onChangeViewModelMode((androidx.lifecycle.MutableLiveData<com.jalnelor.app.util.ListMode>) object, fieldId);
            case 4 :
                return onChangeViewModelCityLabel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRegionLabel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowModelButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNeighborhoodLabel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLayoutType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0, so only that id marks bit 0x1 and returns true. The
     * bit reaches the maps button through mask 0x1c09.
     */
    private boolean onChangeViewModelShowMapsButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMapsButton, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
    }
    /**
     * Bit 0x2 for showNeighborhoodButton; it feeds the neighborhood visibility through mask
     * 0x1c0e.
     */
    private boolean onChangeViewModelShowNeighborhoodButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNeighborhoodButton, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
    }
    /**
     * Bit 0x4 is in most masks of executeBindings, because nearly every label, selection state and
     * extra-filter flag reads the Filters value.
     */
    private boolean onChangeViewModelFiltersLiveData(androidx.lifecycle.MutableLiveData<com.jalnelor.app.fetchAds.domain.models.Filters> ViewModelFiltersLiveData, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
    }
    /**
     * Bit 0x8 for mode. The mode value only feeds searchOrPostsMode, and it is read only while
     * isSearchActivity is false.
     */
    private boolean onChangeViewModelMode(androidx.lifecycle.MutableLiveData<com.jalnelor.app.util.ListMode> ViewModelMode, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
    }
    /**
     * Bit 0x10 for cityLabel. It rewrites only the city text, through mask 0x1810.
     */
    private boolean onChangeViewModelCityLabel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCityLabel, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
    }
    /**
     * Bit 0x20 for regionLabel. It rewrites only the region text, through mask 0x1820.
     */
    private boolean onChangeViewModelRegionLabel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelRegionLabel, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
    }
    /**
     * Bit 0x40 for showModelButton. It reaches the model button visibility through mask 0x1c48.
     */
    private boolean onChangeViewModelShowModelButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowModelButton, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x40l;
            }
            return true;
    }
    /**
     * Bit 0x80 for neighborhoodLabel. It rewrites only the neighborhood text, through mask 0x1880.
     */
    private boolean onChangeViewModelNeighborhoodLabel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelNeighborhoodLabel, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x80l;
            }
            return true;
    }
    /**
     * Bit 0x100 for layoutType. It rewrites only the layout icon, through mask 0x1900.
     */
    private boolean onChangeViewModelLayoutType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLayoutType, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x100l;
            }
            return true;
    }

    // Each dirty bit marks an expression that has to be re-evaluated before the views are updated.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Copies and zeroes both masks under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The three variables are read once into locals, and the rest of the pass works on this
        // snapshot.
        FiltersFragment.EventHandler eventHandler = mEventHandler;
        java.lang.Boolean isSearchActivity = mIsSearchActivity;
        FiltersViewModel viewModel = mViewModel;

        OnClickListenerImpl eventHandlerToggleNearByFilter = null;
        // Rebuilds the near-by listener on invalidate-all or a handler change (mask 0x1200). With
        // a null handler the local stays null, and nearByCB gets a null listener at the end.
        if ((dirtyFlags & 0x1200L) != 0 && eventHandler != null) {
            // read eventHandler::toggleNearByFilter
            if (mEventHandlerToggleNearByFilterAndroidViewViewOnClickListener == null) {
                mEventHandlerToggleNearByFilterAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            eventHandlerToggleNearByFilter = mEventHandlerToggleNearByFilterAndroidViewViewOnClickListener.setValue(eventHandler);
        }

        boolean isSearchActivityValue = false;
        // 0x1c4f is invalidate-all, viewModel, isSearchActivity and the filters, mode,
        // showModelButton, showNeighborhoodButton and showMapsButton bits, which together are
        // every input of the mode-dependent visibilities.
        long searchActivityDirty = dirtyFlags & 0x1c4fL;
        if (searchActivityDirty != 0) {
            // A null Boolean unboxes to false.
            isSearchActivityValue = ViewDataBinding.safeUnbox(isSearchActivity);
            if (searchActivityDirty != 0) {
                // Records the branch: bit 48 (281474976710656) when isSearchActivity is true, bit
                // 47 (0x800000000000) when it is false or null. Only bit 47 later allows reading
                // viewModel.mode, so searchOrPostsMode works out as isSearchActivity || mode ==
                // MODE_POSTS, with short-circuit.
                dirtyFlags |= isSearchActivityValue ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags_1 |= isSearchActivityValue ? 4L : 2L;
            }
        }

        // These locals carry values between the stages below. A stage that is skipped leaves its
        // defaults of null, false or 0.
        MutableLiveData<Filters> filtersLiveData = null;
        Filters filters = null;
        Area[] cities = null;
        Area[] regions = null;
        Area[] neighborhoods = null;
        FilterListItem[] carModels = null;
        boolean hasCities = false;
        boolean hasRegions = false;
        boolean hasNeighborhoods = false;
        boolean carModelsNull = false;
        boolean hasCarModels = false;
        boolean tagMomIdIsMinus12 = false;
        MediatorLiveData<String> cityLabel = null;
        String cityLabelValue = null;
        boolean cityLabelNull = false;
        MediatorLiveData<String> regionLabel = null;
        String regionLabelValue = null;
        boolean regionLabelNull = false;
        MediatorLiveData<String> neighborhoodLabel = null;
        String neighborhoodLabelValue = null;
        boolean neighborhoodLabelNull = false;
        String layoutIcon = null;

        // 0x1db4 combines invalidate-all, viewModel, isSearchActivity, filters and the three label
        // bits with layoutType; if none of these changed, this first read stage is skipped.
        if ((dirtyFlags & 0x1db4L) != 0) {
            if ((dirtyFlags & 0x1c04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filtersLiveData
                    filtersLiveData = viewModel.filtersLiveData;
                }
                // Points observer slot 2 at the current filters LiveData, or clears the slot when
                // the view model is null, so later changes reach onChangeViewModelFiltersLiveData.
                updateLiveDataRegistration(2, filtersLiveData);
                if (filtersLiveData != null) {
                    // read viewModel.filtersLiveData.getValue()
                    filters = filtersLiveData.getValue();
                }
                // 0x1804 leaves out isSearchActivity, which has no effect on the area and model
                // arrays, so this part runs only for invalidate-all, viewModel or filters changes.
                long areasDirty = dirtyFlags & 0x1804L;
                if (areasDirty != 0) {
                    if (filters != null) {
                        cities = filters.getCities();
                        regions = filters.getRegions();
                        neighborhoods = filters.getNeighborhoods();
                        carModels = filters.getCarModels();
                    }
                    // A null array counts as absent. An empty array still counts as present here
                    // and is told apart later by its length.
                    hasCities = cities != null;
                    hasRegions = regions != null;
                    hasNeighborhoods = neighborhoods != null;
                    carModelsNull = carModels == null;
                    hasCarModels = carModels != null;
                    if (areasDirty != 0) {
                        // Bit 0x1000 of the second mask, set when cities is non-null, allows the
                        // length check that feeds citiesSelected; 0x800 marks a null array.
                        dirtyFlags_1 |= hasCities ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags_1 & 0x20000L) != 0) {
                        dirtyFlags_1 |= hasCities ? 0x4000L : 0x2000L;
                    }
                    if (areasDirty != 0) {
                        // Bit 0x100000, set when regions is non-null, allows the length check that
                        // feeds regionsSelected.
                        dirtyFlags |= hasRegions ? 0x100000L : 0x80000L;
                    }
                    long areasDirtyAfterRegions = dirtyFlags & 0x1804L;
                    if (areasDirtyAfterRegions != 0) {
                        // Bit 36 of the second mask (68719476736), set when neighborhoods is
                        // non-null, allows the count that feeds neighborhoodsSelected.
                        dirtyFlags_1 |= hasNeighborhoods ? 68719476736L : 34359738368L;
                    }
                    if (areasDirtyAfterRegions != 0) {
                        // The sense is reversed here: a null carModels sets bit 36 of the first
                        // mask, a non-null one sets bit 35 (0x800000000), and only bit 35 lets the
                        // later block count the models for carModelsEmpty.
                        dirtyFlags |= carModelsNull ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x1804L) != 0) {
                        // Bit 34 of the second mask (0x400000000), set when carModels is non-null,
                        // allows carModelsSelected.
                        dirtyFlags_1 |= hasCarModels ? 0x400000000L : 0x200000000L;
                    }
                }
                // A null Filters gives 0, which never matches -12. A match sets bit 44 and makes
                // fourthLevel true without reading isFourthLevel; otherwise bit 43 (0x80000000000)
                // allows that read.
                tagMomIdIsMinus12 = (filters != null ? filters.getTagMomId() : 0) == -12;
                if ((dirtyFlags & 0x1c04L) != 0) {
                    dirtyFlags |= tagMomIdIsMinus12 ? 17592186044416L : 8796093022208L;
                }
            }
            // City label stage: runs for invalidate-all, viewModel or cityLabel changes (0x1810)
            // and registers observer slot 4.
            long cityLabelDirty = dirtyFlags & 0x1810L;
            if (cityLabelDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.cityLabel
                    cityLabel = viewModel.cityLabel;
                }
                updateLiveDataRegistration(4, cityLabel);
                if (cityLabel != null) {
                    cityLabelValue = cityLabel.getValue();
                }
                cityLabelNull = cityLabelValue == null;
                if (cityLabelDirty != 0) {
                    // Bit 26 of the second mask, set when the label is null, selects the
                    // all_cities_text default. Bit 25 (0x2000000), set when it is non-null, allows
                    // the "multi" test in the next stage.
                    dirtyFlags_1 |= cityLabelNull ? 0x4000000L : 0x2000000L;
                }
            }
            long regionLabelDirty = dirtyFlags & 0x1820L;
            if (regionLabelDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.regionLabel
                    regionLabel = viewModel.regionLabel;
                }
                updateLiveDataRegistration(5, regionLabel);
                if (regionLabel != null) {
                    regionLabelValue = regionLabel.getValue();
                }
                regionLabelNull = regionLabelValue == null;
                if (regionLabelDirty != 0) {
                    // Bit 56, set when the region label is null, selects all_regions; bit 55
                    // (0x80000000000000) allows the "multi" test.
                    dirtyFlags |= regionLabelNull ? 72057594037927936L : 36028797018963968L;
                }
            }
            long neighborhoodLabelDirty = dirtyFlags & 0x1880L;
            if (neighborhoodLabelDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.neighborhoodLabel
                    neighborhoodLabel = viewModel.neighborhoodLabel;
                }
                updateLiveDataRegistration(7, neighborhoodLabel);
                if (neighborhoodLabel != null) {
                    neighborhoodLabelValue = neighborhoodLabel.getValue();
                }
                neighborhoodLabelNull = neighborhoodLabelValue == null;
                if (neighborhoodLabelDirty != 0) {
                    // Bit 0x4000, set when the neighborhood label is null, selects
                    // all_neighborhoods; bit 0x2000 allows the "multi" test.
                    dirtyFlags |= neighborhoodLabelNull ? 0x4000L : 0x2000L;
                }
            }
            long layoutTypeDirty = dirtyFlags & 0x1900L;
            if (layoutTypeDirty != 0) {
                MutableLiveData<String> layoutType = null;
                if (viewModel != null) {
                    // read viewModel.layoutType
                    layoutType = viewModel.layoutType;
                }
                updateLiveDataRegistration(8, layoutType);
                // read (layoutType == "small_view")
                boolean isSmallView = (layoutType != null ? layoutType.getValue() : null) == "small_view";
                if (layoutTypeDirty != 0) {
                    dirtyFlags_1 |= isSmallView ? 16L : 8L;
                }
                // mboundView8 shows this icon markup as its text: th-large when the comparison
                // holds, list otherwise.
                layoutIcon = isSmallView ? "{fa-th-large 20dp}" : "{fa-list 20dp}";
            }
        }

        // True only when the non-null branch bit for neighborhoods is set and the array has at
        // least one entry; an empty array has length 0 and gives false.
        boolean neighborhoodsSelected = (dirtyFlags_1 & 0x1000000000L) != 0
                && (neighborhoods != null ? neighborhoods.length : 0) > 0;

        boolean neighborhoodLabelIsMulti = false;
        boolean regionLabelIsMulti = false;
        boolean cityLabelIsMulti = false;
        boolean tagSelected = false;
        boolean fourthLevel = false;
        boolean carModelsSelected = false;
        boolean carModelsEmpty = false;
        boolean searchOrPostsMode = false;
        int carModelsCount = 0;
        // Second stage: runs when one of the branch bits set above needs a Filters field, the mode
        // value or a label's "multi" test.
        if ((dirtyFlags & 0x80880800002000L) != 0 || (dirtyFlags_1 & 0x402000004L) != 0) {
            if ((dirtyFlags & 0x80800000000L) != 0 || (dirtyFlags_1 & 0x400000004L) != 0) {
                if (viewModel != null) {
                    filtersLiveData = viewModel.filtersLiveData;
                }
                updateLiveDataRegistration(2, filtersLiveData);
                if (filtersLiveData != null) {
                    filters = filtersLiveData.getValue();
                }
                // isFourthLevel is read only on the branch where tagMomId was not -12.
                if ((dirtyFlags & 0x80000000000L) != 0 && filters != null) {
                    fourthLevel = filters.isFourthLevel();
                }
                if ((dirtyFlags_1 & 4L) != 0) {
                    tagSelected = !TextUtils.isEmpty(filters != null ? filters.getTag() : null);
                }
                long carModelsDirty = dirtyFlags & 0x800000000L;
                if (carModelsDirty != 0 || (dirtyFlags_1 & 0x400000000L) != 0) {
                    if (filters != null) {
                        carModels = filters.getCarModels();
                    }
                    if (carModels != null) {
                        carModelsCount = carModels.length;
                    }
                    // carModelsSelected needs the non-null branch and a positive count, and
                    // carModelsEmpty needs the other branch bit with a count of 0. With two
                    // models: selected is true and empty is false.
                    carModelsSelected = (dirtyFlags_1 & 0x400000000L) != 0 && carModelsCount > 0;
                    carModelsEmpty = carModelsDirty != 0 && carModelsCount == 0;
                }
            }
            // Bit 47 means isSearchActivity was false, so the mode LiveData is read and registered
            // only then.
            if ((dirtyFlags & 0x800000000000L) != 0) {
                MutableLiveData<ListMode> mode = null;
                if (viewModel != null) {
                    // read viewModel.mode
                    mode = viewModel.mode;
                }
                updateLiveDataRegistration(3, mode);
                // read (mode == com.jalnelor.app.util.ListMode.MODE_POSTS)
                searchOrPostsMode = (mode != null ? mode.getValue() : null) == ListMode.MODE_POSTS;
            }
            long cityMultiDirty = dirtyFlags_1 & 0x2000000L;
            if (cityMultiDirty != 0) {
                if (viewModel != null) {
                    cityLabel = viewModel.cityLabel;
                }
                updateLiveDataRegistration(4, cityLabel);
                if (cityLabel != null) {
                    cityLabelValue = cityLabel.getValue();
                }
                if (cityLabelValue != null) {
                    // Only the exact value "multi" switches the text to the more_than_one_city
                    // resource. Bit 24 records that case; bit 23 (0x800000) lets the raw label be
                    // formatted instead.
                    cityLabelIsMulti = cityLabelValue.equals("multi");
                }
                if (cityMultiDirty != 0) {
                    dirtyFlags |= cityLabelIsMulti ? 0x1000000L : 0x800000L;
                }
            }
            long regionMultiDirty = dirtyFlags & 0x80000000000000L;
            if (regionMultiDirty != 0) {
                if (viewModel != null) {
                    regionLabel = viewModel.regionLabel;
                }
                updateLiveDataRegistration(5, regionLabel);
                if (regionLabel != null) {
                    regionLabelValue = regionLabel.getValue();
                }
                if (regionLabelValue != null) {
                    regionLabelIsMulti = regionLabelValue.equals("multi");
                }
                if (regionMultiDirty != 0) {
                    // Bit 30 selects more_than_one_region; bit 29 (0x20000000) lets the raw region
                    // label be formatted.
                    dirtyFlags |= regionLabelIsMulti ? 1073741824L : 536870912L;
                }
            }
            long neighborhoodMultiDirty = dirtyFlags & 0x2000L;
            if (neighborhoodMultiDirty != 0) {
                if (viewModel != null) {
                    neighborhoodLabel = viewModel.neighborhoodLabel;
                }
                updateLiveDataRegistration(7, neighborhoodLabel);
                if (neighborhoodLabel != null) {
                    neighborhoodLabelValue = neighborhoodLabel.getValue();
                }
                if (neighborhoodLabelValue != null) {
                    neighborhoodLabelIsMulti = neighborhoodLabelValue.equals("multi");
                }
                if (neighborhoodMultiDirty != 0) {
                    // Bit 42 selects more_than_one_neighborhood; bit 41 (0x20000000000) lets the
                    // raw neighborhood label be formatted.
                    dirtyFlags |= neighborhoodLabelIsMulti ? 4398046511104L : 2199023255552L;
                }
            }
        }

        // Resolves carModelsEmpty as carModels == null || length == 0, and keeps the two
        // selections only when their arrays are non-null. With the mask clear these values are
        // forced false, but the views they feed are not written then either.
        long carModelsButtonDirty = dirtyFlags & 0x1804L;
        if (carModelsButtonDirty != 0) {
            if (carModelsNull) {
                carModelsEmpty = true;
            }
            if (!hasCarModels) {
                carModelsSelected = false;
            }
            if (!hasNeighborhoods) {
                neighborhoodsSelected = false;
            }
            if (carModelsButtonDirty != 0) {
                // Bit 58, set when the list is empty, selects the car_model_filter text; bit 57
                // (0x200000000000000) allows the single-model test.
                dirtyFlags |= carModelsEmpty ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            neighborhoodsSelected = false;
            carModelsSelected = false;
            carModelsEmpty = false;
        }

        // Starts a chain of short-circuit ORs. Each later flag is true when the one before it is,
        // and its own Filters getter is read only through the false-branch bit of that earlier
        // step: fourthLevel, damagedCars, hideShowRooms, tanazul, imageOnly, hasSortType,
        // hasCarExtraInfo, usedCarOnly, diesel, newCarOnly, tagSelected, then the mileage test,
        // ending in extraFiltersSelected.
        long fourthLevelDirty = dirtyFlags & 0x1c04L;
        if (fourthLevelDirty != 0) {
            if (tagMomIdIsMinus12) {
                fourthLevel = true;
            }
            if (fourthLevelDirty != 0) {
                // Bit 21 (0x200000), set when fourthLevel is false, allows the isDamagedCars read;
                // bit 22 skips it.
                dirtyFlags |= fourthLevel ? 0x400000L : 0x200000L;
            }
        } else {
            fourthLevel = false;
        }

        int searchOrPostsVisibility = 0;
        // If isSearchActivity is true, mode is not consulted. The branch bits set below gate the
        // reads of showMapsButton, showNeighborhoodButton, showModelButton and regions, so none of
        // them is read while the row is outside search or posts mode.
        if ((dirtyFlags & 0x1c4fL) != 0) {
            if (isSearchActivityValue) {
                searchOrPostsMode = true;
            }
            if ((dirtyFlags & 0x1c09L) != 0) {
                // Bit 50 (0x4000000000000), set when the mode is on, allows the showMapsButton
                // read.
                dirtyFlags |= searchOrPostsMode ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 0x1c08L) != 0) {
                dirtyFlags |= searchOrPostsMode ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirtyFlags & 0x1c0cL) != 0) {
                // Bit 64 of the second mask, set when the mode is on, allows regions to be read
                // again for regionsShown.
                dirtyFlags_1 |= searchOrPostsMode ? 64L : 32L;
            }
            if ((dirtyFlags & 0x1c0eL) != 0) {
                // Bit 256 of the second mask allows the showNeighborhoodButton read.
                dirtyFlags_1 |= searchOrPostsMode ? 256L : 128L;
            }
            if ((dirtyFlags & 0x1c48L) != 0) {
                // Bit 0x10000 of the second mask allows the showModelButton read.
                dirtyFlags_1 |= searchOrPostsMode ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1c08L) != 0) {
                // GONE rather than INVISIBLE, so hidden buttons take no space in the row. Four
                // views share this value at the end.
                searchOrPostsVisibility = searchOrPostsMode ? View.VISIBLE : View.GONE;
            }
        } else {
            searchOrPostsMode = false;
        }

        String cityText = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            // Formats the raw city label through fa_arrow_icon. This text is kept only when the
            // label is neither "multi" nor null.
            cityText = mboundView2.getResources().getString(R.string.fa_arrow_icon, cityLabelValue);
        }
        String neighborhoodText = null;
        if ((dirtyFlags & 0x20000000000L) != 0) {
            neighborhoodText = itvNeighbourhood.getResources().getString(R.string.fa_arrow_icon, neighborhoodLabelValue);
        }
        String regionText = null;
        if ((dirtyFlags & 0x20000000L) != 0) {
            regionText = mboundView1.getResources().getString(R.string.fa_arrow_icon, regionLabelValue);
        }

        // Third stage: reads the button LiveData values and the Filters fields gated by the branch
        // bits of searchOrPostsMode, fourthLevel and carModelsEmpty.
        boolean damagedCars = false;
        boolean singleCarModel = false;
        boolean showModelButtonValue = false;
        boolean showMapsButtonValue = false;
        boolean showNeighborhoodButtonValue = false;
        if ((dirtyFlags & 0x204000000200000L) != 0 || (dirtyFlags_1 & 0x10140L) != 0) {
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                MutableLiveData<Boolean> showMapsButton = null;
                if (viewModel != null) {
                    // read viewModel.showMapsButton
                    showMapsButton = viewModel.showMapsButton;
                }
                updateLiveDataRegistration(0, showMapsButton);
                // A null LiveData or a null value unboxes to false, which hides the maps button.
                showMapsButtonValue = ViewDataBinding.safeUnbox(showMapsButton != null ? showMapsButton.getValue() : null);
            }
            if ((dirtyFlags_1 & 0x100L) != 0) {
                MutableLiveData<Boolean> showNeighborhoodButton = null;
                if (viewModel != null) {
                    // read viewModel.showNeighborhoodButton
                    showNeighborhoodButton = viewModel.showNeighborhoodButton;
                }
                updateLiveDataRegistration(1, showNeighborhoodButton);
                showNeighborhoodButtonValue = ViewDataBinding.safeUnbox(showNeighborhoodButton != null ? showNeighborhoodButton.getValue() : null);
            }
            if ((dirtyFlags & 0x200000000200000L) != 0 || (dirtyFlags_1 & 0x40L) != 0) {
                if (viewModel != null) {
                    filtersLiveData = viewModel.filtersLiveData;
                }
                updateLiveDataRegistration(2, filtersLiveData);
                if (filtersLiveData != null) {
                    filters = filtersLiveData.getValue();
                }
                if ((dirtyFlags_1 & 0x40L) != 0) {
                    if (filters != null) {
                        regions = filters.getRegions();
                    }
                    hasRegions = regions != null;
                    if ((dirtyFlags & 0x1804L) != 0) {
                        dirtyFlags |= hasRegions ? 0x100000L : 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0 && filters != null) {
                    // isDamagedCars is read only when fourthLevel was false.
                    damagedCars = filters.isDamagedCars();
                }
                long singleCarModelDirty = dirtyFlags & 0x200000000000000L;
                if (singleCarModelDirty != 0) {
                    if (filters != null) {
                        carModels = filters.getCarModels();
                    }
                    if (carModels != null) {
                        carModelsCount = carModels.length;
                    }
                    // Exactly one model sets bit 60, which builds the text from the first model's
                    // name. Any other count sets bit 59, which leads to the more_than_one_model
                    // text.
                    singleCarModel = carModelsCount == 1;
                    if (singleCarModelDirty != 0) {
                        dirtyFlags |= singleCarModel ? 1152921504606846976L : 576460752303423488L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x10000L) != 0) {
                MutableLiveData<Boolean> showModelButton = null;
                if (viewModel != null) {
                    // read viewModel.showModelButton
                    showModelButton = viewModel.showModelButton;
                }
                updateLiveDataRegistration(6, showModelButton);
                showModelButtonValue = ViewDataBinding.safeUnbox(showModelButton != null ? showModelButton.getValue() : null);
            }
        }

        // damagedCars = fourthLevel || isDamagedCars. Bit 37 (0x2000000000), set when it is false,
        // allows the isHideShowRooms read.
        long damagedCarsDirty = dirtyFlags & 0x1c04L;
        if (damagedCarsDirty != 0) {
            if (fourthLevel) {
                damagedCars = true;
            }
            if (damagedCarsDirty != 0) {
                dirtyFlags |= damagedCars ? 274877906944L : 137438953472L;
            }
        } else {
            damagedCars = false;
        }

        // Text overrides apply in order: raw label, then "multi", then the null default further
        // down. Example: cityLabel "A" sets bit 25, fails the "multi" test, sets bit 23, and keeps
        // the formatted "A". When the enabling bit is clear, the text is reset to null.
        if ((dirtyFlags_1 & 0x2000000L) != 0) {
            if (cityLabelIsMulti) {
                cityText = mboundView2.getResources().getString(R.string.fa_arrow_icon,
                        mboundView2.getResources().getString(R.string.more_than_one_city));
            }
        } else {
            cityText = null;
        }
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            if (regionLabelIsMulti) {
                regionText = mboundView1.getResources().getString(R.string.fa_arrow_icon,
                        mboundView1.getResources().getString(R.string.more_than_one_region));
            }
        } else {
            regionText = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (neighborhoodLabelIsMulti) {
                neighborhoodText = itvNeighbourhood.getResources().getString(R.string.fa_arrow_icon,
                        itvNeighbourhood.getResources().getString(R.string.more_than_one_neighborhood));
            }
        } else {
            neighborhoodText = null;
        }

        int mapsVisibility = 0;
        long mapsDirty = dirtyFlags & 0x1c09L;
        // mapsVisibility works out as searchOrPostsMode && showMapsButton; outside that mode the
        // LiveData is never read and the button is GONE.
        if (mapsDirty != 0) {
            if (!searchOrPostsMode) {
                showMapsButtonValue = false;
            }
            if (mapsDirty != 0) {
                dirtyFlags |= showMapsButtonValue ? 4503599627370496L : 2251799813685248L;
            }
            mapsVisibility = showMapsButtonValue ? View.VISIBLE : View.GONE;
        }

        boolean regionsShown = false;
        long regionsShownDirty = dirtyFlags & 0x1c0cL;
        if (regionsShownDirty != 0) {
            // regionsShown is true when the row is in search or posts mode and regions is
            // non-null.
            regionsShown = searchOrPostsMode && hasRegions;
            if (regionsShownDirty != 0) {
                dirtyFlags_1 |= regionsShown ? 0x400000L : 0x200000L;
            }
        }

        long neighborhoodButtonDirty = dirtyFlags & 0x1c0eL;
        if (neighborhoodButtonDirty != 0) {
            // Outside search or posts mode the neighborhood button flag is forced false whatever
            // the LiveData holds.
            if (!searchOrPostsMode) {
                showNeighborhoodButtonValue = false;
            }
            if (neighborhoodButtonDirty != 0) {
                // Bit 40 (0x10000000000), set when the button is allowed, allows the singleRegion
                // test and the legacy-region path for the neighborhood button.
                dirtyFlags |= showNeighborhoodButtonValue ? 0x10000000000L : 0x8000000000L;
            }
        } else {
            showNeighborhoodButtonValue = false;
        }

        int modelButtonVisibility = 0;
        long modelButtonDirty = dirtyFlags & 0x1c48L;
        // The model button is visible only when the row is in search or posts mode and
        // showModelButton holds true; a null value counts as false.
        if (modelButtonDirty != 0) {
            if (!searchOrPostsMode) {
                showModelButtonValue = false;
            }
            if (modelButtonDirty != 0) {
                if (showModelButtonValue) {
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            modelButtonVisibility = showModelButtonValue ? View.VISIBLE : View.GONE;
        }

        // The null defaults come last, so a null label always shows the all_* text, wrapped in
        // fa_arrow_icon.
        if ((dirtyFlags & 0x1880L) != 0) {
            if (neighborhoodLabelNull) {
                neighborhoodText = itvNeighbourhood.getResources().getString(R.string.fa_arrow_icon,
                        itvNeighbourhood.getResources().getString(R.string.all_neighborhoods));
            }
        } else {
            neighborhoodText = null;
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            if (regionLabelNull) {
                regionText = mboundView1.getResources().getString(R.string.fa_arrow_icon,
                        mboundView1.getResources().getString(R.string.all_regions));
            }
        } else {
            regionText = null;
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            if (cityLabelNull) {
                cityText = mboundView2.getResources().getString(R.string.fa_arrow_icon,
                        mboundView2.getResources().getString(R.string.all_cities_text));
            }
        } else {
            cityText = null;
        }

        String carModelText = null;
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            FilterListItem firstCarModel = null;
            if (carModels != null) {
                // getFromArray returns null for an index out of range, so index 0 of an empty
                // array gives null instead of throwing.
                firstCarModel = getFromArray(carModels, 0);
            }
            // Text for a single car model: an icon markup prefix followed by that model's name.
            carModelText = " {fa-angle-down 20dp} " + (firstCarModel != null ? firstCarModel.getName() : null);
        }

        boolean singleRegion = false;
        boolean hideShowRooms = false;
        boolean regionsNotEmpty = false;
        // Fourth stage: reads regions for the length checks and isHideShowRooms when damagedCars
        // was false.
        if ((dirtyFlags & 0x12000100000L) != 0 || (dirtyFlags_1 & 0x400000L) != 0) {
            if (viewModel != null) {
                filtersLiveData = viewModel.filtersLiveData;
            }
            updateLiveDataRegistration(2, filtersLiveData);
            if (filtersLiveData != null) {
                filters = filtersLiveData.getValue();
            }
            if ((dirtyFlags & 0x10000100000L) != 0 || (dirtyFlags_1 & 0x400000L) != 0) {
                if (filters != null) {
                    regions = filters.getRegions();
                }
                int regionsCount = regions != null ? regions.length : 0;
                // regionsNotEmpty needs the non-null branch bit and at least one region.
                regionsNotEmpty = (dirtyFlags & 0x100000L) != 0 && regionsCount > 0;
                long singleRegionDirty = dirtyFlags & 0x10000000000L;
                if (singleRegionDirty != 0 || (dirtyFlags_1 & 0x400000L) != 0) {
                    // singleRegion is computed when the neighborhood button is allowed or when
                    // regions are shown; exactly one region gives bit 0x100000 of the second mask,
                    // which allows the first-region legacy read.
                    singleRegion = regionsCount == 1;
                    if (singleRegionDirty != 0) {
                        dirtyFlags_1 |= singleRegion ? 0x100000L : 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0 && filters != null) {
                hideShowRooms = filters.isHideShowRooms();
            }
        }

        // regionsSelected: Filters has a non-null regions array with at least one entry.
        boolean regionsSelected = (dirtyFlags & 0x1804L) != 0 && hasRegions && regionsNotEmpty;

        long showRoomsDirty = dirtyFlags & 0x1c04L;
        if (showRoomsDirty != 0) {
            // hideShowRooms = damagedCars || isHideShowRooms; bit 27 (0x8000000), set when it is
            // false, allows the isTanazul read.
            if (damagedCars) {
                hideShowRooms = true;
            }
            if (showRoomsDirty != 0) {
                dirtyFlags |= hideShowRooms ? 268435456L : 134217728L;
            }
        } else {
            hideShowRooms = false;
        }

        if ((dirtyFlags & 0x200000000000000L) != 0) {
            // More than one model (or none, which carModelsEmpty overrides below) gives the
            // more_than_one_model text.
            if (!singleCarModel) {
                carModelText = buttonFilterModel.getResources().getString(R.string.more_than_one_model);
            }
        } else {
            carModelText = null;
        }

        boolean singleRegionShown = false;
        long singleRegionShownDirty = dirtyFlags & 0x1c0cL;
        if (singleRegionShownDirty != 0) {
            // singleRegionShown: in search or posts mode with exactly one region. Bit 0x10000
            // allows the first-region legacy read for the city button.
            singleRegionShown = regionsShown && singleRegion;
            if (singleRegionShownDirty != 0) {
                dirtyFlags |= singleRegionShown ? 0x10000L : 0x8000L;
            }
        }

        if ((dirtyFlags & 0x1804L) != 0) {
            // An empty or null model list shows the car_model_filter text and overrides any
            // earlier text.
            if (carModelsEmpty) {
                carModelText = buttonFilterModel.getResources().getString(R.string.car_model_filter);
            }
        } else {
            carModelText = null;
        }

        boolean firstRegionLegacy = false;
        // Reads the first region's legacy flag only when there is exactly one region.
        if ((dirtyFlags_1 & 0x100000L) != 0) {
            Area firstRegion = null;
            if (regions != null) {
                firstRegion = getFromArray(regions, 0);
            }
            if (firstRegion != null) {
                firstRegionLegacy = firstRegion.isLegacy();
            }
        }

        boolean firstRegionNotLegacy = false;
        boolean tanazul = false;
        if ((dirtyFlags & 0x8010000L) != 0) {
            if (viewModel != null) {
                filtersLiveData = viewModel.filtersLiveData;
            }
            updateLiveDataRegistration(2, filtersLiveData);
            if (filtersLiveData != null) {
                filters = filtersLiveData.getValue();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                Area[] filtersRegions = null;
                if (filters != null) {
                    filtersRegions = filters.getRegions();
                }
                Area firstRegion = null;
                if (filtersRegions != null) {
                    firstRegion = getFromArray(filtersRegions, 0);
                }
                // A missing first region counts as not legacy.
                firstRegionNotLegacy = !(firstRegion != null ? firstRegion.isLegacy() : false);
            }
            if ((dirtyFlags & 0x8000000L) != 0 && filters != null) {
                tanazul = filters.isTanazul();
            }
        }

        int cityButtonVisibility = 0;
        long cityButtonDirty = dirtyFlags & 0x1c0cL;
        // City button: visible only when the row is in search or posts mode, regions has exactly
        // one entry and that entry is not legacy. Example: one legacy region gives GONE; two
        // regions give GONE whatever their flags.
        if (cityButtonDirty != 0) {
            if (!singleRegionShown) {
                firstRegionNotLegacy = false;
            }
            if (cityButtonDirty != 0) {
                dirtyFlags |= firstRegionNotLegacy ? 67108864L : 33554432L;
            }
            cityButtonVisibility = firstRegionNotLegacy ? View.VISIBLE : View.GONE;
        }

        long extraFiltersDirty = dirtyFlags & 0x1c04L;
        // tanazul = hideShowRooms || isTanazul; bit 27 of the second mask, set when it is false,
        // allows the isImageOnly read.
        if (extraFiltersDirty != 0) {
            if (hideShowRooms) {
                tanazul = true;
            }
            if (extraFiltersDirty != 0) {
                dirtyFlags_1 |= tanazul ? 268435456L : 134217728L;
            }
        } else {
            tanazul = false;
        }

        long singleRegionLegacyDirty = dirtyFlags & 0x10000000000L;
        // firstRegionLegacy ends up as singleRegion && the first region's isLegacy. Bit 17 of the
        // second mask (0x20000), set when it is false, allows the one-city path for the
        // neighborhood button.
        if (singleRegionLegacyDirty != 0) {
            if (!singleRegion) {
                firstRegionLegacy = false;
            }
            if (singleRegionLegacyDirty != 0) {
                dirtyFlags_1 |= firstRegionLegacy ? 262144L : 131072L;
            }
        } else {
            firstRegionLegacy = false;
        }

        boolean imageOnly = false;
        if ((dirtyFlags_1 & 0x8020000L) != 0) {
            if (viewModel != null) {
                filtersLiveData = viewModel.filtersLiveData;
            }
            updateLiveDataRegistration(2, filtersLiveData);
            if (filtersLiveData != null) {
                filters = filtersLiveData.getValue();
            }
            // Reads cities again for the one-city path; hasCities and its branch bits are
            // refreshed from this value.
            if ((dirtyFlags_1 & 0x20000L) != 0) {
                if (filters != null) {
                    cities = filters.getCities();
                }
                hasCities = cities != null;
                if ((dirtyFlags & 0x1804L) != 0) {
                    dirtyFlags_1 |= hasCities ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags_1 & 0x20000L) != 0) {
                    dirtyFlags_1 |= hasCities ? 0x4000L : 0x2000L;
                }
            }
            if ((dirtyFlags_1 & 0x8000000L) != 0 && filters != null) {
                imageOnly = filters.isImageOnly();
            }
        }
        if (extraFiltersDirty != 0) {
            // imageOnly = tanazul || isImageOnly; bit 23 of the second mask (0x800000), set when
            // it is false, allows the sort type check.
            if (tanazul) {
                imageOnly = true;
            }
            if (extraFiltersDirty != 0) {
                dirtyFlags_1 |= imageOnly ? 0x1000000L : 0x800000L;
            }
        } else {
            imageOnly = false;
        }

        boolean citiesNotEmpty = false;
        boolean neighborhoodShown = false;
        // neighborhoodShown starts as "exactly one city", and citiesNotEmpty as "at least one
        // city", each behind its branch bit.
        if ((dirtyFlags_1 & 0x5000L) != 0) {
            int citiesCount = cities != null ? cities.length : 0;
            neighborhoodShown = (dirtyFlags_1 & 0x4000L) != 0 && citiesCount == 1;
            citiesNotEmpty = (dirtyFlags_1 & 0x1000L) != 0 && citiesCount > 0;
        }

        boolean hasSortType = false;
        if ((dirtyFlags_1 & 0x800000L) != 0) {
            if (viewModel != null) {
                filtersLiveData = viewModel.filtersLiveData;
            }
            updateLiveDataRegistration(2, filtersLiveData);
            if (filtersLiveData != null) {
                filters = filtersLiveData.getValue();
            }
            hasSortType = (filters != null ? filters.getSortType() : null) != null;
        }

        // citiesSelected: Filters has a non-null cities array with at least one entry.
        boolean citiesSelected = (dirtyFlags & 0x1804L) != 0 && hasCities && citiesNotEmpty;
        // The one-city result is kept only on the non-legacy path with a non-null cities array.
        if ((dirtyFlags_1 & 0x20000L) == 0 || !hasCities) {
            neighborhoodShown = false;
        }
        if (extraFiltersDirty != 0) {
            // hasSortType = imageOnly || getSortType() != null; bit 45 (0x200000000000), set when
            // it is false, allows the car extra info check.
            if (imageOnly) {
                hasSortType = true;
            }
            if (extraFiltersDirty != 0) {
                dirtyFlags |= hasSortType ? 70368744177664L : 35184372088832L;
            }
        } else {
            hasSortType = false;
        }
        // On the button-allowed branch, a single legacy region shows the neighborhood button
        // whatever the city count. Without that branch the flag is cleared.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (firstRegionLegacy) {
                neighborhoodShown = true;
            }
        } else {
            neighborhoodShown = false;
        }

        int neighborhoodVisibility = 0;
        long neighborhoodVisibilityDirty = dirtyFlags & 0x1c0eL;
        // Neighborhood button: visible in search or posts mode with showNeighborhoodButton true,
        // and either one legacy region or exactly one city. Example: one non-legacy region and one
        // city gives VISIBLE; the same with two cities gives GONE.
        if (neighborhoodVisibilityDirty != 0) {
            if (!showNeighborhoodButtonValue) {
                neighborhoodShown = false;
            }
            if (neighborhoodVisibilityDirty != 0) {
                dirtyFlags_1 |= neighborhoodShown ? 1073741824L : 536870912L;
            }
            neighborhoodVisibility = neighborhoodShown ? View.VISIBLE : View.GONE;
        }

        boolean hasCarExtraInfo = false;
        // getCarExtraInfo is checked only when every flag earlier in the chain was false.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (viewModel != null) {
                filtersLiveData = viewModel.filtersLiveData;
            }
            updateLiveDataRegistration(2, filtersLiveData);
            if (filtersLiveData != null) {
                filters = filtersLiveData.getValue();
            }
            hasCarExtraInfo = (filters != null ? filters.getCarExtraInfo() : null) != null;
        }
        long carFiltersDirty = dirtyFlags & 0x1c04L;
        // hasCarExtraInfo = hasSortType || carExtraInfo != null; bit 31 of the second mask
        // (0x80000000), set when it is false, allows the isUsedCarOnly read.
        if (carFiltersDirty != 0) {
            if (hasSortType) {
                hasCarExtraInfo = true;
            }
            if (carFiltersDirty != 0) {
                dirtyFlags_1 |= hasCarExtraInfo ? 4294967296L : 2147483648L;
            }
        } else {
            hasCarExtraInfo = false;
        }

        boolean usedCarOnly = false;
        if ((dirtyFlags_1 & 0x80000000L) != 0) {
            if (viewModel != null) {
                filtersLiveData = viewModel.filtersLiveData;
            }
            updateLiveDataRegistration(2, filtersLiveData);
            if (filtersLiveData != null) {
                filters = filtersLiveData.getValue();
            }
            if (filters != null) {
                usedCarOnly = filters.isUsedCarOnly();
            }
        }
        // usedCarOnly = hasCarExtraInfo || isUsedCarOnly; bit 53 (0x20000000000000), set when it
        // is false, allows the isDiesel read.
        if (carFiltersDirty != 0) {
            if (hasCarExtraInfo) {
                usedCarOnly = true;
            }
            if (carFiltersDirty != 0) {
                dirtyFlags |= usedCarOnly ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            usedCarOnly = false;
        }

        boolean diesel = false;
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if (viewModel != null) {
                filtersLiveData = viewModel.filtersLiveData;
            }
            updateLiveDataRegistration(2, filtersLiveData);
            if (filtersLiveData != null) {
                filters = filtersLiveData.getValue();
            }
            if (filters != null) {
                diesel = filters.isDiesel();
            }
        }
        long engineFiltersDirty = dirtyFlags & 0x1c04L;
        // diesel = usedCarOnly || isDiesel; bit 9 of the second mask (0x200), set when it is
        // false, allows the isNewCarOnly read.
        if (engineFiltersDirty != 0) {
            if (usedCarOnly) {
                diesel = true;
            }
            if (engineFiltersDirty != 0) {
                dirtyFlags_1 |= diesel ? 1024L : 512L;
            }
        } else {
            diesel = false;
        }

        boolean newCarOnly = false;
        if ((dirtyFlags_1 & 0x200L) != 0) {
            if (viewModel != null) {
                filtersLiveData = viewModel.filtersLiveData;
            }
            updateLiveDataRegistration(2, filtersLiveData);
            if (filtersLiveData != null) {
                filters = filtersLiveData.getValue();
            }
            if (filters != null) {
                newCarOnly = filters.isNewCarOnly();
            }
        }
        // newCarOnly = diesel || isNewCarOnly; bit 0x20000, set when it is false, allows the tag
        // test below.
        if (engineFiltersDirty != 0) {
            if (diesel) {
                newCarOnly = true;
            }
            if (engineFiltersDirty != 0) {
                dirtyFlags |= newCarOnly ? 0x40000L : 0x20000L;
            }
        } else {
            newCarOnly = false;
        }

        // tagSelected reads the tag only when newCarOnly was false (bit 0x20000) and
        // isSearchActivity is true.
        if ((dirtyFlags & 0x20000L) != 0 && isSearchActivityValue) {
            // A null Filters or a null or empty tag gives false.
            tagSelected = !TextUtils.isEmpty(filters != null ? filters.getTag() : null);
        } else {
            tagSelected = false;
        }
        long tagDirty = dirtyFlags & 0x1c04L;
        // tagSelected = newCarOnly || (isSearchActivity && tag is non-empty); bit 0x200000000, set
        // when it is false, allows the mileage test.
        if (tagDirty != 0) {
            if (newCarOnly) {
                tagSelected = true;
            }
            if (tagDirty != 0) {
                dirtyFlags |= tagSelected ? 0x400000000L : 0x200000000L;
            }
        } else {
            tagSelected = false;
        }

        boolean maxMileageChanged = false;
        long maxMileageDirty = dirtyFlags & 0x200000000L;
        if (maxMileageDirty != 0) {
            if (viewModel != null) {
                filtersLiveData = viewModel.filtersLiveData;
            }
            updateLiveDataRegistration(2, filtersLiveData);
            if (filtersLiveData != null) {
                filters = filtersLiveData.getValue();
            }
            // A null Filters counts as 0, which differs from 3000000, so the min-mileage read
            // still runs and then gives false because its null default is also 0.
            maxMileageChanged = (filters != null ? filters.getMaxMileage() : 0) != 3000000;
            if (maxMileageDirty != 0) {
                dirtyFlags |= maxMileageChanged ? 4294967296L : 2147483648L;
            }
        }
        // Requires both a max mileage other than 3000000 and a min mileage other than 0. Example:
        // max 100000 and min 5000 give true; max 3000000 and min 5000 give false.
        boolean extraFiltersSelected = (dirtyFlags & 0x100000000L) != 0
                && (filters != null ? filters.getMinMileage() : 0) != 0;
        if ((dirtyFlags & 0x200000000L) == 0 || !maxMileageChanged) {
            extraFiltersSelected = false;
        }
        long extraFiltersSelectedDirty = dirtyFlags & 0x1c04L;
        // The chain ends here: any true flag from fourthLevel through tagSelected marks the
        // extra-filters button selected; otherwise only the mileage test does.
        if (extraFiltersSelectedDirty != 0) {
            if (tagSelected) {
                extraFiltersSelected = true;
            }
        } else {
            extraFiltersSelected = false;
        }

        // Click listeners and the extra-filters label do not depend on any variable, so they are
        // set only under invalidate-all, once after construction or after an explicit
        // invalidateAll call.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.buttonExtraFilters.setOnClickListener(this.mCallback82);
            TextViewBindingAdapter.setText(this.buttonExtraFilters,
                    this.buttonExtraFilters.getResources().getString(R.string.extra_filters_label, "{solid-filter 20dp}"));
            this.buttonFilterModel.setOnClickListener(this.mCallback81);
            this.buttonMaps.setOnClickListener(this.mCallback83);
            this.itvNeighbourhood.setOnClickListener(this.mCallback80);
            this.mboundView1.setOnClickListener(this.mCallback78);
            this.mboundView2.setOnClickListener(this.mCallback79);
            this.mboundView8.setOnClickListener(this.mCallback84);
        }
        // The extra-filters button, region button, layout toggle and near-by toggle share one
        // visibility derived from searchOrPostsMode.
        if ((dirtyFlags & 0x1c08L) != 0) {
            this.buttonExtraFilters.setVisibility(searchOrPostsVisibility);
            this.mboundView1.setVisibility(searchOrPostsVisibility);
            this.mboundView8.setVisibility(searchOrPostsVisibility);
            this.nearByCB.setVisibility(searchOrPostsVisibility);
        }
        if (extraFiltersSelectedDirty != 0) {
            // Receives the final result of the extra-filter OR chain.
            Application.setViewSelected(this.buttonExtraFilters, extraFiltersSelected);
        }
        // The car model text and all four area selection states depend only on Filters, so they
        // are written under the same 0x1804 mask.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.buttonFilterModel, carModelText);
            Application.setViewSelected(this.buttonFilterModel, carModelsSelected);
            Application.setViewSelected(this.itvNeighbourhood, neighborhoodsSelected);
            Application.setViewSelected(this.mboundView1, regionsSelected);
            Application.setViewSelected(this.mboundView2, citiesSelected);
        }
        if ((dirtyFlags & 0x1c48L) != 0) {
            this.buttonFilterModel.setVisibility(modelButtonVisibility);
        }
        if ((dirtyFlags & 0x1c09L) != 0) {
            this.buttonMaps.setVisibility(mapsVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.itvNeighbourhood, neighborhoodText);
        }
        if ((dirtyFlags & 0x1c0eL) != 0) {
            this.itvNeighbourhood.setVisibility(neighborhoodVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, regionText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, cityText);
        }
        if ((dirtyFlags & 0x1c0cL) != 0) {
            this.mboundView2.setVisibility(cityButtonVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, layoutIcon);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // Receives the reused listener, or null when no handler is bound, which removes the
            // click listener from nearByCB.
            this.nearByCB.setOnClickListener(eventHandlerToggleNearByFilter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler eventHandler = mEventHandler;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Id 1 comes from mCallback78 on mboundView1.
                    eventHandler.showRegionPicker();
                }
                break;
            }
            case 2: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler eventHandler = mEventHandler;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Id 2 comes from mCallback79 on mboundView2.
                    eventHandler.showCityPicker();
                }
                break;
            }
            case 3: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler eventHandler = mEventHandler;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Id 3 comes from mCallback80 on itvNeighbourhood.
                    eventHandler.showNeighborhoodPicker();
                }
                break;
            }
            case 4: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler eventHandler = mEventHandler;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Id 4 comes from mCallback81 on buttonFilterModel.
                    eventHandler.showModelPicker();
                }
                break;
            }
            case 5: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler eventHandler = mEventHandler;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Id 5 comes from mCallback82 on buttonExtraFilters.
                    eventHandler.openExtraFilters();
                }
                break;
            }
            case 6: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler eventHandler = mEventHandler;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Id 6 comes from mCallback83 on buttonMaps.
                    eventHandler.openMaps();
                }
                break;
            }
            case 7: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler eventHandler = mEventHandler;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Id 7 comes from mCallback84 on mboundView8.
                    eventHandler.changeLayout();
                }
                break;
            }
        }
    }
    /**
     * Holds the EventHandler for nearByCB, so that one listener object survives handler changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler value;
        public OnClickListenerImpl setValue(com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment.EventHandler value) {
            this.value = value;
            // Returning null for a null handler leaves nearByCB without a listener, so onClick
            // never runs with an empty value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, unlike the numbered callbacks, which call handler
            // methods with no arguments.
            this.value.toggleNearByFilter(arg0); 
        }
    }
}
