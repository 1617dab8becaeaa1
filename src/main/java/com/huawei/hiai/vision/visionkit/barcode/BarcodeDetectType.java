/*
 * Declares an empty public class with no fields or methods.
 */
package com.huawei.hiai.vision.visionkit.barcode;

public class BarcodeDetectType {
}
