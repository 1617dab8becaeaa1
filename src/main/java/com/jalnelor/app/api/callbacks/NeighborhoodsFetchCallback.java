/*
 * Receives neighborhoods as an array of Area, the same model used for cities and provinces, or an
 * error with its message.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;
import com.jalnelor.app.fetchAds.domain.models.Area;

public interface NeighborhoodsFetchCallback {
	void onNeighborhoodsFetched(Area[] neighborhoods);
	void onNeighborhoodsFailure(APIError error, String errorMessage);
}
