package com.huawei.hiai.vision.visionkit.common;

/**
 * Class of constant data like video types or status.
 */
public class Video {
}
