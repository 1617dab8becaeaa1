/*
 * Receives the resulting status after a favourite action, or the APIError on failure.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface FavouritesCallback {
	void onFavouriteActionPerformed(boolean status);
	void onFavouritesActionFailure(APIError error);
}
