/*
 * Reports whether a username change succeeded, or the error and message.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface ChangeUsernameCallback {
	
	void onChangeUsernameSuccess();
	void onChangeUsernameFailure(APIError error, String errorMessage);
}
