package com.huawei.hiai.vision.visionkit.face;

/**
 * Face detection type.
 *
 */
public class FaceDetectType {
}
