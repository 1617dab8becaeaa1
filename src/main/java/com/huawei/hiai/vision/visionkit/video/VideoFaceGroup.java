package com.huawei.hiai.vision.visionkit.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Summary: Face grouping information.
 */
public class VideoFaceGroup {

    /**
     * Group Id.
     */
    @SerializedName("groupId")
    private int mGroupId;

    /**
     * Track list.
     */
    @SerializedName("tracks")
    private List<VideoTrack> mTracks;

}
