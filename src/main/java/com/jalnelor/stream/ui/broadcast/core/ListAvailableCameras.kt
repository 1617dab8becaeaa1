/*
 * Queries the IVS broadcast SDK for devices, keeps the cameras, picks one by position, and tells
 * from its position whether a camera is external.
 */
package com.jalnelor.stream.ui.broadcast.core

import android.content.Context
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.amazonaws.ivs.broadcast.Device

fun Context.listAvailableCameras(): List<Device.Descriptor> {
    return try {
        BroadcastSession.listAvailableDevices(this)
            .filter { it.type == Device.Descriptor.DeviceType.CAMERA }
    } catch (e: Exception) {
        // A failed device query becomes an empty list, so findCameraByPosition then returns null.
        emptyList()
    }
}

fun Context.findCameraByPosition(position: Device.Descriptor.Position): Device.Descriptor? {
    return listAvailableCameras().firstOrNull { it.position == position }
}

fun Device.Descriptor.isExternalDevice(): Boolean =
    position == Device.Descriptor.Position.USB ||
            position == Device.Descriptor.Position.BLUETOOTH ||
            position == Device.Descriptor.Position.AUX
