/*
 * Reports whether deleting a post's video succeeded or failed with an APIError.
 */
package com.jalnelor.app.api.Callbacks;

import com.jalnelor.app.api.APIError;

public interface DeletePostVideoCallback {
    void onDeletePostVideoSuccess();

    void onDeletePostVideoFailure(APIError error);

}
