package com.huawei.hiai.vision.visionkit.common;

/**
 * Aesthetic engine process status.
 *
 */
public class AestheticEngineProcessStatus {
}
