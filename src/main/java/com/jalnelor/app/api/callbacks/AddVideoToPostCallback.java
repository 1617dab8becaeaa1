/*
 * Callbacks for attaching a video to a post: progress updates, then success with a Context or
 * failure with an APIError.
 */
package com.jalnelor.app.api.Callbacks;

import android.content.Context;

import com.jalnelor.app.api.APIError;

public interface AddVideoToPostCallback {
    void onAddVideoToPostProgress(int progress);

    void onAddVideoToPostSuccess(Context context);

    void onAddVideoToPostFailure(APIError error);

}
