/*
 * Reads typed device configuration values by name from a native object identified by a handle, and
 * frees that object once. Each getter and release hold the same lock, so no read can overlap the
 * freeing. After release, reads pass a handle of 0.
 */
package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceConfigPropertyHolder {
    private final Object mLock = new Object();
    private long mHandle;

    private DeviceConfigPropertyHolder(long handle) {
        mHandle = handle;
    }

    public long getHandle() {
        return mHandle;
    }

    @Nullable
    public Boolean getBooleanValue(@NonNull String name) {
        synchronized (this.mLock) {
            return getBooleanValueImpl(mHandle, name);
        }
    }

    @Nullable
    public Double getNumberValue(@NonNull String name) {
        synchronized (this.mLock) {
            return getNumberValueImpl(mHandle, name);
        }
    }

    @Nullable
    public String getStringValue(@NonNull String name) {
        synchronized (this.mLock) {
            return getStringValueImpl(mHandle, name);
        }
    }

    /**
     * Parses the string value as a JSON object. Returns null when there is no string value, and
     * lets JSONException escape when the text is not a valid JSON object.
     */
    @Nullable
    public JSONObject getJsonObjectValue(@NonNull String name) throws JSONException {
        String json = getStringValue(name);
        if (json == null) {
            return null;
        }
        return new JSONObject(json);
    }

    public void release() {
        synchronized (this.mLock) {
            // The zero check makes every release call after the first do nothing, so the native
            // object is freed at most once.
            if (0 != this.mHandle) {
                releaseImpl(this.mHandle);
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
