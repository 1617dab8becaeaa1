/*
 * Receives the loaded favourite state: whether the user liked and saved it, and the saved count.
 */
package com.jalnelor.app.api.callbacks;

public interface FavouriteInfoCallback {
	void onFavouritesInfoLoaded(boolean userLiked, boolean userSaved,  int savedCount);
}
