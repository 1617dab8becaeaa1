/*
 * Defines the sort options, each with a string title. @Keep stops code shrinking from removing or
 * renaming the enum.
 */
package com.jalnelor.app.fetchAds.domain.models;

import androidx.annotation.Keep;

@Keep
public enum SortType {
    by2Months("2months");
    // no other sorting

    String title;

    SortType(String title){
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
