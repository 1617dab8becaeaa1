/*
 * Notified when a flag is sent, or of the APIError when sending fails.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface FlagCallback {
	void onFlagSent();
	void onFlagFailure(APIError error);
}
