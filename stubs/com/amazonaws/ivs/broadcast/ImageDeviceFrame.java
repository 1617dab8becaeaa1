// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

import java.util.List;

/** A frame an image device produced: its size and embedded messages. */
public class ImageDeviceFrame {
    private final float width;
    private final float height;
    private final List<ImageFrameMessage> messages;

    ImageDeviceFrame(float width, float height, List<ImageFrameMessage> messages) {
        this.width = width;
        this.height = height;
        this.messages = messages;
    }
}
