/*
 * Holds the state of one binding to the vision service: the service proxy, the death recipient
 * registered on its binder and the version the service reports. The connection and death-recipient
 * classes read and write this state through the static accessors. They report connect and
 * disconnect events, which are forwarded to a callback shared by all instances.
 */
package com.huawei.hiai.vision.internal;

import android.os.IBinder;

import com.huawei.hiai.vision.common.ConnectionCallback;
import com.huawei.hiai.vision.visionkit.IHwVisionService;

/**
 * HwVisionManager is designed for connecting and disconnecting service.
 * @see android.os.IBinder.DeathRecipient
 */
public class HwVisionManager {
    /**
     * Static, so one callback set here receives events from every manager instance; while it is
     * null, events are dropped.
     */
    public static ConnectionCallback connectionCallback;

    public IHwVisionService service;

    public IBinder.DeathRecipient deathRecipient;

    /**
     * Stays 0 until a connected service reports a version string that parses as an integer.
     */
    public int version;


    public static IHwVisionService getService(HwVisionManager manager) {
        return manager.service;
    }

    public static IHwVisionService setService(HwVisionManager manager, IHwVisionService serv) {
        manager.service = serv;
        return manager.service;
    }

    public static IBinder.DeathRecipient getDeathRecipient(HwVisionManager manager) {
        return manager.deathRecipient;
    }

    public static int getVersion(HwVisionManager manager) {
        return manager.version;
    }

    public static int setVersion(HwVisionManager manager, int versio) {
        manager.version = versio;
        return manager.version;
    }

    public static void notifyConnected(HwVisionManager manager) {
        manager.dispatchConnected();
    }

    public static void notifyDisconnected(HwVisionManager manager) {
        manager.dispatchDisconnected();
    }


    public final void dispatchDisconnected() {
        // Read into a local once, so the null check and the call use the same reference even if
        // the field is reassigned in between.
        ConnectionCallback callback = HwVisionManager.connectionCallback;
        if (callback != null) {
            callback.onDisconnected();
        }
    }


    public final void dispatchConnected() {
        ConnectionCallback callback = HwVisionManager.connectionCallback;
        if (callback != null) {
            callback.onConnected();
        }
    }
}
