/*
 * Publishes one constant, a list of four key strings.
 */
package com.huawei.hiai.vision.visionkit.video;

import java.util.Arrays;
import java.util.List;

/**
 * @Summary: Definition of face configuration items.
 */

public class VideoMultiConfiguration {
    /**
     * A fixed-size list from Arrays.asList, so add or remove throws UnsupportedOperationException,
     * and the raw List type makes reads return Object.
     */
    public static final List SUPPORTED_KEYS = Arrays.asList("faces",
                                                           "facefeatures",
                                                           "faceCluster",
                                                           "aestheticsScoreList");
}
