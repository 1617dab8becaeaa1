/*
 * Immutable pairing of a display label with its FilterType, both fixed at construction and exposed
 * only through getters.
 */
package com.jalnelor.app.fetchAds.domain.models;

public class Filter {
    private final String displayName;

    private final FilterType type;

    public Filter(String displayName, FilterType type) {
        this.displayName = displayName;
        this.type = type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public FilterType getType() {
        return type;
    }
}
