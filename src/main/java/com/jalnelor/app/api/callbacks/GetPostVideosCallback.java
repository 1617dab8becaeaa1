/*
 * Delivers a post's video entries as GetPostVideos response data, or an APIError on failure.
 */
package com.jalnelor.app.api.Callbacks;

import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.VideoUploader.Models.GetPostVideos;

import java.util.List;

public interface GetPostVideosCallback {
    void onGetPostVideosSuccess(List<GetPostVideos.Response.Data> listData);

    void onGetPostVideosFailure(APIError error);

}
