/*
 * Wraps a native property store identified by a handle and reads boolean, number and string values
 * by name through native methods. Every value read and release holds the same lock, so no value is
 * read through the handle while another thread releases it. release frees the native side once and
 * sets the handle to zero, so later release calls do nothing.
 */
package com.amazonaws.ivs.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceConfigPropertyHolder {
    private long mHandle;
    private final Object mLock = new Object();

    private DeviceConfigPropertyHolder(long handle) {
        mHandle = handle;
    }

    @Nullable
    public Boolean getBooleanValue(@NonNull String name) {
        synchronized (mLock) {
            return getBooleanValueImpl(mHandle, name);
        }
    }

    public long getHandle() {
        return mHandle;
    }

    /**
     * Returns null when no string value exists for name. A string that is not a valid JSON object
     * makes the JSONObject constructor throw JSONException.
     */
    @Nullable
    public JSONObject getJsonObjectValue(@NonNull String name) throws JSONException {
        var jsonString = getStringValue(name);
        return jsonString == null ? null : new JSONObject(jsonString);
    }

    @Nullable
    public Double getNumberValue(@NonNull String name) {
        synchronized (mLock) {
            return getNumberValueImpl(mHandle, name);
        }
    }

    @Nullable
    public String getStringValue(@NonNull String name) {
        synchronized (mLock) {
            return getStringValueImpl(mHandle, name);
        }
    }

    public void release() {
        synchronized (mLock) {
            if (mHandle != 0) {
                releaseImpl(mHandle);
                mHandle = 0;
            }
        }
    }

    @Nullable
    private native Boolean getBooleanValueImpl(long handle, @NonNull String name);

    @Nullable
    private native Double getNumberValueImpl(long handle, @NonNull String name);

    @Nullable
    private native String getStringValueImpl(long handle, @NonNull String name);

    private native void releaseImpl(long handle);
}
