/*
 * Receives cities as an array of Area objects, or an APIError with its message.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;
import com.jalnelor.app.fetchAds.domain.models.Area;

public interface CitiesFetchCallback {
	
	void onCitiesFetched(Area[] cities);
	
	void onCitiesFailure(APIError error, String errorMessage);
	
}
