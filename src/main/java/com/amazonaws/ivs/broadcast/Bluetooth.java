/*
 * Keeps one Bluetooth SCO audio link in static, process-wide state and bridges device events to
 * AudioManager. startBluetoothSco sets the opt-in flag, and establishScoConnection does nothing
 * until that flag is set. Once it is, device activation or discovery registers a receiver for SCO
 * state updates and starts SCO. The receiver copies each system SCO state into State and notifies
 * the single registered callback. An SCO error posts delayed state checks on a main-thread
 * Handler, which give up after a bounded number of retries and tear the link down.
 */
package com.amazonaws.ivs.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class Bluetooth {
    public enum State {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    /**
     * Base delay in milliseconds for the first post-error check. Retries scale it, so retry n
     * waits 500 * (n + 1) ms.
     */
    private final static long STATE_CHECK_RETRY_TIME = 500;
    private final static int MAX_RETRY_COUNT = 3;
    private static BluetoothScoConnectedCallback mCallback;
    private static State state = State.DISCONNECTED;

    private static boolean userRequestedScoOn = false;
    private static String currentDeviceId = null;
    private static BroadcastReceiver receiver;
    /**
     * Bound to the main looper, so every delayed SCO check runs on the main thread.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private static DelayedTeardownRunnable mDelayedTeardownRunnable = null;
    private static int mRetryCount = 0;

    public interface BluetoothScoConnectedCallback {
        void onBluetoothScoConnected();
        void onBluetoothScoDisconnected();
    }

    /**
     * Holds the application context rather than the caller's context, because the Handler may keep
     * this runnable for several seconds.
     */
    public static class DelayedTeardownRunnable implements Runnable {
        Context mContext;

        public DelayedTeardownRunnable(@NonNull Context context) {
            mContext = context.getApplicationContext();
        }

        @Override
        public void run() {
            retryScoConnection(mContext, this);
        }
    }

    public static BluetoothScoConnectedCallback getCallback() {
        return mCallback;
    }

    public static DelayedTeardownRunnable getDelayedTeardownRunnable() {
        return mDelayedTeardownRunnable;
    }

    public static Handler getHandler() {
        return mHandler;
    }

    public static void setDelayedTeardownRunnable(DelayedTeardownRunnable runnable) {
        mDelayedTeardownRunnable = runnable;
    }

    public static void deregisterBluetoothScoConnectedCallback() {
        Logging.i("Bluetooth: deregisterBluetoothScoConnectedCallback");
        mCallback = null;
    }

    public static void setState(State value) {
        state = value;
    }

    /**
     * Runs when a delayed check fires. If SCO reached CONNECTED in the meantime, it clears the
     * retry state. Otherwise it reposts the same runnable until MAX_RETRY_COUNT is reached, and
     * after that it tears the link down.
     */
    private static void errorRetryCheck(@NonNull Context context, @NonNull DelayedTeardownRunnable runnable) {
        if (state == State.CONNECTED) {
            mRetryCount = 0;
            mHandler.removeCallbacks(mDelayedTeardownRunnable);
            mDelayedTeardownRunnable = null;
        } else if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount += 1;
            Logging.w("Bluetooth: still not CONNECTED after SCO error, retry attempt: " + mRetryCount);
            // Each retry waits longer than the last: retries 1, 2 and 3 wait 1000, 1500 and 2000
            // ms. A fourth failed check falls through to teardown.
            mHandler.postDelayed(runnable, STATE_CHECK_RETRY_TIME * (mRetryCount + 1));
        } else {
            // Retried too many times, SCO link not established
            Logging.w("Bluetooth: Exhausted retries after error. Tearing down SCO connection");
            teardownScoConnection(context);
        }
    }

    public static void establishScoConnection(@NonNull Context context, @NonNull String deviceId) {
        // SCO is only attempted after startBluetoothSco has opted in.
        if (!userRequestedScoOn) {
            return;
        }
        // A repeat call for the same device while it is CONNECTING or CONNECTED is ignored. A
        // different device, or the same device after a drop, starts a fresh attempt.
        if (!deviceId.equals(currentDeviceId) || (state != State.CONNECTED && state != State.CONNECTING)) {
            // tear down any existing connection before connecting
            if (currentDeviceId != null) teardownScoConnection(context);

            currentDeviceId = deviceId;
            // Set before startBluetoothSco is called, so a second call for this device during
            // setup is filtered out by the check above.
            state = State.CONNECTING;
            try {
                receiver = new BroadcastReceiver() {
                    @Override public void onReceive(Context context, Intent intent) {
                        // A missing extra yields -1, which matches no case and is ignored.
                        int scoState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                        Logging.i("Bluetooth: Bluetooth audio SCO changed to " + scoState);
                        switch (scoState) {
                            case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
                            {
                                setState(State.DISCONNECTED);
                                if (getCallback() != null) {
                                    Logging.i("Bluetooth: disconnected state, so calling callback.");
                                    getCallback().onBluetoothScoDisconnected();
                                }
                                break;
                            }
                            case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                            {
                                setState(State.CONNECTED);
                                if (getCallback() != null) {
                                    Logging.i("Bluetooth: connected state, so calling callback.");
                                    getCallback().onBluetoothScoConnected();
                                }
                                break;
                            }
                            case AudioManager.SCO_AUDIO_STATE_CONNECTING:
                            {
                                setState(State.CONNECTING);
                                break;
                            }
                            // The error is not acted on at once. A delayed check lets the system
                            // SCO state settle first and then decides whether to retry or tear
                            // down.
                            case AudioManager.SCO_AUDIO_STATE_ERROR:
                            {
                                // send a delayed runnable to allow state machine to act
                                if (context != null) {
                                    // Cancels any earlier pending check, so at most one error
                                    // check is queued and the retry sequence starts over.
                                    getHandler().removeCallbacks(getDelayedTeardownRunnable());
                                    setDelayedTeardownRunnable(new DelayedTeardownRunnable(context));
                                    getHandler().postDelayed(getDelayedTeardownRunnable(), STATE_CHECK_RETRY_TIME);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                };

                final AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
                context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));

                Logging.w("Bluetooth: Attempting to establish bluetooth connection with " + deviceId);
                audioManager.startBluetoothSco();
            } catch(Exception e) {
                Logging.w("Bluetooth: Could not establish bluetooth connection with " + deviceId + ": " + e.toString());
                // A failure to register the receiver or start SCO returns to DISCONNECTED. A later
                // activation of the same device then tries again.
                state = State.DISCONNECTED;
            }
        }
    }

    public static void retryScoConnection(Context context, DelayedTeardownRunnable runnable) {
        errorRetryCheck(context, runnable);
    }

    public static void onBluetoothDeviceActivated(@NonNull Context context, @NonNull Device device) {
        establishScoConnection(context, device.getDescriptor().deviceId);
    }

    public static void onBluetoothDeviceDisconnected(@NonNull Context context, @NonNull Device.Descriptor descriptor) {
        // Events for any device other than the current one are ignored. The callback fires only
        // after teardown has reset the state.
        if (descriptor.deviceId.equals(currentDeviceId)) {
            teardownScoConnection(context);
            if (mCallback != null) {
                Logging.i("Bluetooth: device disconnected, so calling callback.");
                mCallback.onBluetoothScoDisconnected();
            }
        }
    }

    public static void onNewBluetoothDeviceDiscovered(@NonNull Context context, @NonNull Device.Descriptor descriptor) {
        establishScoConnection(context, descriptor.deviceId);
    }

    public static void registerBluetoothScoConnectedCallback(BluetoothScoConnectedCallback callback) {
        // The first registration wins. Later callers are ignored until
        // deregisterBluetoothScoConnectedCallback clears the slot.
        if (mCallback != null) {
            return;
        }
        Logging.i("Bluetooth: registerBluetoothScoConnectedCallback");
        mCallback = callback;
    }

    public static void startBluetoothSco(@NonNull Context context) {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setBluetoothScoOn(true);
        userRequestedScoOn = true;
    }

    public static void stopBluetoothSco(@NonNull Context context) {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // Teardown runs before SCO routing is switched off and the opt-in flag is cleared, so a
        // pending error check cannot act on a half-stopped link.
        teardownScoConnection(context);
        audioManager.setBluetoothScoOn(false);
        userRequestedScoOn = false;
    }

    public static void teardownScoConnection(@NonNull Context context) {
        // Retry count, pending check and receiver are reset unconditionally, even when no link is
        // active. This makes the method safe to call repeatedly.
        mRetryCount = 0;
        mHandler.removeCallbacks(mDelayedTeardownRunnable);
        mDelayedTeardownRunnable = null;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        // Audio teardown happens only for an active link on a known device. Further
        // calls then find state DISCONNECTED and do nothing more.
        if (currentDeviceId != null && state != State.DISCONNECTED) {
            String deviceId = currentDeviceId;
            currentDeviceId = null;
            state = State.DISCONNECTED;
            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            Logging.w("Bluetooth: Tearing down bluetooth connection with " + deviceId);
            audioManager.stopBluetoothSco();
        }
    }
}
