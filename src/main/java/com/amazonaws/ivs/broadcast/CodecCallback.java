/*
 * Forwards MediaCodec's asynchronous buffer callbacks to native code, passing each buffer index,
 * and for output the BufferInfo, together with a native handle given at construction. Codec errors
 * and output format changes are ignored.
 */
package com.amazonaws.ivs.broadcast;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

@Keep
@VisibleForTesting
class CodecCallback extends MediaCodec.Callback {
    /**
     * This native handle is sent with every forwarded callback. release() sets it to 0 under the
     * same monitor, so a buffer callback either finishes before release or passes 0.
     */
    private long handle;

    public CodecCallback(long h) {
        handle = h;
    }

    @Override
    public synchronized void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
        inputBufferAvailable(handle, index);
    }

    @Override
    public synchronized void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
        outputBufferAvailable(handle, index, info);
    }

    @Override
    public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
    }

    @Override
    public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
    }

    public synchronized void release() {
        handle = 0;
    }

    private native void inputBufferAvailable(long handle, int index);
    private native void outputBufferAvailable(long handle, int index, MediaCodec.BufferInfo info);
}
