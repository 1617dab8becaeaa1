// Stand-in for the Huawei HiAI vision SDK (not served): a class that the in-tree com.huawei.hiai copy
// references and lacks.
package com.huawei.hiai.vision.visionkit.image.sr;

public class SuperResolutionConfiguration {
    private final float scale;
    private final int quality;

    /** scale: the magnification; quality: the enhancement level. */
    public SuperResolutionConfiguration(float scale, int quality) {
        this.scale = scale;
        this.quality = quality;
    }

    public float getScale() {
        return scale;
    }
}
