package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This API represents a session for a broadcast network test.
 */
public class BroadcastSessionTest {

    /**
     * Object used to notify listeners of bitrate test progress and completion.
     */
    public static class Result {
        public final float progress;
        public final Status status;

        @NonNull
        public final BroadcastConfiguration.Video[] recommendations;
        @Nullable
        public final BroadcastException exception;

        public Result(float progress,
                      Status status,
                      BroadcastConfiguration.Video[] recommendations,
                      BroadcastException exception)
        {
            this.progress = progress;
            this.status = status;
            this.recommendations = recommendations;
            this.exception = exception;
        }
    }

    private final long handle;

    private TypedLambda<Result> listener;


    /**
     * Represents the current status of a network speed test.
     */
    public enum Status {
        CONNECTING,
        TESTING,
        SUCCESS,
        ERROR
    };

    /**
     * The handle identifies the native test. cancel passes it on unchanged.
     */
    public BroadcastSessionTest(long handle) {
        super();
        this.handle = handle;
    }

    /**
     * Attach a listener to receive connection and configuration test progress information.
     *
     * @param listener a {@link TypedLambda} receiving progress and recommendation results
     */
    public void attachListener(TypedLambda<Result> listener) {
        // Replaces any earlier listener. Results reported while no listener is attached are
        // dropped by onNewResult.
        this.listener = listener;
    }

    /**
     * Cancel a test.
     */
    public void cancel() {
        cancelImpl(handle);
    }
    private native void cancelImpl(long handle);

    public void onNewResult(Result result) {
        // Reads the field once, so a concurrent attachListener cannot swap in null between the
        // check and the call.
        TypedLambda<Result> current = listener;
        if (null != current) {
            current.op(result);
        }
    }
};
