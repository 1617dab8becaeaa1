package com.huawei.hiai.vision.visionkit.face;

/**
 * It is a Configuration for face feature , you can use it to Configure FaceFeature.
 */
public class FaceFeatureConfiguration {
}
