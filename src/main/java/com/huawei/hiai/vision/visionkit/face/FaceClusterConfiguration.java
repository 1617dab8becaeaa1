package com.huawei.hiai.vision.visionkit.face;

import java.io.Serializable;

/**
 * Class for the cluster configuration.
 *
 */
public class FaceClusterConfiguration implements Serializable {

}
