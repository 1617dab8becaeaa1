/*
 * Exposes an audio mixer whose input comes from MixedAudioDeviceSource objects rather than
 * appended buffers. addSource records a source and registers its configuration, plus any device,
 * with native code under the source's slot name. It then binds the source back, so the source's
 * later setDevice and transitionToConfiguration calls reach this mixer through deviceBound,
 * deviceUnbound and transition. Each transition gets a fresh id from a counter, and its optional
 * callback is kept under that id until onComplete reports the result. removeSource undoes
 * addSource in reverse order.
 */
package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The `MixedAudioDevice` enables the mixing of multiple `AudioDevice`s on one logical audio device.
 */
public class MixedAudioDevice extends CustomAudioSource implements MixedDevice<MixedAudioDeviceSource> {
    private final ArrayList<MixedAudioDeviceSource> sources = new ArrayList<>();
    /**
     * Next transaction id; getAndIncrement hands out 0, 1, 2 and so on, so concurrent transitions
     * never share an id.
     */
    private final AtomicLong transactionId = new AtomicLong(0);
    /**
     * Pending transition callbacks keyed by transaction id, removed once they fire.
     */
    private final HashMap<Long, TypedLambda<Boolean>> completion = new HashMap<>();

    public MixedAudioDevice(String descriptor, long handle) {
        super(descriptor, handle);
    }

    @SuppressWarnings("unused")
    private void onComplete(long transactionId, boolean didComplete) {
        final TypedLambda<Boolean> c = this.completion.get(transactionId);

        if (c != null) {
            c.op(didComplete);
            this.completion.remove(transactionId);
        }
    }

    @Override
    public synchronized int appendBuffer(ByteBuffer buffer, long timestamp, long timeLimitInNanos) {
        throw new BroadcastException("MixedAudioDevice", ErrorType.ERROR_NOT_SUPPORTED, 0, "appendBuffer is not supported on MixedAudioDevices", false);
    }

    public void deviceBound(MixedAudioDeviceSource deviceSource, Device.Descriptor descriptor) {
        this.nativeAddDevice(this.getHandle(), descriptor, deviceSource.slotName);
    }

    public void deviceUnbound(Device.Descriptor descriptor) {
        this.nativeRemoveDevice(this.getHandle(), descriptor);
    }

    @NonNull
    @Override
    public List<MixedAudioDeviceSource> getSources() {
        // A copy, so callers cannot change the mixer's list through it.
        return CollectionCopies.unmodifiableCopy(this.sources);
    }

    public void transition(@NonNull MixedAudioDeviceSource deviceSource, long timeInMilliseconds, @Nullable TypedLambda<Boolean> update) {
        // The id is taken even when update is null, so native code always gets a distinct
        // transaction id.
        long tid = this.transactionId.getAndIncrement();

        if (update != null) {
            this.completion.put(tid, update);
        }

        this.nativeTransition(this.getHandle(), deviceSource.configuration, deviceSource.slotName, timeInMilliseconds, tid);
    }

    @Override
    public void addSource(@NonNull MixedAudioDeviceSource source) {
        // Adding the same source object twice is a no-op.
        if (this.sources.contains(source)) {
            return;
        }

        // Store everything
        this.sources.add(source);

        // Notify native
        this.nativeAddConfig(this.getHandle(), source.configuration, source.slotName);

        if (source.device != null) {
            this.nativeAddDevice(this.getHandle(), source.device.getDescriptor(), source.slotName);
        }

        // Bind it back to self
        source.mixerBound(this);
    }

    @Override
    public void removeSource(@NonNull MixedAudioDeviceSource source) {
        if (!this.sources.remove(source)) {
            return;
        }

        // Remove device
        if (source.device != null) {
            this.nativeRemoveDevice(this.getHandle(), source.device.getDescriptor());
        }

        // Notify native
        this.nativeRemoveConfig(this.getHandle(), source.slotName);

        // Unbind
        source.mixerUnbound(this);
    }

    private native void nativeAddConfig(long handle, @NonNull MixedAudioDeviceSourceConfiguration configuration, @NonNull String slotName);
    private native void nativeAddDevice(long handle, @NonNull Device.Descriptor descriptor, @NonNull String slotName);
    private native void nativeRemoveDevice(long handle, @NonNull Device.Descriptor descriptor);
    private native void nativeRemoveConfig(long handle, @NonNull String slotName);
    private native void nativeTransition(long handle, @NonNull MixedAudioDeviceSourceConfiguration configuration, @NonNull String slotName, long timeInMilliseconds, long transactionId);
}
