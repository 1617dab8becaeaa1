/*
 * Receives the user's location permission as HJSession.UserLocation, or an error with its message.
 * This HJSession comes from com.jalnelor.app, not from the common prefs package used by
 * ApolloClientHelper.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.HJSession;
import com.jalnelor.app.api.APIError;

public interface UserLocationPermissionCallback {
	
	void onUserLocationPermissionFetched(HJSession.UserLocation userLocationPermission);
	void onUserLocationPermissionFailure(APIError error, String errorMessage);
}
