/*
 * Fixed pairing of a display label with the FilterType it belongs to; both values are set once in
 * the constructor and only read afterwards.
 */
package com.jalnelor.app.fetchAds.models;

public class Filter
{
    private String displayName;
    private FilterType type;

    public Filter(String displayName, FilterType type)
    {
        this.displayName = displayName;
        this.type = type;
    }

    public String getDisplayName()
    {
        return this.displayName;
    }

    public FilterType getType()
    {
        return this.type;
    }
}
