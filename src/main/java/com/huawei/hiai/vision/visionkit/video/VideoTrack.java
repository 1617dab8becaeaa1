package com.huawei.hiai.vision.visionkit.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Summary: Multiple users in a video.
 */
public class VideoTrack {
    /**
     * Trail ID.
     */
    @SerializedName(value = "trackId")
    private int mTrackId;

    /**
     * Start Frame ID.
     */
    @SerializedName(value = "startFrameNumber")
    private int mStartFrameNumber;

    /**
     * Start Frame Timestamp.
     */
    @SerializedName(value = "startFrameTimestamp")
    private long mStartFrameTimestamp;

    /**
     * End Frame ID.
     */
    @SerializedName(value = "endFrameNumber")
    private int mEndFrameNumber;

    /**
     * End Frame Timestamp.
     */
    @SerializedName(value = "endFrameTimestamp")
    private long mEndFrameTimestamp;

    /**
     * Face list.
     */
    @SerializedName(value = "frames")
    private List<VideoFrame> mFrames;

    /**
     * Trail Type.
     */
    @SerializedName(value = "trackType")
    private int mTrackType;
}
