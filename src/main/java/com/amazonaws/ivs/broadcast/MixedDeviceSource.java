/*
 * Contract for one mixer input: an ID, its configuration, an optional device, and a timed change
 * to a new configuration with an optional completion callback.
 */
package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MixedDeviceSource<DeviceType, ConfigurationType> {
    String getID();

    @NonNull
    ConfigurationType getConfiguration();

    @Nullable
    DeviceType getDevice();

    void setDevice(@Nullable DeviceType device);

    void transitionToConfiguration(@NonNull ConfigurationType configuration, long timeInMilliseconds, @Nullable TypedLambda<Boolean> update);
}
