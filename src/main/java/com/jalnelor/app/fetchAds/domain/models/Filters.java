/*
 * Holds a full set of ad search criteria as one mutable, Serializable object: price and mileage
 * bounds, tag, car options, sort, layout and a location. The location is either an area selection
 * (cities, regions, neighborhoods) or a near point. A non-null area array clears near and turns
 * nearEnabled off, and a non-null near point clears all three arrays. Tag codes map to display
 * constants through getTagTypeName, and selected car classes collect in one list.
 */
package com.jalnelor.app.fetchAds.domain.models;

import com.jalnelor.app.location.model.Coordinates;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Filters implements Serializable{
    /**
     * These TAG_ constants are the display names that getTagTypeName returns for each tag code.
     */
    public static final String TAG_REAL_STATE = "حراج العقار";
    public static final String TAG_CAR = "حراج السيارات";
    public static final String TAG_DEVICE = "حراج الأجهزة";
    public static final String TAG_ANIMAL = "مواشي وحيوانات وطيور";
    public static final String TAG_STUFF = "مستلزمات شخصية";
    public static final String TAG_FURNITURE = "اثاث";
    public static final String TAG_ALL_JALNELOR = "كل الحراج";

    /**
     * Prices are held as text, and both stay null until they are set.
     */
    private String maxPrice;

    private String minPrice;

    /**
     * Mileage bounds are 0 when never set.
     */
    private int maxMileage;

    private int minMileage;

    private FilterListItem[] cities;

    private FilterListItem[] regions;

    private FilterListItem[] neighborhoods;

    private FilterListItem[] carModels;

    private SortType sortType;

    private String tagType;

    private String tag;

    /**
     * Holds 0 until it is set; setTag with a null tag resets it to -1.
     */
    private int tagMomId;

    private FiltersLatLng near;

    private boolean nearEnabled;

    private boolean damagedCars;

    private boolean hideShowRooms;

    private boolean imageOnly;


    private boolean NewCarOnly;
    private boolean UsedCarOnly;
    private boolean isFourthLevel;

    private boolean isDiesel;

    private boolean VedioOnly;

    private boolean tanazul;

    private CarExtras carExtraInfo;


    private String searchPhrase;

    /**
     * Raw list of the selected car class strings; it is final, so it changes only through
     * setCarClass, removeCarClass or the list that getSelectedCarClassList hands out.
     */
    private final List carClassList = new ArrayList<>();

    private String layoutType;

    private boolean isSecodLevel;



    public Filters() {
        // searchPhrase starts empty rather than null.
        searchPhrase = "";
        layoutType = "small_view";
        isSecodLevel = false;

    }


    public void setCarClass(String carClass) {
        // Adds without checking for duplicates, so the same class can appear twice.
        carClassList.add(carClass);

    }


    public void removeCarClass(String carClass) {
        // Removes only the first equal entry, so a class added twice stays selected once.
        carClassList.remove(carClass);
    }


    /**
     * Returns the live list, not a copy, so changes the caller makes alter this filter.
     */
    public List getSelectedCarClassList() {
        return carClassList;
    }


    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMaxMileage() {
        return maxMileage;
    }

    public void setMaxMileage(int maxMileage) {
        this.maxMileage = maxMileage;
    }

    public int getMinMileage() {
        return minMileage;
    }

    public void setMinMileage(int minMileage) {
        this.minMileage = minMileage;
    }



    public FilterListItem[] getCities() {
        return cities;
    }

    public void setCities(FilterListItem[] cities) {
        this.cities = cities;
        // A non-null array switches to area mode: near is dropped and nearEnabled is turned off.
        // Passing null only clears cities and leaves near untouched, and setNear relies on this.
        if (cities != null) {
            setNearEnabled(false);
            this.near = null;
        }
    }

    public FilterListItem[] getCarModels() {
        return carModels;
    }

    public void setCarModels(FilterListItem[] carModels) {
        this.carModels = carModels;
    }

    // Removes the first city with that name; an unknown name changes nothing.
    public void removeCity(String city) {
        if (cities == null) return;
        for (int i = 0; i < cities.length; i++) {
            if (cities[i].getName().equals(city)) {
                // The array has a fixed length, so it is copied to a list, the match is removed
                // and the list is copied back; for example cities [A, B, A] with "A" become [B,
                // A].
                List<FilterListItem> remaining = new ArrayList<>(Arrays.asList(cities));
                remaining.remove(i);
                cities = remaining.toArray(new FilterListItem[0]);
                return;
            }
        }

    }

    /**
     * filterList must not be null because the loop dereferences it; the names keep the array's
     * order.
     */
    public static List<String> listToString(FilterListItem[] filterList) {
        List<String> list = new ArrayList<>();
        for (FilterListItem model : filterList) {

            list.add(model.getName());

        }
        return list;
    }

    public FilterListItem[] getRegions() {
        return regions;
    }

    public void setRegions(FilterListItem[] regions) {
        this.regions = regions;
        if (regions != null) {
            setNearEnabled(false);
            this.near = null;
        }
    }

    public FilterListItem[] getNeighborhoods() {
        return neighborhoods;
    }

    public void setNeighborhoods(FilterListItem[] neighborhoods) {
        this.neighborhoods = neighborhoods;
        if (neighborhoods != null) {
            setNearEnabled(false);
            this.near = null;
        }
    }

    public SortType getSortType() {
        return sortType;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    public String getTagType() {
        return tagType;
    }

    public String getTagTypeName() {
        if (tagType == null) return null;
        // The switch is case-sensitive: "CAR" gives TAG_CAR but "car" gives null, while isTagCar
        // accepts both. A null or unknown code, including "TRUCK", returns null.
        switch (tagType) {
            case "REALESTATE":
                return TAG_REAL_STATE;
            case "CAR":
                return TAG_CAR;
            case "ANIMAL":
                return TAG_ANIMAL;
            case "DEVICE":
                return TAG_DEVICE;
            case "FURNITURE":
                return TAG_FURNITURE;
            case "STUFF":
                return TAG_STUFF;

            case "OTHER":
                return TAG_ALL_JALNELOR;

            default:
                return null;
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag, String tagType) {
        this.tag = tag;
        this.tagType = tagType;
        // A non-null tag leaves tagMomId as it was, so callers set it separately with setTagMomId.
        if (tag == null)
            tagMomId = -1;
    }

    public void setTagMomId(int tagMomId) {
        this.tagMomId = tagMomId;
    }

    public int getTagMomId() {
        return tagMomId;
    }

    public FiltersLatLng getNear() {
        return near;
    }

    public void setNear(Coordinates near) {
        // A null argument is ignored and keeps any earlier point. For a non-null one, the three
        // area setters are called with null, which clears the areas without clearing the new near
        // point; nearEnabled is not changed here.
        if (near != null) {
            this.near = new FiltersLatLng(near.getLatitude(), near.getLongitude());
            setCities(null);
            setNeighborhoods(null);
            setRegions(null);
        }

    }

    public boolean isNearEnabled() {
        return nearEnabled;
    }

    public void setNearEnabled(boolean nearEnabled) {
        this.nearEnabled = nearEnabled;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public String getSearchPhrase() {
        return searchPhrase;
    }

    public void setSearchPhrase(String searchPhrase) {
        this.searchPhrase = searchPhrase;
    }

    public boolean isDamagedCars() {
        return damagedCars;
    }

    public void setDamagedCars(boolean damagedCars) {
        this.damagedCars = damagedCars;
    }

    public boolean isNewCarOnly() {
        return NewCarOnly;
    }

    public void setNewCarOnly(boolean newCarOnly) {
        NewCarOnly = newCarOnly;
    }

    public boolean isUsedCarOnly() {
        return UsedCarOnly;
    }

    public void setUsedCarOnly(boolean usedCarOnly) {
        UsedCarOnly = usedCarOnly;
    }

    public boolean isDiesel() {
        return isDiesel;
    }

    public void setDiesel(boolean diesel) {
        isDiesel = diesel;
    }

    public boolean isHideShowRooms() {
        return hideShowRooms;
    }

    public boolean isImageOnly() {
        return imageOnly;
    }

    public void setImageOnly(boolean imageOnly) {
        this.imageOnly = imageOnly;
    }

    public boolean isVedioOnly() {
        return VedioOnly;
    }

    public void setVedioOnly(boolean vedioOnly) {
        VedioOnly = vedioOnly;
    }

    public void setHideShowRooms(boolean hideShowRooms) {
        this.hideShowRooms = hideShowRooms;
    }

    public boolean isFourthLevel() {
        return isFourthLevel;
    }

    public void setFourthLevel(boolean fourthLevel) {
        isFourthLevel = fourthLevel;
    }

    public boolean isTagCar() {
        // Case-insensitive, unlike the switch in getTagTypeName.
        return tagType != null && tagType.equalsIgnoreCase("car");
    }


    public boolean isTagTruck() {
        return tagType != null && tagType.equalsIgnoreCase("TRUCK");
    }

    public boolean isTanazul() {
        return tanazul;
    }

    public void setTanazul(boolean tanazul) {
        this.tanazul = tanazul;
    }

    public CarExtras getCarExtraInfo() {
        return carExtraInfo;
    }

    public void setCarExtraInfo(CarExtras carExtraInfo) {
        this.carExtraInfo = carExtraInfo;
    }


    /**
     * Returns the primitive field boxed, so the result is never null.
     */
    public Boolean isSecodLevel() {
        return isSecodLevel;
    }

    public void setSecodLevel(boolean secodLevel) {
        isSecodLevel = secodLevel;
    }
}
