/*
 * Receives the follow status after a follow action on a post, or an APIError.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface FollowPostCallback {
	void onFollowSuccess(boolean status);
	void onFollowFailure(APIError error);
}
