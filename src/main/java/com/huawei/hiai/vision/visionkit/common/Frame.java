package com.huawei.hiai.vision.visionkit.common;

import android.graphics.Bitmap;

/**
 * The Frame class defines the structure of the data of frame process.
 */
public class Frame {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
