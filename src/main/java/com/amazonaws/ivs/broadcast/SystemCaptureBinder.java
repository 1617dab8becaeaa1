/*
 * Binder handed to bound clients that forwards calls to the owning SystemCaptureService, returning
 * its application context and passing the session and optional notification to prepare unchanged.
 */
package com.amazonaws.ivs.broadcast;

import android.app.Notification;
import android.content.Context;
import android.os.Binder;

import androidx.annotation.Nullable;

class SystemCaptureBinder extends Binder implements ISystemCaptureService {
    private final SystemCaptureService service;

    public SystemCaptureBinder(SystemCaptureService service) {
        this.service = service;
    }

    @Override
    public Context getContext() {
        return service.getApplicationContext();
    }

    @Override
    public void prepare(Session session, @Nullable Notification notification) {
        service.prepare(session, notification);
    }
}
