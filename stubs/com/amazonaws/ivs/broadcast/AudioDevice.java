// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

import java.nio.ByteBuffer;

public abstract class AudioDevice extends Device {

    public enum Format {
        INT16,
        FLOAT32,
    }

    /** Peak and RMS level of the audio, as the native mixer reports them. */
    public interface StatsCallback {
        void op(float peak, float rms);
    }

    public abstract void setStatsCallback(StatsCallback statsCallback);

    public abstract void setGain(Float gain);

    public abstract int appendBuffer(ByteBuffer data, long dataLen, long timestamp);

    public abstract void configure(int channels, BroadcastConfiguration.AudioSampleRate sampleRate, Format format);
}
