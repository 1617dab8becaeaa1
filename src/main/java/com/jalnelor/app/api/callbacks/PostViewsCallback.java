/*
 * Receives the fetched view count of a post as an int; there is no failure method.
 */
package com.jalnelor.app.api.callbacks;

public interface PostViewsCallback {
	void postViewsFetched(int postViews);
}
