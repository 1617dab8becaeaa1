/*
 * Holds a codec name in an immutable field and formats it for display.
 */
package com.amazonaws.ivs.broadcast;

/**
 * A video codec
 */
public class VideoCodec {
    /**
     * The codec name.
     */
    public final String name;

    public VideoCodec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // For example, a name of x prints as VideoCodec{name='x'}.
        return String.format("VideoCodec{name='%s'}", name);
    }
}
