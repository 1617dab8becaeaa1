package com.amazonaws.ivs.broadcast;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This API represents a session for a broadcast operation.
 */
public class BroadcastSession extends Session implements Releasable {

    /**
     * The broadcast-specific state for a session. See {@link Listener#onStateChanged} for callbacks that indicate a change in session state.
     */
    public enum State {
        /**
         * An invalid state.
         */
        INVALID,

        /**
         * The SDK is disconnected from a streaming endpoint.
         */
        DISCONNECTED,

        /**
         * The SDK is engaged with attempting to connect to a streaming endpoint.
         */
        CONNECTING,

        /**
         * The SDK is connected to a streaming endpoint.
         */
        CONNECTED,

        /**
         * The SDK is in an error state.
         */
        ERROR
    }

    public static final int defaultFlags = 0;

    /**
     * A high-level status indicator for the session's auto-reconnect state.
     */
    public enum RetryState {
        NOT_RETRYING,
        WAITING_FOR_INTERNET,
        WAITING_FOR_BACKOFF_TIMER,
        RETRYING,
        SUCCESS,
        FAILURE;
    }

    /**
     * The listener for this Session. You must implement this to get notification of session state changes.
     */
    public static abstract class Listener extends SessionListener {
         /**
          * Called once the session {@link State} changes.
          *
          * @param state - The new session state.
          */
         public abstract void onStateChanged(@NonNull State state);

        /**
         * Called when an error occurs.
         */
        @Override
        public abstract void onError(@NonNull BroadcastException exception);

        /**
         * Called when an analytics event occurs.
         *
         * @param eventName - The name of the event.
         * @param eventData - The data for the event.
         */
        @Override
         public void onAnalyticsEvent(@NonNull String eventName, @NonNull String eventData) { }

        /**
         * Called when the broadcast quality has changed.
         *
         * @param suggestedQuality - the suggested quality
         */
        @Deprecated public void onBroadcastQualityChanged(double suggestedQuality) {}

        /**
         * Called with network health percentage.
         */
        @Deprecated public void onNetworkHealthChanged (double networkHealthPercentage) {}

        /**
         * Called with metrics around stream transmission
         *
         * @param stats - Relevant metrics collected for the stream
         */
        public void onTransmissionStatsChanged (TransmissionStats stats) {}

        /**
         * Called when the retry state for the session changes.
         */
        public void onRetryStateChanged(@NonNull RetryState state) {};

        /**
         * Called when a new device is added to this session.
         */
        @Override
        public void onDeviceAdded(@NonNull Device.Descriptor descriptor) { }

        /**
         * Called when a  device associated with this session has been removed.
         */
        @Override
        public void onDeviceRemoved(@NonNull Device.Descriptor descriptor) { }
    }

    @NonNull
    public static String getBuildInfo() {
        // Fixed string, not read from the native library.
        return "core release";
    }

    /**
     * Get the SDK version.
     * @return version string
     */
    @NonNull
    public static native String getVersion();

    /**
     * Get the list of available {@link Device.Descriptor} objects
     *
     * @param context the app's context
     * @return An array of {@link Device.Descriptor} that are currently available for use with the
     * SDK.
     */
    public static Device.Descriptor[] listAvailableDevices(Context context) {
        return Session.listAvailableDevices(context);
    }

    @Override
    public synchronized void checkCurrentThread(boolean allowExecutor) {
        // Calls from the creating thread always pass. Calls from the executor thread pass only
        // when allowExecutor is true.
        long threadId = Thread.currentThread().getId();
        if (threadId != targetThreadId && (!allowExecutor || threadId != executorThreadId)) {
            // A wrong-thread call stops a ready session before the error is reported.
            if (isReady(handle)) {
                stopImpl(handle);
            }

            BroadcastException ex = new BroadcastException(
                    "BroadcastSession", ErrorType.ERROR_WRONG_THREAD, 0,
                    "Broadcast API called from a thread other than the one it was created on",
                    true);
            // With a listener, the error goes to onError and this method returns normally, so the
            // calling method carries on. With no listener, the exception is thrown to the caller.
            if (listener != null) {
                listener.onError(ex);
            } else {
                throw ex;
            }
        }
    }

    private Listener listener;
    /**
     * The constructor for BroadcastSession.
     *
     * @param context The application {@link Context}
     * @param listener The {@link Listener} set for the {@link BroadcastSession}
     * @param config The {@link BroadcastConfiguration} to configure the {@link BroadcastSession}
     * @param availableDevices An optional array of {@link Device.Descriptor} to attach immediately
     */
    public BroadcastSession(@NonNull Context context, @Nullable Listener listener,
                            @NonNull BroadcastConfiguration config,
                            @Nullable Device.Descriptor availableDevices[])
    {
        super(context, listener);
        Analytics.setup(this.context);
        this.listener = listener;

        // The log level reaches native code as the lower-case enum name. For example,
        // LogLevel.ERROR becomes "error".
        handle = instantiate(context, context.getPackageName(), config,
                config.logLevel.toString().toLowerCase(java.util.Locale.ROOT));
        Device.Descriptor[] dArray = availableDevices;
        initMixer();

        // A failed native instantiation only logs. The constructor returns without attaching
        // devices or setting up device callbacks, and start then throws ERROR_INVALID_STATE.
        if (!isReady()) {
            Logging.e("JNI instantiation failed");
            return;
        }

        // Devices attach in array order. A null array attaches none.
        if (null != dArray) {
            for (Device.Descriptor d : dArray) {
                attachDevice(d,null);
            }
        }
        initDeviceCallbacks();
    }

    @Override
    public native void releaseImpl(long handle);

    private native long instantiate(Context context, String packageName, BroadcastConfiguration config, String logLevel);

    /**
     * Get a {@link BroadcastSessionTest} instance used to detect the
     *  recommended {@link BroadcastConfiguration} of a StreamKey, with a timeout of 8 seconds.
     * @param ingestServer The ingest server address
     * @param streamKey The stream key to be used in a call to {@link #start(String, String)}.
     * @param listener The Listener callback interface for a Bitrate Tester.
     * @return The {@link BroadcastSessionTest}, or null if the test was not started.
     */
    @Nullable
    public BroadcastSessionTest recommendedVideoSettings(String ingestServer,
                                                         String streamKey,
                                                         TypedLambda<BroadcastSessionTest.Result> listener)
    {
        // Uses an 8-second timeout.
        checkCurrentThread();
        return recommendedVideoSettings(ingestServer, streamKey, 8.0, listener);
    }

    /**
     * Get a {@link BroadcastSessionTest} instance used to detect the
     *  recommended {@link BroadcastConfiguration} of a StreamKey
     * @param ingestServer The ingest server address
     * @param streamKey The stream key to be used in a call to {@link #start(String, String)}.
     * @param timeoutInSeconds - A timeout value, in seconds.
     * @param listener The Listener callback interface for a Bitrate Tester.
     * @return The {@link BroadcastSessionTest}, or null if the test was not started.
     */
    @Nullable
    public BroadcastSessionTest recommendedVideoSettings(String ingestServer,
                                                         String streamKey,
                                                         double timeoutInSeconds,
                                                         TypedLambda<BroadcastSessionTest.Result> listener)
    {
        checkCurrentThread();
        // When the session is not ready, this throws instead of reporting through the listener.
        if (!isReady()) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_STATE, 0, "Not ready", false);
        }

        BroadcastSessionTest bst = recommendedVideoSettingsImpl(handle, ingestServer, streamKey, timeoutInSeconds);
        // A null test means none was started, and the listener is then not attached anywhere.
        if (null != bst) {
            bst.attachListener(listener);
        }
        return bst;
    }
    private native BroadcastSessionTest recommendedVideoSettingsImpl(long handle, String ingestServer, String streamKey, double timeoutInSeconds);


    /**
     * This method instructs the SDK to begin transmitting broadcast data to the
     * designated ingest server.
     * @param ingestServer The ingest server.
     * @param streamKey - The stream key to be used.
     */
    public void start(String ingestServer,
                      String streamKey)
    {
        checkCurrentThread();
        Logging.d("BroadcastSession: start");
        // start throws when the session is not ready, while stop below makes no such check.
        if (!isReady()) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_STATE, 0, "Not ready", false);
        }

        startImpl(getHandle(), ingestServer, streamKey);
    }
    private native void startImpl(long handle, String ingestServer, String streamKey);

    /**
     * This method instructs the SDK to stop the broadcast operation.
     */
    public void stop() {
        // No readiness check: the current handle goes straight to native code.
        checkCurrentThread();
        Logging.d("BroadcastSession: stop");
        stopImpl(getHandle());
    }
    private native void stopImpl(long handle);

    private native boolean sendTimedMetadata(long handle, String metadata);

    /**
     * This function takes in a string for immediate delivery with a media packet.
     *
     * @param metadata - The String to send
     *
     * @return true - If successful, false otherwise
     */
    public boolean sendTimedMetadata(@NonNull String metadata) {
        checkCurrentThread();
        return sendTimedMetadata(getHandle(), metadata);
    }

    public void setListener(Listener listener) {
        // Both the base listener and this field are updated, because checkCurrentThread reads this
        // field to choose between onError and throwing.
        super.setListener(listener);
        this.listener = listener;
    }

    static {
        // Loads the native library when the class initializes, before any native method in it can
        // run.
        Platform.loadBroadcastLibrary();
    }

}
