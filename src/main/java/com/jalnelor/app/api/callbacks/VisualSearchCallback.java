/*
 * Receives an access token with its expiry time for visual search, the ads found as a list of Ad,
 * or an error with its message.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;
import com.jalnelor.app.main.ads.model.Ad;

import java.util.ArrayList;

public interface VisualSearchCallback {
	
	void onAuthAvailable(String accessToken, int expiryTime);
	void onVisualSearchAdsFetched(ArrayList<Ad> ads);
	void onVisualSearchFailure(APIError error, String errorMessage);
}
