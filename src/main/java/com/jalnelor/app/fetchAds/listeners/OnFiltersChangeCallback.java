/*
 * Callback that is handed a complete Filters object to show or apply.
 */
package com.jalnelor.app.fetchAds.Listeners;

import com.jalnelor.app.fetchAds.domain.models.Filters;

public interface OnFiltersChangeCallback {

    void onNewFilters(Filters filters);

}
