/*
 * Lets a capture service expose its Context and be prepared for a session, with an optional
 * notification.
 */
package com.amazonaws.ivs.broadcast;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.Nullable;

interface ISystemCaptureService
{
    Context getContext();
    void prepare(Session session, @Nullable Notification notification);
}
