/*
 * Serializable latitude and longitude pair that Filters stores for the near filter; SerializedName
 * fixes its Gson keys.
 */
package com.jalnelor.app.fetchAds.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FiltersLatLng implements Serializable
{
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;

    public FiltersLatLng(double latitude, double longitude)
    {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
