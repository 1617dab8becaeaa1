/*
 * Provides a static init method whose body does nothing when called.
 */
package com.amazonaws.ivs.broadcast;

public abstract class AudioCaptureSupport {
    public static void init() {}
}
