/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.huawei.hiai.vision.visionkit.video;

public class VideoDetectType {
}
