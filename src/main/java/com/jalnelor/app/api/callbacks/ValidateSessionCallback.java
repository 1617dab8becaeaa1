/*
 * Separates a completed check, with its validity flag and message, from a failed request, which
 * carries an APIError.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface ValidateSessionCallback {
	
	void onSessionValidation(boolean isValid,String errorMessage);
	void onSessionValidationFailure(APIError error, String errorMessage);
}
