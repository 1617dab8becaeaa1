/*
 * Offers static calls to register and unregister a stage object with a Context; as shown, both
 * return without doing anything.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;

import androidx.annotation.NonNull;

class StageAudioManagerRegistrationBridge {
    public StageAudioManagerRegistrationBridge() {
    }

    public static void registerStageObject(@NonNull Context context, @NonNull Object stage) {
    }

    public static void unregisterStageObject(@NonNull Context context, @NonNull Object stage) {
    }
}
