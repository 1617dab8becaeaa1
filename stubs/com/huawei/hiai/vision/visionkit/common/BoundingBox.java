// Stand-in for the Huawei HiAI vision SDK (not served): a class that the in-tree com.huawei.hiai copy
// references and lacks.
package com.huawei.hiai.vision.visionkit.common;

/** A rectangle of a detected item, filled from the engine's JSON by Gson. */
public class BoundingBox {
    private int left;
    private int top;
    private int width;
    private int height;
}
