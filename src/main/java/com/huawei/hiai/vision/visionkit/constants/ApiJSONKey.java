package com.huawei.hiai.vision.visionkit.constants;

/**
 * The class is definitions of JSON Keys in the SDK for all modules.
 *
 */
public class ApiJSONKey {
    /**
     * The class defines image keys
     */
    public static class ImageKey {
    }

    /**
     * The class defines the result code keys
     */
    public static class ResultCodeKey {
    }

    /**
     * The class for All face detect callback
     *
     */
    public static class FaceKey {
    }

    /**
     * The class for All text detect callback
     *
     */
    public static class TextKey {
    }

    /**
     * The class for All barcode detect callback
     *
     */
    public static class BarcodeKey {
    }

    /**
     * The class for Processing
     *
     */
    public static class VideoProcessKey {
    }

    /**
     * The class for Percent
     *
     */
    public static class VideoProcessPercentKey {
    }

    /**
     * The class for Video
     *
     */
    public static class VideoKey {
    }
}
