package com.amazonaws.ivs.broadcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceCallback;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

abstract class Session {
    /**
     * DeviceDescriptor containing information about each connected device ({@link Device.Descriptor}).
     * <p>
     * These descriptors should be used to determine which device should be used
     * for a session according to the needs of the user.
     *
     * @return An array of descriptors
     * @see Device.Descriptor
     */
    public static Device.Descriptor[] listAvailableDevices(Context context) {
        return Device.listAvailableDevices(context);
    }

    /**
     * Registers a SessionListener on the Session in order to receive callbacks for certain events.
     *
     * @see SessionListener
     */
    public void setListener(SessionListener listener) {
        checkCurrentThread(true);
        this.listener = listener;
    }

    /**
     * Setter for the log level as a member of {@link BroadcastConfiguration.LogLevel}.
     *
     * @param logLevel the LogLevel to set
     */
    public void setLogLevel(BroadcastConfiguration.LogLevel logLevel) {
        Logging.setLogLevel(logLevel.systemLogLevel());
        // The native layer receives the lowercased name of the log level constant, while Logging
        // receives its system level. This method does no thread check.
        setLogLevel(handle, logLevel.toString().toLowerCase(Locale.ROOT));
    }

    /**
     * Returns the ID of this session.
     *
     * @return The session ID
     */
    @NonNull
    public String getSessionId() {
        checkCurrentThread();
        return getSessionId(getHandle());
    }

    /**
     * Can be used to create a {@link ImagePreviewSurfaceView} (a SurfaceView with a mode of
     * {@link BroadcastConfiguration.AspectMode#FIT FIT}).
     *
     * @return An {@link ImagePreviewSurfaceView} for the provided target
     */
    public ImagePreviewSurfaceView getPreviewSurfaceView() {
        checkCurrentThread(true);
        return getPreviewSurfaceView(BroadcastConfiguration.AspectMode.FIT);
    }

    /**
     * Can be used to create a {@link ImagePreviewView} (a TextureView with a mode of
     * {@link BroadcastConfiguration.AspectMode#FIT FIT}).
     *
     * @return An {@link ImagePreviewView} for the provided target
     */
    public ImagePreviewView getPreviewTextureView() {
        checkCurrentThread(true);
        return getPreviewTextureView(BroadcastConfiguration.AspectMode.FIT);
    }

    /**
     * Can be used to create a {@link ImagePreviewView} with a mode of {@link BroadcastConfiguration.AspectMode#FIT FIT}.
     *
     * @return An {@link ImagePreviewView} for the provided target
     */
    public ImagePreviewView getPreviewView() {
        checkCurrentThread(true);
        return getPreviewView(BroadcastConfiguration.AspectMode.FIT);
    }

    /**
     * Creates a {@link ImagePreviewSurfaceView} with the given aspect mode.
     *
     * @param aspectMode the aspect mode of the preview
     * @return An {@link ImagePreviewSurfaceView} for the provided target
     */
    public ImagePreviewSurfaceView getPreviewSurfaceView(BroadcastConfiguration.AspectMode aspectMode) {
        checkCurrentThread(true);
        ImagePreviewSurfaceView previewSurfaceView = getPreviewSurfaceView(handle, context, aspectMode.value);
        if (previewSurfaceView == null) {
            throw new BroadcastException("BroadcastSession",
                ErrorType.ERROR,
                0,
                "Failed to get preview view",
                false);
        }
        return previewSurfaceView;
    }

    /**
     * Creates a TextureView based {@link ImagePreviewView} with the given aspect mode.
     * The render size is the display size, capped at 2048 pixels per side.
     *
     * @param aspectMode the aspect mode of the preview
     * @return An {@link ImagePreviewView} for the provided target
     */
    public ImagePreviewView getPreviewTextureView(BroadcastConfiguration.AspectMode aspectMode) {
        checkCurrentThread(true);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Each side is capped independently. For example, a 1440x3200 display gives a 1440x2048
        // render size, so the aspect ratio of the render target can differ from the display.
        ImagePreviewView previewTextureView = getPreviewTextureView(handle, context,
            Math.min(displayMetrics.widthPixels, 2048),
            Math.min(displayMetrics.heightPixels, 2048),
            aspectMode.value);
        if (previewTextureView == null) {
            throw new BroadcastException("BroadcastSession",
                ErrorType.ERROR,
                0,
                "Failed to get preview view",
                false);
        }
        return previewTextureView;
    }

    /**
     * Creates a {@link ImagePreviewView} with the given aspect mode.
     *
     * @param aspectMode the aspect mode of the preview
     * @return An {@link ImagePreviewView} for the provided target
     */
    public ImagePreviewView getPreviewView(BroadcastConfiguration.AspectMode aspectMode) {
        checkCurrentThread(true);
        // The plain preview view is always the TextureView variant.
        return getPreviewTextureView(aspectMode);
    }

    /**
     * The Mixer of this session.
     *
     * @see Mixer for more information
     */
    public Mixer getMixer() {
        checkCurrentThread(true);
        return mixer;
    }

    /**
     * Attaches the provided {@link Device} to the current stream.
     * <p>
     * This can be used to attach a device that was created using the
     * {@link #createImageInputSource() Image Input Source} or the
     * {@link #createAudioInputSource(int, BroadcastConfiguration.AudioSampleRate, AudioDevice.Format) Audio Input Source}
     * to the current stream.
     *
     * @param device The Device that should be attached
     */
    public void attachDevice(@NonNull Device device) {
        checkCurrentThread();

        // Validity and readiness are checked on the caller thread so these failures throw
        // synchronously. Failures inside the queued work cannot throw back to the caller.
        if (!device.isValid()) {
            throw new BroadcastException("BroadcastSession",
                ErrorType.ERROR_INVALID_STATE,
                0,
                "Device is not in a valid state",
                false);
        }

        if (!isReady(this.getHandle())) {
            throw new BroadcastException("BroadcastSession",
                ErrorType.ERROR_INVALID_STATE,
                0,
                "Not ready",
                false);
        }

        Logging.d(String.format(Locale.US, "Session: attachDevice(deviceId=%s)", device.getDescriptor().deviceId));

        submitToExecutor(() -> {
            // The duplicate check runs on the executor, by urn. A second attach of the same device
            // queued before the first one runs is therefore skipped rather than attached twice.
            if (hasAttachedDevice(device.getDescriptor())) {
                Logging.d(String.format(Locale.US, "Session: attachDevice(deviceId=%s) is already attached", device.getDescriptor().deviceId));
                return;
            }

            attachDeviceImpl(handle, device, context, true);

            addAttachedDevice(device);

            // The current orientation is applied right after attach. The orientation callback only
            // covers devices already in the list when it fires.
            if (device instanceof ImageDevice)
                setHandsetRotation((ImageDevice) device, (float) orientationManager.getCurrentOrientation());
        });
    }

    /**
     * Attaches the provided {@link Device} to the current stream.
     * <p>
     * This can be used to attach a device that was created using the
     * {@link #createImageInputSource() Image Input Source} or the
     * {@link #createAudioInputSource(int, BroadcastConfiguration.AudioSampleRate, AudioDevice.Format) Audio Input Source}
     * to the current stream.
     * <p>
     * <p>This function must be called on the same thread on which the session was created. The
     * callback is invoked on the main thread.
     * </p>
     *
     * @param deviceDescriptor the DeviceDescriptor to be attached.
     * @param onComplete       an async callback that will deliver the final device.
     * @see #attachDevice(Device)
     * @see #attachDevice(Device.Descriptor)
     */
    public void attachDevice(@NonNull Device.Descriptor deviceDescriptor, @Nullable TypedLambda<Device> onComplete) {
        attachDevice(deviceDescriptor, true, onComplete);
    }

    /**
     * Attaches the provided {@link Device} to the current stream.
     * <p>
     * This can be used to attach a device that was created using the
     * {@link #createImageInputSource() Image Input Source} or the
     * {@link #createAudioInputSource(int, BroadcastConfiguration.AudioSampleRate, AudioDevice.Format) Audio Input Source}
     * to the current stream.
     *
     * @param deviceDescriptor the DeviceDescriptor to be attached.
     * @param attach           flag passed through to the native attach call
     * @param onComplete       an async callback that will deliver the final device.
     * @see #attachDevice(Device)
     * @see #attachDevice(Device.Descriptor)
     */
    public void attachDevice(
        @NonNull Device.Descriptor deviceDescriptor,
        boolean attach,
        @Nullable TypedLambda<Device> onComplete
    ) {
        checkCurrentThread();

        if (!deviceDescriptor.isValid()) {
            throw new BroadcastException("BroadcastSession",
                ErrorType.ERROR_INVALID_STATE,
                0,
                "DeviceDescriptor is not in a valid state",
                false);
        }

        if (!isReady(this.getHandle())) {
            throw new BroadcastException("BroadcastSession",
                ErrorType.ERROR_INVALID_STATE,
                0,
                "Not ready",
                false);
        }

        Logging.d(String.format(Locale.US, "Session: attachDevice(deviceId=%s)", deviceDescriptor.deviceId));

        submitToExecutor(() -> {
            if (hasAttachedDevice(deviceDescriptor)) {
                Logging.d(String.format(Locale.US, "Session: attachDevice(deviceId=%s) is already attached", deviceDescriptor.deviceId));
                return;
            }

            Device device = attachDeviceDescriptorImpl(getHandle(), deviceDescriptor, context, attach);
            if (device != null) {
                addAttachedDevice(device);

                if (deviceDescriptor.type == Device.Descriptor.DeviceType.MICROPHONE && deviceDescriptor.position == Device.Descriptor.Position.BLUETOOTH)
                    Bluetooth.onBluetoothDeviceActivated(context, device);

                if (device instanceof ImageDevice)
                    setHandsetRotation((ImageDevice) device, (float) orientationManager.getCurrentOrientation());

                // onComplete always runs on the main thread and only when a device was created.
                // Failure goes to listener.onError instead, from the executor thread.
                if (onComplete != null)
                    mainHandler.post(() -> onComplete.op(device));
            } else {
                Logging.e("Failed to attach device " + deviceDescriptor.deviceId);

                if (listener != null) {
                    listener.onError(new BroadcastException("BroadcastSession",
                        ErrorType.ERROR,
                        0,
                        "Failed to attach device " + deviceDescriptor.deviceId,
                        false));
                }
            }
        });
    }

    /**
     * Attaches the provided {@link Device} to the current stream.
     * <p>
     * This can be used to attach a device that was created using the
     * {@link #createImageInputSource() Image Input Source} or the
     * {@link #createAudioInputSource(int, BroadcastConfiguration.AudioSampleRate, AudioDevice.Format) Audio Input Source}
     * to the current stream.
     *
     * @param deviceDescriptor the DeviceDescriptor to be attached.
     */
    public void attachDevice(@NonNull Device.Descriptor deviceDescriptor) {
        attachDevice(deviceDescriptor, null);
    }

    /**
     * Detaches the provided {@link Device} from the current stream.
     *
     * @param deviceDescriptor Device descriptor of the Device to detach
     * @see Session.SessionListener
     */
    public void detachDevice(@NonNull Device.Descriptor deviceDescriptor) {
        checkCurrentThread();

        Logging.d(String.format(Locale.US, "Session: detachDevice(deviceId=%s)", deviceDescriptor.deviceId));

        submitToExecutor(() -> {
            synchronized (Session.this) {
                for (Device device : attachedDevices)
                {
                    Device.Descriptor currentDescriptor = device.getDescriptor();
                    // A match needs the same deviceId and the same type, unlike hasAttachedDevice,
                    // which compares urn.
                    if (deviceDescriptor.deviceId.equals(currentDescriptor.deviceId) && deviceDescriptor.type == currentDescriptor.type) {
                        if (device instanceof ScreenSource) {
                            device.invalidate();
                        }

                        detachDeviceImpl(getHandle(), device);
                        attachedDevices.remove(device);

                        // Sources created by createImageInputSource or createAudioInputSource are
                        // released when they are detached.
                        if (customSources.containsKey(device.getDescriptor().urn)) {
                            Releasable releasable = customSources.get(device.getDescriptor().urn);
                            if (releasable != null)
                                releasable.release();
                        }

                        // The break is required. Removing from attachedDevices inside the for-each
                        // and then continuing would make the next iteration throw
                        // ConcurrentModificationException. At most one device is detached per
                        // call.
                        break;
                    }
                }
            }
        });
    }

    public void detachDevice(@NonNull Device device) {
        checkCurrentThread();

        detachDevice(device.getDescriptor());
    }

    /**
     * Detaches the old {@link Device} from the current stream and attaches the new device.
     *
     * @param oldDevice   the attached device to be detached and replaced
     * @param descriptor  descriptor of the new device to be attached and mixed
     * @param onComplete  callback with the newly attached device
     * @see #exchangeDevices(Device.Descriptor, Device.Descriptor, TypedLambda)
     */
    public void exchangeDevices(
        Device oldDevice,
        Device.Descriptor descriptor,
        @Nullable TypedLambda<Device> onComplete
    ) {
        checkCurrentThread();

        // A device may only be exchanged for one of the same type. The old device must also be
        // attached, matched by urn, or the method throws after the loop.
        if (oldDevice.getDescriptor().type != descriptor.type)
            throw new BroadcastException("Session",
                ErrorType.ERROR_INVALID_PARAMETER,
                0,
                "Device types must match",
                false);

        if (!isReady(this.getHandle())) {
            throw new BroadcastException("BroadcastSession",
                ErrorType.ERROR_INVALID_STATE,
                0,
                "Not ready",
                false);
        }

        Logging.d(String.format(Locale.US, "Session: exchangeDevices(old=%s, new=%s)", oldDevice.getDescriptor().deviceId, descriptor.deviceId));

        List<Device> devices = listAttachedDevices();
        for (Device attachedDevice : devices) {
            if (attachedDevice.getDescriptor().urn.equals(oldDevice.getDescriptor().urn)) {
                // The slot binding is read on the caller thread before the detach is queued.
                // Detach and attach then run in order on the single executor, so the old device is
                // gone before the new one is attached.
                String slotName = getMixer().getDeviceBinding(oldDevice);

                detachDevice(oldDevice);

                // The callback is posted to the main thread, and the new device is bound to the
                // old slot there. If the attach returns null, the callback never runs and the old
                // device stays detached.
                attachDevice(descriptor, false, device -> {
                    if (slotName != null) {
                        getMixer().bind(device, slotName);
                    }

                    if (onComplete != null) {
                        onComplete.op(device);
                    }
                });

                return;
            }
        }

        throw new BroadcastException("session",
            ErrorType.ERROR_INVALID_PARAMETER,
            0,
            "Device not attached",
            false);
    }

    /**
     * Detaches the old {@link Device} from the current stream and attaches the new device.
     *
     * @param oldDeviceDescriptor descriptor of the device to be detached and replaced
     * @param newDeviceDescriptor descriptor of the new device to be attached and mixed
     * @param onComplete          callback with the newly attached device
     * @see #exchangeDevices(Device, Device.Descriptor, TypedLambda)
     */
    public void exchangeDevices(
        Device.Descriptor oldDeviceDescriptor,
        Device.Descriptor newDeviceDescriptor,
        @Nullable TypedLambda<Device> onComplete
    ) {
        checkCurrentThread();

        List<Device> devices = listAttachedDevices();
        for (Device attachedDevice : devices) {
            if (attachedDevice.getDescriptor().urn.equals(oldDeviceDescriptor.urn)) {
                exchangeDevices(attachedDevice, newDeviceDescriptor, onComplete);
                return;
            }
        }

        throw new BroadcastException("Session",
            ErrorType.ERROR_INVALID_PARAMETER,
            0,
            "Device not attached",
            false);
    }

    /**
     * Runs the given runnable on the main thread once all previously submitted device work has run.
     *
     * @param runnable the work to run on the main thread
     */
    public void awaitDeviceChanges(Runnable runnable) {
        checkCurrentThread();

        // After release the runnable is silently dropped and never posted.
        if (isReleased) {
            Logging.w("Session: awaitDevice - session has already been released");
            return;
        }

        // This is queued behind all earlier executor work, so the runnable reaches the main thread
        // only after pending attach and detach calls have run.
        executor.submit(() -> {
            mainHandler.post(runnable);
        });
    }

    /**
     * Creates a custom image input source and adds it to the attached devices.
     * Bind it to a mixer slot with the {@link Mixer#bind(Device, String) Mixer.bind} method.
     *
     * @return Reference to the created image input source.
     * @see SurfaceSource
     */
    public SurfaceSource createImageInputSource() {
        checkCurrentThread();

        if (!isReady(this.getHandle())) {
            throw new BroadcastException("BroadcastSession",
                    ErrorType.ERROR_INVALID_STATE,
                    0,
                    "Not ready",
                    false);
        }

        Logging.d("Session: createImageInputSource");

        CustomImageSource source = (CustomImageSource) createImageInputSource(handle, context);
        if (source == null) {
            throw new BroadcastException("BroadcastSession",
                    ErrorType.ERROR,
                    0,
                    "Failed to create image input source",
                    false);
        }

        // Registering the source in customSources lets detachDevice release it later. Unlike
        // attachDevice, the source joins the attached list at once on the caller thread, without
        // the executor.
        synchronized (this) {
            customSources.put(source.getDescriptor().urn, source);
        }

        addAttachedDevice(source);
        return source;
    }

    /**
     * Creates a custom audio input source and adds it to the attached devices.
     * Bind it to a mixer slot with the {@link Mixer#bind(Device, String) Mixer.bind} method.
     *
     * @param channels   Audio format number of channels.
     * @param sampleRate Audio format sample rate.
     * @param format     The audio format that should be used.
     * @return Reference to the created {@link AudioDevice} source.
     * @see AudioDevice
     */
    public AudioDevice createAudioInputSource(int channels, BroadcastConfiguration.AudioSampleRate sampleRate, AudioDevice.Format format) {
        checkCurrentThread();

        Logging.d(String.format(Locale.US, "Session: createAudioInputSource(channels=%d, sampleRate=%d, format=%s)", channels, sampleRate.value, format));

        // A null result from native creation is reported as "Not ready". The source is registered
        // before configure, so it is tracked even if configure throws.
        CustomAudioSource source = (CustomAudioSource) createAudioInputSource(handle);
        if (source == null) {
            throw new BroadcastException("BroadcastSession",
                ErrorType.ERROR_INVALID_STATE,
                0,
                "Not ready",
                false);
        }

        synchronized (this) {
            customSources.put(source.getDescriptor().urn, source);
        }

        // The source is configured before it is listed as attached.
        source.configure(channels, sampleRate, format);

        addAttachedDevice(source);
        return source;
    }

    /**
     * Creates a notification builder for the MediaProjection service notification.
     * It's this method's responsibility to create a notification channel and builder.
     * <p>
     * This also sets sensible defaults:
     * - small icon to R.drawable.ivs_broadcast_capture_notification_small
     * - color to Color.RED
     * - ongoing to true
     *
     * @param channelId   The target channel ID of the notification.
     * @param channelName The target channel name of the notification.
     * @param startIntent The intent to be triggered when the notification is tapped.
     * @see Notification.Builder#setSmallIcon
     * @see Notification.Builder#setColor
     * @see Notification.Builder#setOngoing
     * @see Notification.Builder#setContentIntent
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public Notification.Builder createServiceNotificationBuilder(String channelId, String channelName, Intent startIntent) {
        checkCurrentThread();

        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, startIntent, PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.ivs_broadcast_capture_notification_small)
                .setColor(Color.RED)
                .setOngoing(true)
                .setContentIntent(contentIntent);
    }

    /**
     * Creates an audio input source suitable for system capture.
     *
     * @param projection    The media projection derived from the user's granted consent.
     * @param onSourceReady The callback containing the created device.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public void createSystemAudioSource(android.media.projection.MediaProjection projection, @Nullable TypedLambda<List<Device>> onSourceReady) {
        // There is no thread check here. All the work happens on the executor, and the callback is
        // posted to the main thread.
        submitToExecutor(() -> {
            Context context = this.context;
            MediaProjection absoluteProjection = new MediaProjection(projection);
            ArrayList<Device> sources = new ArrayList<>(1);

            // This runtime check keeps the native call from running below Android 10 even if the
            // annotation is ignored. On older versions the callback receives an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AudioDevice source = createSystemAudioSource(getHandle(), context, absoluteProjection);
                if (source != null) {
                    sources.add(source);
                    addAttachedDevice(source);
                }
            }

            // The projection wrapper is only needed while the source is created, and it is
            // released before the callback is posted.
            absoluteProjection.release();
            mainHandler.post(() -> {
                if (onSourceReady != null) {
                    onSourceReady.op(sources);
                }
            });
        });
    }

    /**
     * Begins system capture: a screen capture source and, on Android 10 and higher, a system audio source.
     *
     * <p>Use {@link Session#createServiceNotificationBuilder(String, String, Intent)} to build a notification for this service.
     *
     * @param data           The result data returned from startActivityForResult.
     * @param serviceClass   The service class; it must extend SystemCaptureService.
     * @param notification   The service notification; this method throws an exception if null.
     * @param serviceCreated Callback receiving the created capture devices.
     * @see Notification.Builder
     */
    public void createSystemCaptureSources(Intent data, Class<?> serviceClass, @Nullable Notification notification, @Nullable TypedLambda<List<Device>> serviceCreated) {
        checkCurrentThread();

        // Error if the notification is null
        if (notification == null) {
            // A null notification is rejected on every API level.
            throw new BroadcastException("BroadcastSession",
                ErrorType.ERROR_INVALID_PARAMETER,
                0,
                "Notification required for Android 26 and higher",
                false);
        }

        // Error when the service is the wrong type
        if (!SystemCaptureService.class.isAssignableFrom(serviceClass)) {
            throw new BroadcastException("BroadcastSession",
                ErrorType.ERROR_INVALID_PARAMETER,
                0,
                "serviceClass must extend from SystemCaptureService",
                false);
        }

        // These fields must be set before bindService. onServiceConnected reads them when the
        // connection comes up.
        systemCapturePermissionGranted = data;
        systemCaptureNotification = notification;
        onSystemCaptureServiceCreated = serviceCreated;

        Intent serviceIntent = new Intent(context, serviceClass);
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        systemCaptureBound = true;
    }

    /**
     * Stops system capture by unbinding the capture service.
     */
    public void stopSystemCapture() {
        unbindService();
    }

    /**
     * Has the {@link Session} been initialized yet.
     *
     * @return {@code true} if initialized, {@code false} otherwise
     */
    public boolean isReady() {
        checkCurrentThread();
        return isReady(this.getHandle());
    }

    public long getHandle() {
        return handle;
    }

    /**
     * Gets a list of references to the attached devices
     * <p>
     * Returns a list of references to currently attached devices
     *
     * @return List of attached devices
     */
    public synchronized List<Device> listAttachedDevices() {
        checkCurrentThread(true);
        // A copy is returned so callers can iterate while the executor adds or removes devices.
        return new ArrayList<>(attachedDevices);
    }

    /**
     * Tears down the current {@link Session}.
     */
    public void release() {
        checkCurrentThread();

        // isReleased is set first, so a repeated release returns immediately and any further
        // queueing stops.
        if (isReleased)
            return;
        isReleased = true;

        Logging.d("Session: release");
        orientationManager.release();

        if (cameraDeviceCallback != null) {
            CameraSource.unregisterDeviceListener(context, cameraDeviceCallback);
            cameraDeviceCallback = null;
        }

        if (audioDeviceCallback != null) {
            AudioSource.unregisterDeviceListener(context, audioDeviceCallback);
            audioDeviceCallback = null;
        }

        // Device listeners and the mixer are torn down on the caller thread before the executor
        // detaches devices.
        mixer.release();

        // Detaching and releasing run on the executor thread.
        executor.submit(() -> {
            // The teardown is queued with executor.submit directly because submitToExecutor would
            // drop it, since isReleased is already true. Because the executor is single-threaded,
            // it runs after every task queued earlier, and those tasks return early.
            Iterator<Device> deviceIterator = attachedDevices.iterator();
            while (deviceIterator.hasNext()) {
                Device device = deviceIterator.next();
                detachDeviceImpl(getHandle(), device);
                deviceIterator.remove();
            }

            // Then release the native session.
            if (handle != 0) {
                // The handle is zeroed before releaseImpl, so getHandle returns 0 from here on and
                // the handle != 0 guard prevents a second native release.
                long copyHandle = handle;
                handle = 0;
                releaseImpl(copyHandle);

                // Broadcast release complete
                context.sendBroadcast(new Intent("com.amazonaws.ivs.broadcast.session.released"));
            }

            // This runs on the executor thread. setListener below calls checkCurrentThread(true),
            // which accepts this thread, so clearing the listener here does not raise a
            // wrong-thread error.
            unbindService();

            // Clear the listener and stop the executor.
            setListener(null);
            // Shutdown comes last so the tasks above finish first. Later submitToExecutor and
            // awaitDeviceChanges calls return early on isReleased and never reach the stopped
            // executor.
            executor.shutdown();
        });
    }

    /**
     * Internal methods
     */
    public synchronized void checkCurrentThread() {
        checkCurrentThread(false);
    }

    public synchronized void checkCurrentThread(boolean allowExecutorThread) {
        long callerThread = Thread.currentThread().getId();
        // Passing true also accepts the executor thread, so code queued through submitToExecutor
        // may call setListener, getMixer, listAttachedDevices and the preview getters. When a
        // listener is set, a wrong-thread call is only reported through onError and the calling
        // method then carries on. Without a listener it throws.
        if (callerThread != targetThreadId && !(allowExecutorThread && callerThread == executorThreadId)) {
            BroadcastException exception = new BroadcastException("BroadcastSession",
                ErrorType.ERROR_WRONG_THREAD,
                0,
                "Broadcast API called from a thread other than the one it was created on",
                true);

            if (listener == null) {
                throw exception;
            } else {
                listener.onError(exception);
            }
        }
    }

    public abstract static class SessionListener {
        /**
         * <p>
         * Called in the event of an error being reported by the stream.
         *
         * @param exception the broadcast exception
         */
        public abstract void onError(@NonNull BroadcastException exception);

        /**
         * <p>
         * Called to report an analytics event.
         */
        public void onAnalyticsEvent(@NonNull String name, @NonNull String data) {
        }

        /**
         * <p>
         * Called to report audio statistics.
         */
        public void onAudioStats(double rms, double peakRms) {
        }

        /**
         * <p>
         * Called in the event of an input source being added.
         *
         * @param descriptor descriptor of the device which was added
         */
        public void onDeviceAdded(@NonNull Device.Descriptor descriptor) {
        }

        /**
         * <p>
         * Called in the event of an input source being removed.
         *
         * @param descriptor descriptor of the device which has been removed
         */
        public void onDeviceRemoved(@NonNull Device.Descriptor descriptor) {
        }
    }

    long handle = 0;
    final long targetThreadId;
    long executorThreadId;
    final ExecutorService executor;
    boolean isReleased;
    final Context context;
    SessionListener listener;
    Mixer mixer;
    CameraManager.AvailabilityCallback cameraDeviceCallback;
    AudioDeviceCallback audioDeviceCallback;

    // Devices attached to this session.
    final ArrayList<Device> attachedDevices;

    // Rotation management
    private final OrientationManager orientationManager;

    public Session(@NonNull Context context, @Nullable SessionListener listener) {
        this.context = context;
        this.listener = listener;

        attachedDevices = new ArrayList<>();
        orientationManager = new OrientationManager(context, orientation -> {
            // The lock is the Session monitor, the same one the synchronized methods hold while
            // touching attachedDevices.
            synchronized(Session.this) {
                for (Device device : attachedDevices) {
                    if (device instanceof ImageDevice) {
                        setHandsetRotation((ImageDevice) device, orientation.floatValue());
                    }
                }
            }
        });

        // The creating thread becomes the only thread allowed for most public calls (see
        // checkCurrentThread).
        targetThreadId = Thread.currentThread().getId();
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "IVS-Session");
            // The single-thread executor creates its one worker lazily, on the first submit.
            // executorThreadId is only known from then on and identifies the thread that
            // checkCurrentThread(true) lets through.
            executorThreadId = t.getId();
            return t;
        });
    }

    /**
     * Internal methods
     */
    public synchronized void addAttachedDevice(Device device) {
        // A null device is ignored, so failed native creations can be passed straight in.
        if (device != null) {
            attachedDevices.add(device);
        }
    }

    private void submitToExecutor(Runnable runnable) {
        // isReleased is checked twice. This first check avoids queueing work once release has run.
        // The second check, inside the task, drops work that was queued before release but had not
        // started yet.
        if (isReleased) {
            return; // Don't post anything after released.
        }

        executor.submit(() -> {
            if (isReleased) {
                return; // Don't do work after released.
            }

            runnable.run();
        });
    }

    /**
     * Applies the handset rotation to an image device that rotates on configuration changes.
     *
     * @param device    Image device
     * @param rotation  The current rotation
     */
    public static void setHandsetRotation(ImageDevice device, float rotation) {
        // The rotation is only set on devices that rotate with configuration changes. Others are
        // left untouched.
        if (device.willRotateOnConfigurationChanges()) {
            device.setRotation(rotation);
        }
    }

    public static Device createScreenCaptureSourceFor(Session session, long handle, Context context, MediaProjection projection) {
        return session.createScreenCaptureSource(handle, context, projection);
    }

    public static AudioDevice createSystemAudioSourceFor(Session session, long handle, Context context, MediaProjection projection) {
        return session.createSystemAudioSource(handle, context, projection);
    }

    public void unbindService() {
        // unbindService is only called while a binding is recorded. The flag is
        // cleared afterwards, so a second call, for example from stopSystemCapture and then
        // release, does nothing.
        if (systemCaptureBound) {
            context.unbindService(serviceConnection);
            systemCaptureBound = false;
        }
        systemCaptureService = null;
    }

    public void initDeviceCallbacks() {
        // Both listeners deliver on mainHandler, so devicesAdded and devicesRemoved run on the
        // main thread.
        cameraDeviceCallback = CameraSource.registerDeviceListener(context, mainHandler, devicesChangedCallback);
        audioDeviceCallback = AudioSource.registerDeviceListener(context, mainHandler, devicesChangedCallback);
    }

    public void initMixer() {
        // The Mixer receives the handle by value, so this must run after handle is set. Mixer
        // calls are thread-checked with the same rule as the session.
        mixer = new Mixer(handle, this::checkCurrentThread);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final DevicesChangedCallback devicesChangedCallback = new DevicesChangedCallback() {
        @Override
        public void devicesAdded(final Device.Descriptor[] descriptors) {
            for (Device.Descriptor descriptor : descriptors) {
                if (descriptor.position == Device.Descriptor.Position.BLUETOOTH && descriptor.type == Device.Descriptor.DeviceType.MICROPHONE) {
                    Bluetooth.onNewBluetoothDeviceDiscovered(context, descriptor);
                }

                if (listener != null) {
                    listener.onDeviceAdded(descriptor);
                }
            }
        }

        @Override
        public void devicesRemoved(final Device.Descriptor[] descriptors) {
            for (Device.Descriptor descriptor : descriptors) {
                if (descriptor.position == Device.Descriptor.Position.BLUETOOTH && descriptor.type == Device.Descriptor.DeviceType.MICROPHONE) {
                    Bluetooth.onBluetoothDeviceDisconnected(context, descriptor);
                }

                if (listener != null) {
                    listener.onDeviceRemoved(descriptor);
                }
            }
        }
    };

    /**
     * Devices are matched by urn only.
     */
    public synchronized boolean hasAttachedDevice(Device.Descriptor descriptor) {
        for (Device device : attachedDevices) {
            if (device.getDescriptor().urn.equals(descriptor.urn)) {
                return true;
            }
        }

        return false;
    }

    // Custom sources created by this session, keyed by URN.
    private final Map<String, Releasable> customSources = new HashMap<>();

    // System capture
    ISystemCaptureService systemCaptureService;
    private boolean systemCaptureBound;
    Notification systemCaptureNotification;
    TypedLambda<List<Device>> onSystemCaptureServiceCreated;
    Intent systemCapturePermissionGranted;

    final ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder iService) {
            systemCaptureService = (ISystemCaptureService) iService;
            systemCaptureService.prepare(Session.this, systemCaptureNotification);

            Context systemCaptureContext = systemCaptureService.getContext();
            // The projection is built with the service's context, while the sources below are
            // created with the session's context.
            MediaProjection projection = new MediaProjection(systemCapturePermissionGranted, systemCaptureContext);
            ArrayList<Device> sources = new ArrayList<>(1);

            // Begin screen capture.
            {
                Device source = createScreenCaptureSourceFor(Session.this, getHandle(), context, projection);
                if (source != null) {
                    sources.add(source);
                } else {
                    BroadcastException exception = new BroadcastException(
                        "BroadcastSession",
                        ErrorType.ERROR,
                        0,
                        "Failed to create screen capture source",
                        false);

                    if (listener == null) {
                        // With no listener, this exception is thrown out of onServiceConnected.
                        // The audio source and the callback below are then skipped.
                        throw exception;
                    } else {
                        listener.onError(exception);
                    }
                }
            }

            // Begin system audio capture.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AudioDevice source = createSystemAudioSourceFor(Session.this, getHandle(), context, projection);
                if (source != null) {
                    sources.add(source);
                } else {
                    BroadcastException exception = new BroadcastException(
                        "BroadcastSession",
                        ErrorType.ERROR,
                        0,
                        "Failed to create audio capture source",
                        false);

                    if (listener == null) {
                        throw exception;
                    } else {
                        listener.onError(exception);
                    }
                }
            }

            // Sources join the attached list only after both creation attempts. The callback
            // receives whatever succeeded, possibly an empty list.
            for (Device source : sources) {
                addAttachedDevice(source);
            }

            // The projection wrapper is released once both sources exist, before the callback is
            // called.
            projection.release();
            if (onSystemCaptureServiceCreated != null) {
                onSystemCaptureServiceCreated.op(sources);
            }
        }

        public void onServiceDisconnected(ComponentName className) {
            // The stored notification and permission data are cleared when the service
            // disconnects. A new createSystemCaptureSources call must supply them again.
            systemCaptureService = null;
            systemCaptureNotification = null;
            systemCapturePermissionGranted = null;
        }
    };

    /**
     * JNI
     */
    public abstract void releaseImpl(long handle);
    private native ImagePreviewSurfaceView getPreviewSurfaceView(long handle, Context context, int aspectMode);
    private native ImagePreviewView getPreviewTextureView(long handle, Context context, int renderWidth, int renderHeight, int aspectMode);
    private native void attachDeviceImpl(long handle, Device device, Context context, boolean attach);
    private native Device attachDeviceDescriptorImpl(long handle, Device.Descriptor device, Context context, boolean attach);
    private native void detachDeviceImpl(long handle, Device device);
    private native Device createImageInputSource(long handle, Context context);
    private native Device createAudioInputSource(long handle);
    private native AudioDevice createSystemAudioSource(long handle, Context context, MediaProjection projection);
    private native Device createScreenCaptureSource(long handle, Context context, MediaProjection projection);
    public native boolean isReady(long handle);
    private native void setLogLevel(long handle, String level);
    private native String getSessionId(long handle);
}
