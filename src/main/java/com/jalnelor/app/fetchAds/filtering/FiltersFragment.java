/*
 * Builds the filter bar of the ad list and relays every filter change through the shared
 * FiltersPool. On view creation it reads its arguments, picks pool key 1 for search or 0
 * otherwise, loads that pool's Filters and binds it to a FiltersViewModel scoped to the activity.
 * It then registers itself in the pool under a key made from its hash code. EventHandler actions
 * edit the Filters object and publish it back with setFilters, and the pool answers through
 * onNewFilters, which refreshes the LiveData and the model and neighborhood button visibility.
 * Mode toggles from the forum button go through the view model's mode LiveData to every added
 * OnModeChangedListener.
 */
package com.jalnelor.app.fetchAds.filtering;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.LocationProvider.LocationPermissionHandler;
import com.jalnelor.app.MapPosts.MapsActivity;
import com.jalnelor.app.R;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.databinding.FiltersLayoutBinding;
import com.jalnelor.app.fetchAds.Listeners.OnFiltersChangeCallback;
import com.jalnelor.app.fetchAds.Listeners.OnLocationRequested;
import com.jalnelor.app.fetchAds.filtering.AdditionalFilters.AdditionalFiltersSheet;
import com.jalnelor.app.fetchAds.filtering.AdditionalFilters.CarFilters;
import com.jalnelor.app.fetchAds.models.Area;
import com.jalnelor.app.fetchAds.models.FilterListItem;
import com.jalnelor.app.fetchAds.models.Filters;
import com.jalnelor.app.forum.submit.SubmitForumPostActivity;
import com.jalnelor.app.util.GmsUtil;
import com.jalnelor.app.util.ListMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class FiltersFragment extends Fragment implements OnFiltersChangeCallback {

    /**
     * Callback for switches between the posts and forum list modes; it is invoked from the
     * observer on filtersViewModel.mode.
     */
    public interface OnModeChangedListener {
        void onChanged(ListMode mode);
    }

    HorizontalScrollView horizontalScrollView;

    /**
     * Bound to the layout through data binding. Its methods read the fragment's filters and
     * filtersViewModel fields, so they only work once onCreateView has assigned them.
     */
    public class EventHandler {
        public void openMaps(){
            Intent intent = new Intent(getActivity(), MapsActivity.class);
            // TextUtils.isEmpty is true for both null and "", so the extra is added only for a
            // real tag.
            if (!TextUtils.isEmpty(filters.getTag())) {
                intent.putExtra("tag", filters.getTag());
            }
            startActivity(intent);
        }

        /**
         * The model list is the fixed year list built by the view model; the previous selection is
         * null when no filters are loaded yet.
         */
        public void showModelPicker (){
            showPicker(filtersViewModel.modelYears,filters != null?filters.getCarModels():null,FiltersViewModel.MODEL_LIST);
        }

        public void showRegionPicker (){
            // A picker opens only when its list has items. Regions start from the bundled asset
            // list and may later be replaced by fetched provinces.
            Area[] regions = filtersViewModel.regionsList.getValue();
            if (regions != null && regions.length>0)
                showPicker(regions,filters != null?filters.getRegions():null,FiltersViewModel.REGIONS_LIST);
        }
        public void showCityPicker (){
            // Cities stay empty until a single region is chosen and requestCities answers;
            // choosing regions resets this list to null.
            Area[] cities = filtersViewModel.citiesList.getValue();
            if (cities != null && cities.length>0)
                showPicker(cities,filters != null?filters.getCities():null,FiltersViewModel.CITIES_LIST);
        }
        public void showNeighborhoodPicker(){
            Area[] neighborhoods = filtersViewModel.neighborhoodsList.getValue();
            if(neighborhoods != null && neighborhoods.length>0){
                showPicker(neighborhoods,filters != null?filters.getNeighborhoods():null,FiltersViewModel.NEIGHBORHOODS_LIST);}
        }


        /**
         * The type code goes into the sheet so the view model's onSelection knows which filter
         * field to write. The sheet tag is the type plus "_SHEET", for example "2_SHEET" for
         * cities. Any failure while showing it is sent to Crashlytics instead of crashing the
         * screen.
         */
        private void showPicker(FilterListItem[] data,FilterListItem[]previousSelectedItems,int type){
            try{
                FilterListSelectionBottomSheet sheet = new FilterListSelectionBottomSheet();
                sheet.setFilterListType(type);
                sheet.setSelectedItems(previousSelectedItems);
                sheet.setData(data);
                sheet.setOnFilterListSelectionListener(filtersViewModel);
                sheet.show(getChildFragmentManager(), type+"_SHEET");
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }

        /**
         * Flips between "wide_view" and "small_view". A null value is first set to "small_view"
         * and then flipped, so null ends as "wide_view"; any other string is left as it is.
         */
        public void changeLayout() {
            MutableLiveData<String> layoutType = filtersViewModel.layoutType;
            if (layoutType.getValue() == null)
                layoutType.setValue("small_view");

            switch (layoutType.getValue()) {
                case "wide_view":
                    layoutType.setValue("small_view");
                    break;
                case "small_view":
                    layoutType.setValue("wide_view");
                    break;
            }

            // The chosen layout is stored on the filters and published to the pool so other
            // registered views see it.
            filters.setLayoutType(layoutType.getValue());
            FiltersPool.INSTANCE.getFilters(mFilterPoolKey);
            FiltersPool.INSTANCE.setFilters(mUniqueKey, mFilterPoolKey, filters);
        }

        /**
         * The near filter is enabled only after a location arrives asynchronously. A permission
         * denial or missing location unchecks the box again so the box matches the filter state.
         */
        public void toggleNearByFilter(View v) {
            CheckBox checkBox = (CheckBox) v;
            if (checkBox.isChecked()) {
                /**
                 * call Location provider
                 */
                LocationPermissionHandler.get().register(requireActivity(), new OnLocationRequested() {
                    @Override
                    public void locationAvailable(LatLng location) {
                        HJUtilities.logEvent(requireActivity(),"filter_near");
                        filters.setNear(location);
                        filters.setNearEnabled(true);
                        FiltersPool.INSTANCE.setFilters(mUniqueKey,mFilterPoolKey,filters);
                    }

                    @Override
                    public void deniedLocationPermission() {
                        checkBox.setChecked(false);
                    }

                    @Override
                    public void locationNotAvailable() {
                        checkBox.setChecked(false);

                    }
                });
            } else {
                // Unchecking only clears the enabled flag; the last stored location is left on the
                // filters.
                filters.setNearEnabled(false);
                FiltersPool.INSTANCE.setFilters(mUniqueKey,mFilterPoolKey,filters);
            }
        }

        /**
         * The sheet is seeded with the search flag and the current tag, tag type and mom id. Its
         * callback writes the chosen tag onto the Filters object it is handed and publishes it
         * with a null unique key.
         */
        public void openExtraFilters() {
            AdditionalFiltersSheet bottomSheet = new AdditionalFiltersSheet((filters1, tag, tagType, momID) -> {
                filters1.setTag(tag, tagType);
                filters1.setTagMomId(momID);
                FiltersPool.INSTANCE.setFilters(null, mFilterPoolKey, filters1);
            });
            Bundle arguments = new Bundle();
            arguments.putBoolean("useSearch", isSearch);
            arguments.putString("tag", filters.getTag());
            arguments.putString("tagType", filters.getTagType());
            arguments.putInt("momId", filters.getTagMomId());
            bottomSheet.setArguments(arguments);
            bottomSheet.show(requireActivity().getSupportFragmentManager(), "FILTERS_SHEET");
        }
    }

    /**
     * Obtained from the activity's ViewModelProvider, so fragments in the same activity share this
     * instance.
     */
    private FiltersViewModel filtersViewModel;
    private final List<OnModeChangedListener> modeChangedListeners = new ArrayList<>();
    private FiltersLayoutBinding binding;

    /**
     * Taken from the "show_maps" argument; the maps button also needs Google Play services.
     */
    private boolean SHOW_MAPS = false;
    private boolean isSearch = false;
    private int mFilterPoolKey;
    /**
     * String form of this fragment's hash code, used with mFilterPoolKey to register and
     * unregister in the pool.
     */
    private String mUniqueKey;
    /**
     * Local reference to the current pool filters, replaced on each onNewFilters call.
     */
    private Filters filters;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same key pair that onCreateView registered with.
        FiltersPool.INSTANCE.unregister(mUniqueKey, mFilterPoolKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be read first because isSearch decides the pool key and the binding's
        // search flag below.
        setupArguments(getArguments());

        filtersViewModel = new ViewModelProvider(requireActivity()).get(FiltersViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.filters_layout, container, false);

        binding.setViewModel(filtersViewModel);
        binding.setIsSearchActivity(isSearch);
        binding.setEventHandler(new EventHandler());
        binding.setLifecycleOwner(this);

        // pool key 1 is the search pool, 0 the default one
        mFilterPoolKey = isSearch ? 1 : 0;

        // A value of -1 means no region is cached; any other value triggers a city fetch further
        // down.
        int savedRegionCity = GeoCache.INSTANCE.loadCachedRegionCity(getActivity());

        filters = FiltersPool.INSTANCE.getFilters(mFilterPoolKey);

        mUniqueKey = String.valueOf(this.hashCode());
        // The view model receives the same keys so its onSelection writes to this fragment's pool
        // entry.
        filtersViewModel.mFilterPoolKey = mFilterPoolKey;
        filtersViewModel.mUniqueKey = mUniqueKey;
        filtersViewModel.filtersLiveData.setValue(filters);

        boolean show_maps = SHOW_MAPS && GmsUtil.isGmsAvailable(getActivity());


        filtersViewModel.showMapsButton.setValue(show_maps);
        FiltersPool.INSTANCE.register(mUniqueKey, mFilterPoolKey, this);

        if (savedRegionCity != -1) {
            filtersViewModel.requestCities(savedRegionCity);
        }

        View root = binding.getRoot();

        horizontalScrollView = binding.horizontalScrollView;

        // Switches the list mode, scrolls the bar back to its start and shows the add-forum button
        // only in forum mode; Unit is returned because the listener is a Kotlin function type.
        binding.forumButton.addOnToggleListener(isForumActive -> {
            filtersViewModel.mode.setValue(isForumActive ? ListMode.MODE_FORUM : ListMode.MODE_POSTS);
            scrollFilterViewToFirst();

            if (isForumActive) {
                binding.btnAddForum.setVisibility(View.VISIBLE);
            } else {
                binding.btnAddForum.setVisibility(View.GONE);
            }

            return Unit.INSTANCE;
        });

        // Tied to the view lifecycle, so listeners hear each mode change only while the view
        // exists.
        filtersViewModel.mode.observe(getViewLifecycleOwner(), listMode -> {
            for (OnModeChangedListener listener : modeChangedListeners) {
                listener.onChanged(listMode);
            }
        });

        binding.btnAddForum.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SubmitForumPostActivity.class));
        });

        return root;
    }

    public FiltersLayoutBinding getBinding() {
        return binding;
    }

    /**
     * Each flag is overwritten only when its key is present, so a missing key keeps the current
     * field value.
     */
    public void setupArguments(Bundle arguments) {
        if (arguments != null) {
            if (arguments.containsKey("show_maps")) {
                SHOW_MAPS = arguments.getBoolean("show_maps", false);
            }
            if (arguments.containsKey("useSearch")) {
                isSearch = arguments.getBoolean("useSearch");
            }
        }
    }

    /**
     * Stores the fourth-level tag context on the view model; clearFourthLevelTag passes an empty
     * list and null so isFourthLevelActivated becomes false.
     */
    public void setFourthLevelTag(ArrayList<HJNode> fourthLevelTags, HJNode thirdSelectedTag) {
        filtersViewModel.fourthLevelTags = fourthLevelTags;
        filtersViewModel.thirdLevelTag = thirdSelectedTag;
    }
    public void clearFourthLevelTag(){
        setFourthLevelTag(new ArrayList<>(),null);
    }

    /**
     * Pool callback: setting filtersLiveData makes the view model recompute the region, city and
     * neighborhood labels.
     */
    @Override
    public void onNewFilters(Filters filters) {
        filtersViewModel.filtersLiveData.setValue(filters);
        this.filters = filters;
        populateFilters();
    }
    private void populateFilters(){
        checkModelButtonVisibility();
        checkNeighborhoodVisibility();
        scrollFilterViewToFirst();
    }
    private void checkNeighborhoodVisibility(){
        // Neighborhoods are offered only for a non-empty tag whose mom id is 2; in every other
        // case they are cleared on the local filters object.
        if (filters.getTag()!= null && !TextUtils.isEmpty(filters.getTag()) && filters.getTagMomId() == 2){
            filtersViewModel.showNeighborhoodButton.setValue(true);
        }else{
            filters.setNeighborhoods(null);
            filtersViewModel.showNeighborhoodButton.setValue(false);
        }
    }
    private void checkModelButtonVisibility() {
        // The model button shows only for a car or truck tag, or in search for one fixed tag
        // string, and never when the mom id equals CarFilters.VEHICLE_BODY_ID. Whenever it is
        // hidden the chosen car models are cleared.
        if (filters.getTag() == null || TextUtils.isEmpty(filters.getTag()) || !(filters.isTagCar() || filters.isTagTruck() ||(isSearch && filters.getTag().equals("حراج السيارات"))) || filters.getTagMomId() == CarFilters.VEHICLE_BODY_ID) {
            filters.setCarModels(null);
            filtersViewModel.showModelButton.setValue(false);
        } else {
            filtersViewModel.showModelButton.setValue(true);
        }
    }

    private void scrollFilterViewToFirst() {
        // Posted so the scroll runs after layout; it scrolls to the right edge, which this method
        // treats as the first position.
        horizontalScrollView.post(() -> horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT));
    }

    /**
     * Listeners are stored for the fragment's lifetime and are called on every mode change.
     */
    public void addOnModeChangedListener(final OnModeChangedListener listener) {
        modeChangedListeners.add(listener);
    }

    public ListMode getMode() {
        // Starts as MODE_POSTS from the view model's initial value.
        return filtersViewModel.mode.getValue();
    }
}
