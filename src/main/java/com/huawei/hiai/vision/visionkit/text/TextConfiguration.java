/*
 * Adds nothing to BaseTextConfiguration and only gives the inherited settings this type.
 */
package com.huawei.hiai.vision.visionkit.text;

public class TextConfiguration extends BaseTextConfiguration {

}
