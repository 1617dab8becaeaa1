/*
 * Returns a signed URL and its key for a video upload, or an APIError.
 */
package com.jalnelor.app.api.Callbacks;

import com.jalnelor.app.api.APIError;

public interface PostVideosSignedUrlCallback {
    void onPostVideosSignedUrlSuccess(String signed_url, String key);

    void onPostVideosSignedUrlFailed(APIError error);

}
