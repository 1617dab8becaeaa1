package com.huawei.hiai.vision.visionkit.face;

import java.io.Serializable;

/**
 * Save the face information and aggregation information as input for aggregation.
 *
 */
public class FaceInfoGroup implements Serializable {

}
