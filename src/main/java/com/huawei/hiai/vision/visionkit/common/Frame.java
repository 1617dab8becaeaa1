package com.huawei.hiai.vision.visionkit.common;

/**
 * The Frame class defines the structure of the data of frame process.
 */
public class Frame {
}
