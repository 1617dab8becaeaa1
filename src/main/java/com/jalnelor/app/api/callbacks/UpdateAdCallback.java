/*
 * Notified when an ad update succeeds, or of the APIError and message on failure.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface UpdateAdCallback {
	
	void onAdUpdated();
	void onAdUpdateFailure(APIError error, String errorMessage);
}
