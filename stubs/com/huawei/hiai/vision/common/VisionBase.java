// Stand-in for the Huawei HiAI vision SDK (not served): a class that the in-tree com.huawei.hiai copy
// references and lacks. The vision engine here runs on the CPU, so it is always ready.
package com.huawei.hiai.vision.common;

public class VisionBase {

    /** 0 when the engine is ready. */
    public int prepare() {
        return 0;
    }

    /** Frees the engine; the CPU engine holds nothing. */
    public void release() {
    }
}
