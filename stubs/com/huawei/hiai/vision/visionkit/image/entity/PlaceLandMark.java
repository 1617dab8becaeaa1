// Stand-in for the Huawei HiAI vision SDK (not served): a class that the in-tree com.huawei.hiai copy
// references and lacks.
package com.huawei.hiai.vision.visionkit.image.entity;

/** An entry of the detector's JSON result list, read through Gson. */
public class PlaceLandMark {
}
