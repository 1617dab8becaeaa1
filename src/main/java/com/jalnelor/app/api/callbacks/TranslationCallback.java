/*
 * Called with the resulting text once translation completes, or with an APIError and message.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface TranslationCallback {
	void onTranslated(String originalText);
	void onError(APIError error, String errorMessage);
}
