/*
 * Receives provinces as an array of Area objects, or an APIError and message on failure.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;
import com.jalnelor.app.fetchAds.domain.models.Area;

public interface ProvincesFetchCallback {
	void onProvincesFetched(Area[] provinces);
	void onProvincesFailure(APIError error, String errorMessage);
}
