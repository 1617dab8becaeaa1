package com.huawei.hiai.vision.visionkit.face;

import com.google.gson.annotations.SerializedName;
import com.huawei.hiai.vision.visionkit.common.CVLog;

/**
 *  The class is the storage data type of the picture attribute parsing result of the interface,
 * which is used to return multiple parse values of pictures.
 *
 */
public class FaceAttributesInfo {
    /**
     * Sex attribute.
     */
    @SerializedName("sex")
    private String mSex;

    /**
     * Age attribute.
     */
    @SerializedName("age")
    private float mAge;

    /**
     * Emotion attribute.
     */
    @SerializedName("emotion")
    private int mEmotion;

    /**
     * Dress attribute.
     */
    @SerializedName("dress")
    private DressInfo mDressInfo;

    /**
     * Clothing accessories attribute.
     */
    public static class DressInfo implements Cloneable {
        /**
         * Glass attribute.
         */
        @SerializedName("glass")
        private int mGlass;

        /**
         * Beard attribute.
         */
        @SerializedName("beard")
        private int mBeard;

        /**
         * Hat attribute.
         */
        @SerializedName("hat")
        private int mHat;

        /**
         * Shallow copy; every field is an int, so the copy shares no state with the original.
         */
        @Override
        public DressInfo clone() {
            DressInfo dressInfo = null;
            try {
                dressInfo = (DressInfo) super.clone();
            } catch (CloneNotSupportedException exception) {
                CVLog.logError("FaceAttributesInfo", "DressInfo CloneNotSupportedException");
            }
            // Null only if the clone call throws, which cannot happen because DressInfo implements
            // Cloneable and extends Object directly.
            return dressInfo;
        }

    }
}
