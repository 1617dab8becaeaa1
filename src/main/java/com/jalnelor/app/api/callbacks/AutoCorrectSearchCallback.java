/*
 * Receives an autocorrected search suggestion with its score, or an error and message.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface AutoCorrectSearchCallback {
	
	void onFetchedAutoCorrectSearch(String suggestion, double score);
	
	void onFailureAutoCorrectSearch(APIError error, String errorMessage);
}
