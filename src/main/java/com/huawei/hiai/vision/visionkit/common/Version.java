package com.huawei.hiai.vision.visionkit.common;

/**
 * The Version Class defines the Version Information.
 */
public class Version {
    /**
     * Vision version information.
     *
     */
    public static class CV {
    }
}
