/*
 * Holds one neighborhood's id, nameAr, a province id, and an area given as north-east and
 * south-west corners. Every field is set once in the constructor and then only read.
 */
package com.jalnelor.app.mapPosts;

import com.google.android.gms.maps.model.LatLng;

public class Neighborhood {
    private String nameAr;
    private LatLng NE, SW;
    private int id, provinceId;

    /**
     * NE and SW are stored as given, with no check that they form a valid box.
     */
    public Neighborhood(int id, String nameAr, LatLng NE, LatLng SW, int provinceId) {
        this.nameAr = nameAr;
        this.NE = NE;
        this.SW = SW;
        this.id = id;
        this.provinceId = provinceId;
    }

    public String getNameAr() {
        return nameAr;
    }

    public LatLng getNE() {
        return NE;
    }

    public LatLng getSW() {
        return SW;
    }

    public int getId() {
        return id;
    }

    public int getProvinceId() {
        return provinceId;
    }
}
