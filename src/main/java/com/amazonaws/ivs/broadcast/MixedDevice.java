/*
 * Contract for a mixer that keeps a list of sources it can add, remove and report.
 */
package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;

import java.util.List;

public interface MixedDevice<SourceType> {
    void addSource(@NonNull SourceType source);
    void removeSource(@NonNull SourceType source);

    @NonNull
    List<SourceType> getSources();
}
