/*
 * Describes one input to MixedImageDevice mixers: a slot named by a random UUID, a configuration
 * and an optional image device. The source weakly remembers every mixer it was added to and pushes
 * device swaps and configuration transitions to each of them.
 */
package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public class MixedImageDeviceSource implements MixedDeviceSource<ImageDevice, MixedImageDeviceSourceConfiguration> {
    @NonNull
    MixedImageDeviceSourceConfiguration configuration;

    @NonNull
    final String slotName;

    @Nullable
    ImageDevice device;

    /**
     * Held weakly, so a mixer dropped without removeSource is no longer notified once it has been
     * garbage-collected.
     */
    @NonNull
    private final Set<MixedImageDevice> boundMixers = Collections.newSetFromMap(new WeakHashMap<>());

    public MixedImageDeviceSource(@NonNull MixedImageDeviceSourceConfiguration configuration, @Nullable ImageDevice device) {
        this.slotName = UUID.randomUUID().toString();
        this.configuration = configuration;
        this.device = device;
    }

    @Override
    public String getID() {
        return this.slotName;
    }

    public synchronized void mixerBound(@NonNull MixedImageDevice mixer) {
        this.boundMixers.add(mixer);
    }

    public synchronized void mixerUnbound(@NonNull MixedImageDevice mixer) {
        this.boundMixers.remove(mixer);
    }

    @Override
    @NonNull
    public MixedImageDeviceSourceConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    @Nullable
    public ImageDevice getDevice() {
        return this.device;
    }

    @Override
    public synchronized void setDevice(@Nullable ImageDevice device) {
        // The old device is detached from every bound mixer before the new one is checked or
        // attached.
        if (this.device != null) {
            for (final MixedImageDevice mixer : this.boundMixers) {
                mixer.deviceUnbound(this.device.getDescriptor());
            }
        }

        // ParticipantImageSource devices are refused by class name: an error is logged and the
        // field keeps its previous value.
        if (device != null && device.getClass().getName().equals("com.amazonaws.ivs.broadcast.ParticipantImageSource")) {
            Logging.e("ParticipantImageSource is not supported by MixedImageDeviceSource");
            return;
        }

        this.device = device;

        if (this.device != null) {
            for (final MixedImageDevice mixer : this.boundMixers) {
                mixer.deviceBound(this, this.device.getDescriptor());
            }
        }
    }

    @Override
    public synchronized void transitionToConfiguration(@NonNull MixedImageDeviceSourceConfiguration configuration, long timeInMilliseconds, @Nullable TypedLambda<Boolean> update) {
        // Stored before notifying, since transition() reads the configuration from this source.
        // The same callback goes to every bound mixer, so with two mixers it can run twice and
        // with none it never runs.
        this.configuration = configuration;

        for (final MixedImageDevice mixer : this.boundMixers) {
            mixer.transition(this, timeInMilliseconds, update);
        }
    }
}
