/*
 * Runs as an Android service that hands each bound client a binder, which the client uses to store
 * a session and, when given a notification, to move the service into the foreground. Destroying
 * the service removes that foreground notification.
 */
package com.amazonaws.ivs.broadcast;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Foreground service used for system capture (internal)
 */
public class SystemCaptureService extends Service {
    /**
     * Notification id passed to startForeground.
     */
    public static final int SERVICE_ID = 0x1000;
    private Session session;
    private int instanceCount;

    public SystemCaptureService() {
    }

    public Context getContext() {
        return super.getApplicationContext();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new SystemCaptureBinder(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_NOT_STICKY: the system does not recreate the service after killing it unless new
        // start intents arrive.
        return START_NOT_STICKY;
    }

    public synchronized void prepare(Session session, @Nullable Notification notification) {
        // Enters the foreground, when a notification is given, before storing the session.
        if (notification != null) {
            startForeground(SERVICE_ID, notification);
        }
        this.session = session;
    }
}
