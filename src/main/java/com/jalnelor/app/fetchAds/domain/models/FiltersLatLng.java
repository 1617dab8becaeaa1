/*
 * Carries a latitude/longitude pair for filters. SerializedName fixes the Gson JSON keys, and
 * Serializable lets the pair pass through Java serialization.
 */
package com.jalnelor.app.fetchAds.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FiltersLatLng implements Serializable {
    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    public FiltersLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
