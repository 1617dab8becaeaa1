/*
 * Reports whether starting an email change succeeded, or the error and message on failure.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface InitiateChangeEmailCallback {
	
	void onInitiateChangeEmailSuccess();
	void onInitiateChangeEmailFailure(APIError error, String errorMessage);
}
