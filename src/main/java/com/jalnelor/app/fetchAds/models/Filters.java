/*
 * Filters holds the ad search criteria in one Serializable object: flags, sort and layout choices,
 * a search phrase, a tag with its type, and arrays of areas and car models. The setters keep
 * location criteria mutually exclusive. Passing cities, neighborhoods or regions clears the near
 * point and disables nearEnabled, while setNear with a point clears all three area arrays.
 * Whichever of these setters runs last decides which kind of location filter survives.
 */
package com.jalnelor.app.fetchAds.models;

import com.google.android.gms.maps.model.LatLng;
import com.jalnelor.app.fetchAds.domain.models.FilterListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public class Filters implements Serializable
{
    private boolean imageOnly;
    private boolean tanazul;
    private boolean damagedCars;
    private boolean nearEnabled;

    private SortType sortType;
    /**
     * layoutType starts as "small_view" and searchPhrase as an empty string, so both getters
     * return non-null values until a setter is given null.
     */
    private String layoutType = "small_view";
    private FiltersLatLng near;
    private String tag;

    private Area[] cities;
    private Area[] neighborhoods;
    private Area[] regions;
    private FilterListItem[] carModels;
    /**
     * tagMomId defaults to 0, but setTag resets it to -1 whenever the tag is cleared. After such a
     * reset, -1 rather than 0 is the value to expect.
     */
    private int tagMomId;
    private String searchPhrase = "";
    private String tagType;
    private boolean isDiesel;
    private boolean hideShowRooms;
    private boolean isFourthLevel;

    /**
     * Maps each item to its name, keeping array order. An empty array gives an empty list, and a
     * null array throws NullPointerException in the loop.
     */
    public static List<String> listToString(FilterListItem[] list)
    {
        List<String> stringList = new ArrayList<>();
        for (FilterListItem item : list)
            stringList.add(item.getName());

        return stringList;
    }

    public boolean isDiesel()
    {
        return isDiesel;
    }

    public void setIsDiesel(boolean isDiesel)
    {
        this.isDiesel = isDiesel;
    }

    public boolean isHideShowRooms()
    {
        return hideShowRooms;
    }

    public void setHideShowRooms(boolean hideShowRooms)
    {
        this.hideShowRooms = hideShowRooms;
    }

    /**
     * Only a null tag resets tagMomId to -1. A non-null tag leaves the previous tagMomId
     * untouched, so callers set it separately with setTagMomId.
     */
    public void setTag(String tag, String tagType)
    {
        this.tag = tag;
        this.tagType = tagType;
        if (this.tag == null) this.tagMomId = -1;
    }

    public boolean isTanazul()
    {
        return tanazul;
    }

    public void setTanazul(boolean tanazul)
    {
        this.tanazul = tanazul;
    }

    public boolean isDamagedCars()
    {
        return damagedCars;
    }

    public void setDamagedCars(boolean damagedCars)
    {
        this.damagedCars = damagedCars;
    }

    /**
     * Matches by name, comparing the argument against getName(), not by id. Only the first match
     * is removed; a duplicate name later in the array stays. For example, with three cities where
     * the second matches, cities becomes a new two-element array holding the first and third. A
     * null array or no match leaves cities as it was.
     */
    public void removeCity(String cityId)
    {
        if (this.cities == null) return;
        for (int i = 0; i < this.cities.length; i++)
        {
            final String name = this.cities[i].getName();
            if (name.equals(cityId))
            {
                List<Area> remaining = new ArrayList<>(Arrays.asList(this.cities));
                remaining.remove(i);
                this.cities = remaining.toArray(new Area[0]);
                return;
            }
        }
    }

    public Area[] getRegions()
    {
        return regions;
    }

    /**
     * A null argument only clears regions and leaves near as it was. Any non-null array, even an
     * empty one, drops the near point. setNeighborhoods and setCities follow the same rule.
     */
    public void setRegions(Area[] regions)
    {
        this.regions = regions;
        if (regions != null)
        {
            setNearEnabled(false);
            this.near = null;
        }
    }

    public Area[] getNeighborhoods()
    {
        return neighborhoods;
    }

    public void setNeighborhoods(Area[] neighborhoods)
    {
        this.neighborhoods = neighborhoods;
        if (neighborhoods != null)
        {
            setNearEnabled(false);
            this.near = null;
        }
    }

    public boolean isImageOnly()
    {
        return this.imageOnly;
    }

    public void setImageOnly(boolean imageOnly)
    {
        this.imageOnly = imageOnly;
    }

    public boolean isNearEnabled()
    {
        return nearEnabled;
    }

    public void setNearEnabled(boolean near)
    {
        this.nearEnabled = near;
    }

    public SortType getSortType()
    {
        return sortType;
    }

    public void setSortType(SortType sortType)
    {
        this.sortType = sortType;
    }

    public String getLayoutType()
    {
        return layoutType;
    }

    public void setLayoutType(String layoutType)
    {
        this.layoutType = layoutType;
    }

    public int getTagMomId()
    {
        return tagMomId;
    }

    public void setTagMomId(int tagMomId)
    {
        this.tagMomId = tagMomId;
    }

    public String getSearchPhrase()
    {
        return searchPhrase;
    }

    public void setSearchPhrase(String searchPhrase)
    {
        this.searchPhrase = searchPhrase;
    }

    public Area[] getCities()
    {
        return this.cities;
    }

    /**
     * setNear calls this with null, which takes the branch that skips clearing near, so the two
     * setters do not undo each other.
     */
    public void setCities(Area[] city)
    {
        this.cities = city;
        if (city != null)
        {
            setNearEnabled(false);
            this.near = null;
        }
    }

    @Nullable
    public FiltersLatLng getNear()
    {
        return this.near;
    }

    /**
     * A null latLng is ignored, so this method cannot clear near; near becomes null only through a
     * non-null area setter. The point is copied into a FiltersLatLng, and nearEnabled is not
     * switched on here.
     */
    public void setNear(@Nullable LatLng latLng)
    {
        if (latLng != null)
        {
            this.near = new FiltersLatLng(latLng.latitude, latLng.longitude);
            setCities(null);
            setNeighborhoods(null);
            setRegions(null);
        }
    }

    @Nullable
    public String getTag()
    {
        return this.tag;
    }

    @Nullable
    public String getTagType()
    {
        return this.tagType;
    }

    /**
     * The comparison ignores case, so "car", "CAR" and "Car" all match, and a null tagType gives
     * false. isTagTruck works the same way.
     */
    public boolean isTagCar()
    {
        return (this.tagType != null && tagType.equalsIgnoreCase("car"));
    }

    public boolean isTagTruck()
    {
        return (this.tagType != null && tagType.equalsIgnoreCase("TRUCK"));
    }

    public FilterListItem[] getCarModels()
    {
        return carModels;
    }

    public void setCarModels(FilterListItem[] carModels)
    {
        this.carModels = carModels;
    }


    /**
     * Unlike isTagCar, this switch is case-sensitive. Only the upper-case codes listed map to a
     * label, so "CAR" returns the car label while "car" returns null. Unknown codes and a null
     * tagType also return null.
     */
    public String getTagTypeName()
    {
        if (tagType == null)
            return null;

        switch (tagType)
        {
            case "REALESTATE":
                return "حراج العقار";
            case "CAR":
                return "حراج السيارات";
            case "ANIMAL":
                return "مواشي وحيوانات وطيور";
            case "DEVICE":
                return "حراج الأجهزة";
            case "FURNITURE":
                return "اثاث";
            case "STUFF":
                return "مستلزمات شخصية";
            case "OTHER":
                return "كل الحراج";
        }
        return null;
    }

    public boolean isFourthLevel()
    {
        return isFourthLevel;
    }

    public void setFourthLevel(boolean fourthLevel)
    {
        isFourthLevel = fourthLevel;
    }
}
