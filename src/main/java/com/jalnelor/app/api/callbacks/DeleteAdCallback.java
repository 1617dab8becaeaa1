/*
 * Notified when an ad is deleted, or of the failure, whose message may be null.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

import javax.annotation.Nullable;

public interface DeleteAdCallback {
	
	void onSuccessfullyDeleted();
	
	void onAdDeletionFailure(APIError error, @Nullable String errorMessage);
}
