// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

/** An audio source whose samples the app appends; releasing it invalidates it. */
public class CustomAudioSource extends AudioSource implements Releasable {

    public CustomAudioSource(String tag, long handle) {
        super(tag, handle);
    }

    @Override
    public void release() {
        invalidate();
    }
}
