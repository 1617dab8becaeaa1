/*
 * Receives a tag's name, description and follower count, a username, and whether the tag is
 * followed.
 */
package com.jalnelor.app.api.callbacks;

public interface FollowTagCallback {
	void isFollowing(String tagname, String description, Integer followersCount, String username, boolean following);
}
