/*
 * Reports whether starting a mobile number change succeeded, or the error and message on failure.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface InitiateChangeMobileCallback {
	
	void onInitiateChangeMobileSuccess();
	void onInitiateChangeMobileFailure(APIError error, String errorMessage);
}
