/*
 * Holds one decoded audio output buffer from a MediaCodec, together with its BufferInfo and buffer
 * index, and passes release to an optional callback.
 */
package com.amazonaws.ivs.player;

import android.media.MediaCodec;
import android.util.Log;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

class DecodedAudioBuffer implements Releasable {

    final ByteBuffer buffer;
    final MediaCodec.BufferInfo info;
    final int index;
    final Releasable releaseCallback;

    public DecodedAudioBuffer(ByteBuffer buffer, MediaCodec.BufferInfo info, int index, @Nullable Releasable callback) {
        this.buffer = buffer;
        this.info = info;
        this.index = index;
        this.releaseCallback = callback;
    }

    /**
     * With a null callback, release does nothing; exceptions from the callback are logged instead
     * of reaching the caller.
     */
    @Override
    public void release() {
        if (releaseCallback == null) {
            return;
        }
        try {
            releaseCallback.release();
        } catch (Exception e) {
            Log.e("DecodedAudioBuffer", "Encountered exception calling release " + e);
        }
    }

}
