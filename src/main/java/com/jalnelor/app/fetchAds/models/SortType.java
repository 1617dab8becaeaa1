/*
 * Sort options, each with a title string; by2Months has the title "2months".
 */
package com.jalnelor.app.fetchAds.models;

public enum SortType
{
    by2Months("2months");

    String title;

    SortType(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return this.title;
    }
}
