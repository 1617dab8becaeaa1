// Stand-in for the Huawei HiAI vision SDK (not served): a class that the in-tree com.huawei.hiai copy
// references and lacks.
package com.huawei.hiai.vision.visionkit.image;

import android.graphics.Bitmap;

public class ImageResult {
    private final Bitmap bitmap;
    private final int resultCode;

    public ImageResult(Bitmap bitmap, int resultCode) {
        this.bitmap = bitmap;
        this.resultCode = resultCode;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** 0 on success. */
    public int getResultCode() {
        return resultCode;
    }
}
