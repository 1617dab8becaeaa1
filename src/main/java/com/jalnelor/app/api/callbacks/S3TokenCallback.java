/*
 * Receives temporary S3 credentials (token, key id, secret key and lifetime in seconds), or an
 * error with its message.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface S3TokenCallback {
	void onTokenFetched(String accessToken, String accessKeyId, String secretAccessKey, int expiryInSeconds);
	void onTokenFailure(APIError error, String errorMessage);
}
