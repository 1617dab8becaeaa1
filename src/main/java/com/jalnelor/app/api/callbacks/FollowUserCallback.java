/*
 * Separate methods report the current following state, a completed follow or unfollow, and any
 * failure with its message.
 */
package com.jalnelor.app.api.callbacks;

import com.jalnelor.app.api.APIError;

public interface FollowUserCallback {
	void isFollowingUser(boolean following);
	void followedUser();
	void unFollowedUser();
	void followingFailure(APIError error, String errorMessage);
}
