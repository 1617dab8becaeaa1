package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;

public class MixedAudioDeviceSourceConfiguration {
    /**
     * 1.0 leaves the signal unchanged.
     */
    private float gain = 1f;

    /**
     * @return - Linear floating point scaling (or gain) value.
     */
    public float getGain() {
        return this.gain;
    }

    /**
     * Sets the gain for this mixer source. This is a multiplier of the audio being mixed with 1.0 having no effect.
     *
     * **Range**: 0.0 - 2.0
     * @param gain The gain applied to this audio source for mixing.
     * @return The {@link MixedAudioDeviceSourceConfiguration} for chaining.
     * @throws IllegalArgumentException if gain is less than 0 or larger than 2.
     */
    @NonNull
    public MixedAudioDeviceSourceConfiguration setGain(float gain) throws BroadcastException {
        // Both bounds are inclusive: 0 mutes and 2.0 doubles the amplitude; 2.5 or -0.1 throws.
        if (gain < 0 || gain > 2) {
            throw new IllegalArgumentException("Gain provided (" + gain + ") must be between 0 and 2");
        }

        this.gain = gain;
        return this;
    }
}
