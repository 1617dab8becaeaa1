/*
 * Three Context extensions query the camera2 CameraManager service. The front and back checks walk
 * every camera id and return true on the first lens whose LENS_FACING matches. They report a
 * CameraAccessException and then return false. hasCamera only checks that the id list is
 * non-empty, and it returns false on that exception without reporting it.
 */
package com.jalnelor.common.extension

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

import com.jalnelor.common.utils.reportException

/**
 * Checks if the device has a front-facing camera.
 */
fun Context.hasFrontCamera(): Boolean {
    val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    try {
        val cameraIds = cameraManager.cameraIdList
        for (cameraId in cameraIds) {
            val charac = cameraManager.getCameraCharacteristics(cameraId)
            // Any other facing value, or a null one, is not a match, so the loop moves on to the
            // next id.
            if (charac.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                return true
            }
        }
    } catch (e: CameraAccessException) {
        // After a failure part-way through the ids, the method falls through to false, even if a
        // later camera would have matched.
        e.reportException()
    }
    return false
}

/**
 * Checks if the device has any camera.
 */
fun Context.hasCamera(): Boolean {
    val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    return try {
        cameraManager.cameraIdList.isNotEmpty()
    } catch (e: CameraAccessException) {
        // This failure is not reported, unlike in the front and back checks.
        false
    }
}

/**
 * Checks if the device has a back-facing camera.
 */
fun Context.hasBackCamera(): Boolean {
    val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    try {
        for (cameraId in cameraManager.cameraIdList) {
            val charac = cameraManager.getCameraCharacteristics(cameraId)
            if (charac.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                return true
            }
        }
    } catch (e: CameraAccessException) {
        e.reportException()
    }
    return false
}
