/*
 * Holds the filter bar state shared across the activity: area lists, display labels, button flags,
 * layout type and list mode. Picker selections arrive in onSelection, which updates the pool's
 * Filters for mFilterPoolKey, clears dependent choices and starts city or neighborhood fetches.
 * Fetch results come back through the callback methods and fill the list LiveData. Each selection
 * is then cached, published to the pool and posted to filtersLiveData, whose MediatorLiveData
 * sources turn it into labels. The fragment must set mFilterPoolKey and mUniqueKey before any
 * selection.
 */
package com.jalnelor.app.fetchAds.filtering;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.Callbacks.CitiesFetchCallback;
import com.jalnelor.app.api.Callbacks.NeighborhoodsFetchCallback;
import com.jalnelor.app.api.Callbacks.ProvincesFetchCallback;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.fetchAds.models.Area;
import com.jalnelor.app.fetchAds.models.FilterListItem;
import com.jalnelor.app.fetchAds.models.Filters;
import com.jalnelor.app.util.LanguageConfig;
import com.jalnelor.app.util.ListMode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FiltersViewModel extends AndroidViewModel implements FilterListSelectionBottomSheet.OnFilterListSelection, ProvincesFetchCallback, CitiesFetchCallback, NeighborhoodsFetchCallback {
    /**
     * Type codes that the picker sheet receives and hands back to onSelection.
     */
    public static final int MODEL_LIST = 0;
    public static final int REGIONS_LIST = 1;
    public static final int CITIES_LIST = 2;
    public static final int NEIGHBORHOODS_LIST = 3;
    public MutableLiveData<String> layoutType = new MutableLiveData<>("small_view");
    public MutableLiveData<Area[]> regionsList = new MutableLiveData<>();
    public MutableLiveData<Area[]> citiesList = new MutableLiveData<>();
    public MutableLiveData<Area[]> neighborhoodsList = new MutableLiveData<>();

    /**
     * Each label is null for no selection, one area's name for a single selection, or "multi" for
     * several.
     */
    public MediatorLiveData<String> regionLabel = new MediatorLiveData<>();
    public MediatorLiveData<String> cityLabel = new MediatorLiveData<>();
    public MediatorLiveData<String> neighborhoodLabel = new MediatorLiveData<>();

    public FilterListItem[] modelYears = new FilterListItem[0];
    public MutableLiveData<Boolean> showMapsButton = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showModelButton = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showNeighborhoodButton = new MutableLiveData<>(false);
    public MutableLiveData<ListMode> mode = new MutableLiveData<>(ListMode.MODE_POSTS);
    public ArrayList<HJNode> fourthLevelTags = new ArrayList<>();
    public HJNode thirdLevelTag;
    /**
     * -1 and null until the fragment assigns them in onCreateView.
     */
    public int mFilterPoolKey = -1;
    public String mUniqueKey = null;
    /**
     * Starts with pool 0's filters until the fragment sets its own.
     */
    public MutableLiveData<Filters> filtersLiveData = new MutableLiveData<>(FiltersPool.INSTANCE.getFilters(0));

    /**
     * Regions loaded from the bundled asset; they seed regionsList and drive the legacy check for
     * cities.
     */
    private final Area[] legacyProvinces;
    private final Context context;

    public FiltersViewModel(Application application) {
        super(application);

        context = getApplication().getApplicationContext();

        // Example: one selected region gives its Arabic name under an Arabic locale and its
        // English name otherwise; three selected regions give "multi".
        regionLabel.addSource(filtersLiveData, filters -> {
            if (filtersLiveData.getValue() == null) {
                return;
            }
            Area[] regions = filtersLiveData.getValue().getRegions();
            String text = null;

            if (regions == null || regions.length == 0) {
                text = null;
            } else if (regions.length == 1) {
                text = regions[0].getName();
                if(!LanguageConfig.isArabic(context))
                    text = regions[0].getEnName();
            } else {
                text = "multi";
            }

            regionLabel.setValue(text);
        });

        cityLabel.addSource(filtersLiveData, filters -> {
            if (filtersLiveData.getValue() == null) {
                return;
            }
            Area[] cities = filtersLiveData.getValue().getCities();
            String text = null;

            if (cities == null || cities.length == 0) {
                text = null;
            } else if (cities.length == 1) {
                text = cities[0].getName();
                if(!LanguageConfig.isArabic(context))
                    text = cities[0].getEnName();

            } else {
                text = "multi";
            }

            cityLabel.setValue(text);
        });

        neighborhoodLabel.addSource(filtersLiveData, filters -> {
            if (filtersLiveData.getValue() == null) {
                return;
            }
            Area[] neighborhoods = filtersLiveData.getValue().getNeighborhoods();
            String text = null;

            if (neighborhoods == null || neighborhoods.length == 0) {
                text = null;
            } else if (neighborhoods.length == 1) {
                text = neighborhoods[0].getName();
                if(!LanguageConfig.isArabic(context))
                    text = neighborhoods[0].getEnName();

            } else {
                text = "multi";
            }

            neighborhoodLabel.setValue(text);
        });

        loadModelYears();

        // Model years are built first, then the asset regions are loaded and published as the
        // first region list.
        legacyProvinces = getLegacyProvince();
        regionsList.setValue(legacyProvinces);
    }

    public boolean isFourthLevelActivated() {
        // True only with at least one fourth-level tag and a chosen third-level tag.
        return fourthLevelTags != null && !fourthLevelTags.isEmpty() && thirdLevelTag !=null;
    }

    @Override
    public void onCitiesFetched(Area[] data) {
        // An empty result is ignored, so the list keeps its previous value, which may be null
        // after a region change.
        if (data.length > 0) {
            citiesList.setValue(data);
        }
    }

    @Override
    public void onCitiesFailure(APIError error, String message) {

    }

    @Override
    public void onNeighborhoodsFetched(Area[] data) {
        if (data.length>0) {
            neighborhoodsList.setValue(data);
        }
    }

    @Override
    public void onNeighborhoodsFailure(APIError error, String message) {

    }

    @Override
    public void onProvincesFetched(Area[] data) {
        // Fetched provinces replace the asset list, even when the result is empty.
        regionsList.setValue(data);
    }

    @Override
    public void onProvincesFailure(APIError error, String message) {

    }

    @Override
    public void onSelection(FilterListItem[] selection, int type) {
        // Reads the latest filters from the pool rather than from filtersLiveData.
        Filters filters = FiltersPool.INSTANCE.getFilters(mFilterPoolKey);
        switch(type){
            case MODEL_LIST:
                filters.setCarModels(selection);
                // Choosing every year counts as no model filter: with 53 years, 53 selected gives
                // null.
                if (selection.length == modelYears.length){
                    filters.setCarModels(null);
                }
                FiltersPool.INSTANCE.setFilters(mUniqueKey, mFilterPoolKey, filters);
                sendAnalytics("models","filter%s_models", Filters.listToString(selection));
                break;
            case REGIONS_LIST:
                Area[] selectedRegions = (Area[]) selection;
                // A region change invalidates cities and neighborhoods, so both lists and both
                // filter fields are cleared before new fetches start.
                citiesList.setValue(null);
                neighborhoodsList.setValue(null);
                filters.setNeighborhoods(null);
                filters.setCities(null);
                if (selection.length==1){
                    Area selectedRegion = selectedRegions[0];
                    int provinceId = selectedRegion.getId();

                    // For a single legacy region with an id other than -1, neighborhoods are
                    // fetched by the province id directly, alongside the city request.
                    if (selectedRegion.isLegacy() && selectedRegion.getId() != -1){
                        APICalls.listNeighborhoods(provinceId,this);
                    }
                    requestCities(provinceId);
                }

                for (Area selectedRegion: selectedRegions)
                    if (selectedRegion.isLegacy() && selectedRegion.getId() != -1){
                        HJUtilities.logEvent(getApplication(),"legacy_province");
                    }

                // Selecting all regions is stored as null, meaning no region filter; for example
                // 13 of 13 gives null.
                filters.setRegions(regionsList.getValue() != null && selectedRegions.length == regionsList.getValue().length ? null : selectedRegions);
                FiltersPool.INSTANCE.setFilters(mUniqueKey, mFilterPoolKey, filters);
                sendAnalytics("region","filter%s_region", Filters.listToString(selection));

                break;
            case CITIES_LIST:
                Area[] selectedCities = (Area[]) selection;
                neighborhoodsList.setValue(null);
                filters.setNeighborhoods(null);

                // Neighborhoods are fetched only when exactly one city is selected.
                if (selection.length==1){
                    APICalls.listNeighborhoods(selectedCities[0].getId(),this);
                }

                for (Area city: selectedCities)
                    if (isCityInLegacyProvince(city.getId())){
                        HJUtilities.logEvent(getApplication(),"legacy_province");
                    }

                filters.setCities(citiesList.getValue() != null && selectedCities.length == citiesList.getValue().length? null : selectedCities);
                FiltersPool.INSTANCE.setFilters(mUniqueKey, mFilterPoolKey, filters);
                sendAnalytics("city","filter%s_city", Filters.listToString(selection));
                break;
            case NEIGHBORHOODS_LIST:
                Area[] selectedNeighborhoods = (Area[]) selection;
                // Same all-selected rule as regions: the full list is stored as null.
                filters.setNeighborhoods(neighborhoodsList.getValue() !=null && selectedNeighborhoods.length == neighborhoodsList.getValue().length? null : selectedNeighborhoods );
                FiltersPool.INSTANCE.setFilters(mUniqueKey, mFilterPoolKey, filters);
                sendAnalytics("neighborhoods","filter%s_neighborhoods", Filters.listToString(selection));
                break;

        }
        // Runs for every type: the region and city cache is saved, then filtersLiveData is set so
        // the labels recompute.
        GeoCache.INSTANCE.saveDefaultRegionCity(getApplication());
        filtersLiveData.setValue(filters);
    }


    /**
     * The result arrives in onCitiesFetched and fills citiesList.
     */
    public void requestCities(int provinceId){
        APICalls.listCities(provinceId,this);
    }

    private void loadModelYears(){
        // Years from 2022 down to 1970 inclusive give 53 entries, newest first, so index 0 holds
        // "2022" and index 52 holds "1970".
        modelYears = new FilterListItem[53];
        int count = 2022;
        int index = 0;
        while(count>=1970){
            modelYears[index] = new FilterListItem(String.valueOf(count));
            count--;
            index++;
        }
    }
    /**
     * Reads the whole asset into one buffer sized by available(), then builds one Area per JSON
     * object. The legacy flag is false when absent, and the method returns null on an IO or JSON
     * error.
     */
    private Area[] getLegacyProvince(){
        try {
            InputStream inputStream = context.getAssets().open("legacy_province.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            JSONArray jsonArray = new JSONArray(json);
            Area[] provinces = new Area[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String name = obj.getString("name");
                String enName = obj.getString("enName");
                int id = obj.getInt("id");
                boolean legacy = obj.has("legacy") && obj.getBoolean("legacy");
                Area legacyProvince = new Area(id,name,enName);
                legacyProvince.setLegacy(legacy);
                provinces[i] = (legacyProvince);
            }
            return provinces;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    private boolean isCityInLegacyProvince(int cityId){
        for (Area legacyProvince:legacyProvinces) {
            if (legacyProvince.getId() == cityId){
                return true;
            }
        }
        return false;
    }

    /**
     * More than one value logs the format with "_multiple", for example "filter_multiple_region";
     * one value logs "filter_region" with that value; a null or empty list logs nothing.
     */
    private void sendAnalytics(String key,String format, List<String> values){
        Bundle bundle = new Bundle();
        if(values!= null && values.size()>1){
            bundle.putString(key, Arrays.toString(values.toArray()));
            String eventKey = String.format(format,"_multiple");
            HJUtilities.logEvent(context, eventKey, bundle);
        }else if(values!=null && values.size()>0){
            bundle.putString(key, values.get(0));
            String eventKey = String.format(format,"");
            HJUtilities.logEvent(context,eventKey,bundle);
        }
    }

}
