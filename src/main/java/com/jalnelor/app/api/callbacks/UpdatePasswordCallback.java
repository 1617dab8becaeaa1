/*
 * Reports a successful password update, or the APIError and message when it fails.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface UpdatePasswordCallback {
	
	void onUpdatePasswordSuccess();
	void onUpdatePasswordFailure(APIError error, String errorMessage);
}
