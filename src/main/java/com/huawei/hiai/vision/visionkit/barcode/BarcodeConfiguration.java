package com.huawei.hiai.vision.visionkit.barcode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Barcode detection options, holding the list of requested barcode formats.
 */
public class BarcodeConfiguration {

    /**
     * Serialized under the key "typeList". The list holds boxed Integer format codes.
     */
    @SerializedName("typeList")
    private List<Integer> mFormatList;
}
