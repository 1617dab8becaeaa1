/*
 * Holds the state of an ad filter screen and exposes it as LiveData: location lists, model years,
 * per-level labels and the current Filters. Bottom-sheet selections arrive in onSelection, which
 * updates the matching Filters entry in FiltersPool and clears the location levels below the
 * changed one. It then starts city or neighborhood fetches through APICalls, with this object as
 * the callback, and publishes the result to filtersLiveData. The label mediators react to that
 * value, and the fetch callbacks fill the lower-level lists. Separate methods check the user's
 * roles through an Apollo query and submit a location through a Kotlin suspend function.
 */
package com.jalnelor.app.fetchAds.ui.filtering;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import apollo.jalnelor.graphql.api.UserRolesQuery;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.garvito.EmitUiStatus;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.ApolloClientHelper;
import com.jalnelor.app.api.ClientsType;
import com.jalnelor.app.api.callbacks.CitiesFetchCallback;
import com.jalnelor.app.api.callbacks.NeighborhoodsFetchCallback;
import com.jalnelor.app.api.callbacks.ProvincesFetchCallback;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.app.fetchAds.domain.models.Area;
import com.jalnelor.app.fetchAds.domain.models.FilterListItem;
import com.jalnelor.app.fetchAds.domain.models.Filters;
import com.jalnelor.app.util.LanguageConfig;
import com.jalnelor.app.util.ListMode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the callback for province, city and neighborhood fetches and for list selections, so
 * network results land back in this object's LiveData fields.
 */
public class FiltersViewModel extends AndroidViewModel implements FilterListSelectionBottomSheet.OnFilterListSelection,
        ProvincesFetchCallback, CitiesFetchCallback, NeighborhoodsFetchCallback {


    /**
     * Keys passed to onSelection that tell which list a selection came from; for every key except
     * MODEL_LIST the items array must really be an Area[], because it is cast.
     */
    public static final int MODEL_LIST = 0;
    public static final int REGIONS_LIST = 1;
    public static final int CITIES_LIST = 2;
    public static final int NEIGHBORHOODS_LIST = 3;


    //layout view type
    public MutableLiveData<String> layoutType = new MutableLiveData<>("small_view");


    /**
     * regionsList starts from the asset provinces; the other two lists are filled only by the
     * fetch callbacks and are reset to null when a higher level changes.
     */
    public MutableLiveData<Area[]> regionsList = new MutableLiveData<>();
    public MutableLiveData<Area[]> citiesList = new MutableLiveData<>();
    public MutableLiveData<Area[]> neighborhoodsList = new MutableLiveData<>();
    /**
     * Each label is null when nothing is selected and the single area's name when one is selected
     * (the English name when the locale is not Arabic). When several are selected it is the
     * literal "multi".
     */
    public MediatorLiveData<String> regionLabel = new MediatorLiveData<>();
    public MediatorLiveData<String> cityLabel = new MediatorLiveData<>();
    public MediatorLiveData<String> neighborhoodLabel = new MediatorLiveData<>();

    /**
     * Filled by loadModelYears in the constructor, newest year first.
     */
    public FilterListItem[] modelYears = {};

    public MutableLiveData<Boolean> showMapsButton = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showModelButton = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showNeighborhoodButton = new MutableLiveData<>(false);

    //list mode
    public MutableLiveData<ListMode> mode = new MutableLiveData<>(ListMode.MODE_POSTS);

    /**
     * isFourthLevelActivated needs both this and a non-empty fourthLevelTags.
     */
    public HJNode thirdLevelTag;
    //for fourth level/ third level plus tags
    public ArrayList<HJNode> fourthLevelTags = new ArrayList<>();

    /**
     * Pool index and key that onSelection uses to read and write its Filters in FiltersPool; they
     * pick which pool entry a selection changes.
     */
    public int mFilterPoolKey = -1;

    public String mUniqueKey = null;
    /**
     * Starts from pool entry 0 whatever mFilterPoolKey is; onSelection replaces it with the
     * updated Filters, which drives the three label mediators.
     */
    public MutableLiveData<Filters> filtersLiveData = new MutableLiveData<>(FiltersPool.INSTANCE.getFilters(0));

    public MutableLiveData<Filters> filterD = new MutableLiveData<>(FiltersPool.INSTANCE.getFilters(0));

    private final Context context;
    /**
     * Provinces read from the legacy_province.json asset; null if the asset could not be read or
     * parsed.
     */
    private final Area[] legacyProvinces;

    public FiltersViewModel(@NonNull Application application) {
        super(application);

        context = getApplication().getApplicationContext();

        // The lambda ignores its argument and rereads filtersLiveData, which holds the same value;
        // a MediatorLiveData only forwards source changes while it has an active observer.
        regionLabel.addSource(filtersLiveData, filters -> {
            if (filtersLiveData.getValue() == null) return;

            Area[] regions = filtersLiveData.getValue().getRegions();
            String label = null;
            if (regions == null || regions.length == 0) label = null;
            else if (regions.length == 1) {
                label = regions[0].getName();

                if (!LanguageConfig.isArabic(context))
                    label = regions[0].getEnName();

            } else label = "multi";

            regionLabel.setValue(label);
        });

        // Same rule as the region label, applied to the selected cities.
        cityLabel.addSource(filtersLiveData, filters -> {
            if (filtersLiveData.getValue() == null) return;

            Area[] cities = filtersLiveData.getValue().getCities();
            String label = null;
            if (cities == null || cities.length == 0) label = null;
            else if (cities.length == 1) {


                label = cities[0].getName();

                if (!LanguageConfig.isArabic(context))
                    label = cities[0].getEnName();

            } else label = "multi";

            cityLabel.setValue(label);
        });

        // Same rule again, applied to the selected neighborhoods.
        neighborhoodLabel.addSource(filtersLiveData, filters -> {
            if (filtersLiveData.getValue() == null) return;

            Area[] neighborhoods = filtersLiveData.getValue().getNeighborhoods();
            String label = null;
            if (neighborhoods == null || neighborhoods.length == 0) label = null;
            else if (neighborhoods.length == 1) {


                label = neighborhoods[0].getName();

                if (!LanguageConfig.isArabic(context))
                    label = neighborhoods[0].getEnName();

            } else label = "multi";

            neighborhoodLabel.setValue(label);
        });


        // Model years and provinces load synchronously here, so regionsList already has a value
        // before any observer attaches.
        loadModelYears();

        legacyProvinces = getLegacyProvince();

        regionsList.setValue(legacyProvinces);
    }

    public boolean isFourthLevelActivated() {
        return fourthLevelTags != null && !fourthLevelTags.isEmpty() && thirdLevelTag != null;
    }

    /**
     * An empty result leaves citiesList unchanged, which after a region change is the null set in
     * onSelection.
     */
    @Override
    public void onCitiesFetched(Area[] areas) {
        if (areas.length > 0)
            citiesList.setValue(areas);
    }

    /**
     * Failures change nothing, so the lists keep whatever value they held.
     */
    @Override
    public void onCitiesFailure(APIError error, String errorMsg) {

    }

    @Override
    public void onNeighborhoodsFetched(Area[] areas) {
        if (areas.length > 0)
            neighborhoodsList.setValue(areas);
    }

    @Override
    public void onNeighborhoodsFailure(APIError error, String errorMsg) {

    }

    /**
     * Unlike cities and neighborhoods, an empty province array is published as it is.
     */
    @Override
    public void onProvincesFetched(Area[] Areas) {
        regionsList.setValue(Areas);
    }

    @Override
    public void onProvincesFailure(APIError error, String errorMsg) {

    }


    /**
     * Mutates the pool's Filters object for the chosen level and writes it back under mUniqueKey
     * and mFilterPoolKey. It then caches the default region and city and sets filtersLiveData
     * last, so the labels see the finished state. A key outside the four constants skips the
     * switch but still republishes.
     */
    @Override
    public void onSelection(FilterListItem[] items, int key) {
        Filters localFilters = FiltersPool.INSTANCE.getFilters(mFilterPoolKey);

        switch (key) {

            case MODEL_LIST:
                localFilters.setCarModels(items);
                FiltersPool.INSTANCE.setFilters(mUniqueKey, mFilterPoolKey, localFilters);
                sendAnalytics("models", "filter%s_models", Filters.listToString(items));
                break;

            case REGIONS_LIST:
                // A new region invalidates the lower levels, so the city and neighborhood lists
                // and filter values are cleared before any fetch starts.
                Area[] provinces = (Area[]) items;

                citiesList.setValue(null);
                neighborhoodsList.setValue(null);
                localFilters.setNeighborhoods(null);
                localFilters.setCities(null);

                //single province selection
                if (items.length == 1) {
                    // Only a single province triggers fetches; a legacy province whose id is not
                    // -1 also requests neighborhoods directly by the province id, alongside the
                    // city request.
                    Area item = provinces[0];
                    int id = item.getId();

                    if (item.isLegacy() && item.getId() != -1) APICalls.listNeighborhoods(id, this);
                    requestCities(id);
                }

                // Logs one legacy_province event per matching province, so a multi-selection can
                // log several.
                for (Area province : provinces)
                    if (province.isLegacy() && province.getId() != -1)
                        HJUtilities.logEvent(getApplication(), "legacy_province");

                Log.e("FVM", "onSelection: " + provinces);
                localFilters.setRegions(provinces);
                FiltersPool.INSTANCE.setFilters(mUniqueKey, mFilterPoolKey, localFilters);
                sendAnalytics("region", "filter%s_region", Filters.listToString(items));
                break;

            case CITIES_LIST:
                Area[] cities = (Area[]) items;

                // Changing cities clears the neighborhoods; new ones are fetched only when exactly
                // one city is chosen.
                neighborhoodsList.setValue(null);
                localFilters.setNeighborhoods(null);

                if (items.length == 1)
                    APICalls.listNeighborhoods(cities[0].getId(), this);


                for (Area city : cities)
                    if (isCityInLegacyProvince(city.getId()))
                        HJUtilities.logEvent(getApplication(), "legacy_province");

                localFilters.setCities(cities);
                FiltersPool.INSTANCE.setFilters(mUniqueKey, mFilterPoolKey, localFilters);
                sendAnalytics("city", "filter%s_city", Filters.listToString(items));
                break;

            case NEIGHBORHOODS_LIST:
                Area[] Neighborhoods = (Area[]) items;
                localFilters.setNeighborhoods(Neighborhoods);
                FiltersPool.INSTANCE.setFilters(mUniqueKey, mFilterPoolKey, localFilters);
                sendAnalytics("neighborhoods", "filter%s_neighborhoods", Filters.listToString(items));
                break;
        }

        GeoCache.INSTANCE.saveDefaultRegionCity(getApplication());

        filtersLiveData.setValue(localFilters);
    }

    public void requestCities(int provinceId) {
        APICalls.listCities(provinceId, this);
    }

    private void loadModelYears() {

        /*calender moves forward to next year*/
        int currentYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // For calendar year Y, currentYear is Y+1, so the array holds Y-1968 entries running from
        // Y+1 down to 1970; the loop stops after 1970, filling exactly list_length slots.
        int list_length = currentYear - 1970 + 1;
        int actual_year = currentYear;
        modelYears = new FilterListItem[list_length];
        int index = 0;
        while (actual_year >= 1970) {
            modelYears[index] = new FilterListItem(String.valueOf(actual_year));
            actual_year--;
            index++;
        }
    }

    private Area[] getLegacyProvince() {
        try {
            // Reads the whole asset into a buffer sized by available(), then parses a JSON array
            // whose objects must have name, enName and id; legacy is optional and defaults to
            // false.
            InputStream inputStream = context.getAssets().open("legacy_province.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            JSONArray jsonArray = new JSONArray(json);
            Area[] areas = new Area[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("name");
                String enName = jsonObject.getString("enName");
                int id = jsonObject.getInt("id");
                boolean legacy = false;
                if (jsonObject.has("legacy")) {
                    legacy = jsonObject.getBoolean("legacy");
                }
                Area area = new Area(id, name, enName);
                area.setLegacy(legacy);
                areas[i] = area;
            }
            return areas;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Linear scan comparing the given id with each entry of legacyProvinces.
     */
    private boolean isCityInLegacyProvince(int id) {
        for (Area legacyProvince : legacyProvinces) {
            if (legacyProvince.getId() == id) return true;
        }
        return false;
    }

    /**
     * Fills the single %s in the pattern. With pattern filter%s_region, two or more items give
     * event filter_multiple_region with the list joined by Arrays.toString, and one item gives
     * filter_region with that item. Null or empty logs nothing.
     */
    private void sendAnalytics(String key, String pattern, List<String> items) {
        Bundle bundle = new Bundle();
        String event;
        if (items != null && items.size() > 1) {
            bundle.putString(key, Arrays.toString(items.toArray()));
            event = String.format(pattern, "_multiple");
            HJUtilities.logEvent(context, event, bundle);
        } else if (items != null && items.size() > 0) {
            bundle.putString(key, items.get(0));
            event = String.format(pattern, "");
            HJUtilities.logEvent(context, event, bundle);
        }
    }

    /**
     * Returns a new LiveData on each call. It is set to loading at once, then to a login error
     * without any network call when there is no access token. Otherwise it takes the outcome of
     * the userRoles query.
     */
    LiveData<EmitUiStatus<UserRolesQuery.UserRoles>> checkCanAddScope() {
        MutableLiveData<EmitUiStatus<UserRolesQuery.UserRoles>> canAddScope = new MutableLiveData<>();

        // setValue runs synchronously, so this method must be called on the main thread; the
        // callback uses postValue, which works from any thread.
        canAddScope.setValue(EmitUiStatus.Companion.loading());
        HJSession hjSession = HJSession.getSession();
        String token = hjSession.getAccessToken();
        if (token == null) {
            canAddScope.setValue(EmitUiStatus.Companion.error(R.string.you_must_login));

        } else {
            UserRolesQuery query = UserRolesQuery.builder()
                    .token(token)
                    .build();

            ApolloClientHelper helper = new ApolloClientHelper.Builder()
                    .setQueryName("userRoles")
                    .build(ClientsType.DEFAULT);

            helper.query(query)
                    .enqueue(new ApolloCall.Callback<UserRolesQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<UserRolesQuery.Data> response) {
                            // Success requires both data and its userRoles to be present; any
                            // other response, including one with errors and no data, maps to
                            // add_scope_failure.
                            if (response.data() != null && response.data().userRoles() != null) {
                                canAddScope.postValue(EmitUiStatus.Companion.dataReceived(response.data().userRoles()));
                            } else {
                                canAddScope.postValue(EmitUiStatus.Companion.error(R.string.add_scope_failure));
                            }
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException e) {
                            // Network and parse failures are reported to Crashlytics before being
                            // turned into a UI status.
                            FirebaseCrashlytics.getInstance().recordException(e);
                            canAddScope.postValue(EmitUiStatus.Companion.fromException(e));
                        }
                    });
        }
        return canAddScope;
    }

    /**
     * Neighborhoods are requested only when exactly one city is selected; the results arrive in
     * onNeighborhoodsFetched.
     */
    void getNeighbourhoods(@NonNull Filters filters) {
        if (filters.getCities() != null && filters.getCities().length == 1)
            APICalls.listNeighborhoods(filters.getCities()[0].getId(), this);
    }

    void submitGeoLocation(Double latitude, Double longitude) {
        // Calls a Kotlin suspend function from Java by passing a hand-written Continuation;
        // resumeWith does nothing, so neither the result nor an exception reaches this class.
        Repository.INSTANCE.submitUserGeoLocation(latitude, longitude, new Continuation<Unit>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return Dispatchers.getDefault().minusKey(CoroutineDispatcher.Key);
            }

            @Override
            public void resumeWith(@NonNull Object o) {
            }
        });
    }


}
