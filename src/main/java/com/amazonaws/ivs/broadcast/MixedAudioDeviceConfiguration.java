package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;

public class MixedAudioDeviceConfiguration {
    /**
     * Default is stereo.
     */
    private int channels = 2;

    /**
     * @return - The number of channels the mixer will output.
     */
    public int getChannels() {
        return this.channels;
    }

    /**
     * Sets the mixer output channel count. Default is 2 (stereo).
     *
     * **Range**: [1, 2]
     * @param channels - The number of channels the mixer will output.
     * @throws IllegalArgumentException if channels is less than 1 or larger than 2.
     * @return The {@link MixedAudioDeviceConfiguration} for chaining.
     */
    @NonNull
    public MixedAudioDeviceConfiguration setChannels(int channels) throws BroadcastException {
        // Both bounds are inclusive: 1 and 2 are accepted, 0 and 3 throw.
        if (channels > 2 || channels < 1) {
            throw new IllegalArgumentException("Audio channels provided (" + channels + ") must be 1 or 2");
        }

        this.channels = channels;
        return this;
    }
}
