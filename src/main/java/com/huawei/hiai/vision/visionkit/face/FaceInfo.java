package com.huawei.hiai.vision.visionkit.face;

import java.io.Serializable;

/**
 * Class for storing Face info and Lanmark info.
 *
 */
public class FaceInfo implements Serializable {

}
