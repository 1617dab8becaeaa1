/*
 * Listener for filter actions: nearby search from one's own location or a given point, city and
 * model lists, tag removal, sorting, refresh and layout switching.
 */
package com.jalnelor.app.fetchAds.Listeners;

import com.jalnelor.app.mapProvider.models.LatLng;
import com.jalnelor.app.fetchAds.domain.models.SortType;

import java.util.List;

public interface OnFiltersChangeListener {

    void filterNear(boolean fromMyLocation);

    void filterCity(List<String> cities);

    void filterModels(List<String> models);

    void removeTag();

    void sortBy(SortType sortType);

    void refresh();

    void filterNear(LatLng latlng);

    void toggleLayout(String layout);

}
