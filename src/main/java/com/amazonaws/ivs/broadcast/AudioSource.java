/*
 * Wraps a native audio source, addressed by a long handle, as an AudioDevice, and turns the
 * system's audio inputs into Device.Descriptor records. One constructor adopts a given descriptor;
 * the other builds a user-audio descriptor with a generated id. For user-audio sources, the caller
 * sets the format with configure and then feeds PCM through appendBuffer, and both pass the handle
 * to native methods. Stats flow both ways: setStatsCallback stores the callback and sends a hint
 * to native code, native code calls onStats, and onStats runs the callback on the main thread
 * under the same lock that invalidate uses to clear it. The static helpers build descriptors for
 * getAudioDevices and for the device listener callbacks.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class AudioSource extends AudioDevice {
    /**
     * Static counter shared by every instance. Each call of the second constructor takes the next
     * value plus 999, so the first user source gets deviceId "999" and urn "audio-input:999", and
     * the next gets "1000".
     */
    static int userDeviceIndex;

    protected final String tag;
    protected final Device.Descriptor descriptor;
    /**
     * Passed as the first argument to every native method, so it ties this object to its native
     * counterpart.
     */
    protected long handle;

    public AudioSource(Device.Descriptor descriptor, String tag, long handle) {
        this.descriptor = descriptor;
        this.handle = handle;
        this.tag = tag;
    }

    /**
     * Builds a descriptor whose defaults are 48000 Hz, two channels, INT16 and PCM. configure can
     * later overwrite the rate, channel count and format.
     */
    public AudioSource(String tag, long handle) {
        this.handle = handle;

        Device.Descriptor desc = new Device.Descriptor();
        desc.deviceId = Integer.toString(userDeviceIndex++ + 999);
        desc.urn = "audio-input:" + desc.deviceId;
        desc.type = Device.Descriptor.DeviceType.USER_AUDIO;
        desc.position = Device.Descriptor.Position.UNKNOWN;
        desc.streams = new Device.Descriptor.StreamType[]{Device.Descriptor.StreamType.PCM};
        desc.sampleRate = BroadcastConfiguration.AudioSampleRate.RATE_48000.value;
        desc.channelCount = 2;
        desc.audioFormat = Format.INT16;
        desc.isDefault = false;
        desc.friendlyName = "User-supplied audio";
        this.descriptor = desc;
        this.tag = tag;
    }

    /**
     * statsCallback is read and written only while holding this lock: in setStatsCallback, in
     * invalidate, and in the runnable posted by onStats.
     */
    private final Object statsCallbackLock = new Object();
    private StatsCallback statsCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void setStatsCallback(StatsCallback statsCallback) {
        synchronized (statsCallbackLock) {
            this.statsCallback = statsCallback;
            // The hint is sent inside the lock, so the native flag and the stored callback change
            // together.
            setStatsCallbackHint(handle, statsCallback != null);
        }

        // The native start call runs only for a non-null callback, and only after the lock is
        // released. Clearing the callback sends the hint but does not make this call.
        if (statsCallback != null) {
            closeOtherSourcesAndStart(handle);
        }
    }

    @Override
    public Device.Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public boolean isValid() {
        // Always reports valid. invalidate only drops the stats callback and leaves the handle
        // untouched.
        return true;
    }

    @Override
    public void invalidate() {
        synchronized (statsCallbackLock) {
            this.statsCallback = null;
        }
    }

    @Override
    public long getHandle() {
        return handle;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void open() {}

    @Override
    public void setRotation(float rotation) {}

    /**
     * Synchronized on the same monitor as appendBuffer, so a gain change and a buffer append on
     * one instance never run at the same time.
     */
    @Override
    public synchronized void setGain(Float gain) {
        setGain(handle, gain);
    }

    public native void setGain(long handle, float gain);

    public native void setConfiguration(long handle, int channels, int sampleRate, int format);

    public native int appendBuffer(long handle, ByteBuffer data, long data_len, long timestamp);

    private native void setStatsCallbackHint(long handle, boolean value);

    private native void closeOtherSourcesAndStart(long handle);

    /**
     * Upper bound on dataLen in bytes. appendBuffer rejects anything larger before it reaches
     * native code.
     */
    private static final long MaxByteSize = 5760000L;

    /**
     * Returns -1 without calling native code when the source is not USER_AUDIO, the buffer is not
     * direct, the buffer's capacity is smaller than dataLen, or dataLen exceeds MaxByteSize.
     * Otherwise it returns whatever the native append returns. For example, a buffer from
     * ByteBuffer.allocate is not direct and gets -1.
     */
    @Override
    public synchronized int appendBuffer(ByteBuffer data, long dataLen, long timestamp) {
         if (descriptor.type != Device.Descriptor.DeviceType.USER_AUDIO) {
             return -1;
         }
         else if (!data.isDirect() || data.capacity() < dataLen || dataLen > MaxByteSize) {
             return -1;
         }
        return appendBuffer(handle, data, dataLen, timestamp);
    }

    /**
     * Validates in order: the type must be USER_AUDIO (ERROR_INVALID_STATE), then channels must be
     * 1 or 2 (ERROR_INVALID_PARAMETER). A call that throws leaves both the native side and the
     * descriptor unchanged.
     */
    @Override
    public void configure(int channels, BroadcastConfiguration.AudioSampleRate sampleRate, Format format) {
        if (descriptor.type != Device.Descriptor.DeviceType.USER_AUDIO) {
            throw new BroadcastException(
                    "BroadcastSession",
                    ErrorType.ERROR_INVALID_STATE,
                    0,
                    "Cannot configure AudioDevice when DeviceType is not USER_AUDIO (type=" + descriptor.type.toString() + ")",
                    false
            );
        }
        if (channels > 2 || channels < 1) {
            throw new BroadcastException(
                    "BroadcastSession",
                    ErrorType.ERROR_INVALID_PARAMETER,
                    0,
                    "Invalid AudioDevice configuration parameters (channels=" + channels + ")",
                    false
            );
        }
        // The format is sent as its enum ordinal, so reordering the Format constants changes the
        // integer the native side receives.
        setConfiguration(handle, channels, sampleRate.value, format.ordinal());
        // The descriptor is updated only after the native call returns, so it reflects only
        // configurations that passed validation.
        descriptor.channelCount = channels;
        descriptor.sampleRate = sampleRate.value;
        descriptor.audioFormat = format;
    }

    private static boolean contains(int[] data, int value) {
        for (int rate : data) {
            if (rate == value) {
                return true;
            }
        }
        return false;
    }

    private static int closer(int a, int b, int x) {
        return Math.abs(a - x) < Math.abs(b - x) ? a : b;
    }

    /**
     * Keeps the first value with the smallest distance to x. The strict comparison means a tie
     * keeps the earlier value. For example, {44100, 52000} with x=48000 gives distances 3900 and
     * 4000, so it returns 44100. Zero doubles as "nothing picked yet", and an empty array returns
     * 0.
     */
    private static int pickClosest(int[] array, int x) {
        int rval = 0;
        for (int value : array) {
            if (rval == 0 || Math.abs(rval - x) > Math.abs(value - x)) {
                rval = value;
            }
        }
        return rval;
    }

    /**
     * Returns null for devices that are not sources and for device types outside the switch below,
     * so neither kind ever reaches the device list or the listener callbacks.
     */
    @RequiresApi
    private static Device.Descriptor getDescriptor(AudioDeviceInfo info) {
        if (!info.isSource()) {
            return null; // ignore output-only devices
        }
        int[] channelCounts = info.getChannelCounts();
        int[] sampleRates = info.getSampleRates();
        int[] encodings = info.getEncodings();

        // Each empty capability array is replaced by one default value, which keeps pickClosest
        // from returning its 0 result.
        if (sampleRates.length == 0) {
            sampleRates = new int[]{48000};
        }

        if (channelCounts.length == 0) {
            channelCounts = new int[]{2};
        }

        if (encodings.length == 0) {
            encodings = new int[]{AudioFormat.ENCODING_PCM_16BIT};
        }

        Device.Descriptor desc = new Device.Descriptor();
        desc.deviceId = Integer.toString(info.getId());
        desc.urn = "microphone:" + desc.deviceId;
        desc.sampleRate = pickClosest(sampleRates, 48000);
        desc.channelCount = pickClosest(channelCounts, 2);
        // FLOAT32 is chosen whenever float PCM is listed, even if 16-bit PCM is listed as well.
        desc.audioFormat = contains(encodings, AudioFormat.ENCODING_PCM_FLOAT) ? Format.FLOAT32 : Format.INT16;
        // The urn becomes "microphone:<id>:<address>", so two devices with the same id but
        // different addresses get different urns.
        desc.urn += ":" + info.getAddress();

        // map the device type to a position; unsupported types are skipped
        Device.Descriptor.Position pos;
        switch(info.getType()) {
            case AudioDeviceInfo.TYPE_AUX_LINE:
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                pos = Device.Descriptor.Position.AUX;
                break;
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                pos = Device.Descriptor.Position.BLUETOOTH;
                break;
            case AudioDeviceInfo.TYPE_USB_HEADSET:
            case AudioDeviceInfo.TYPE_USB_DEVICE:
            case AudioDeviceInfo.TYPE_USB_ACCESSORY:
                pos = Device.Descriptor.Position.USB;
                break;
            case AudioDeviceInfo.TYPE_BUILTIN_MIC:
                pos = Device.Descriptor.Position.FRONT;
                break;
            default:
                return null;
        }
        // Every mapped type, including Bluetooth and USB, is labelled MICROPHONE. Only the
        // position tells them apart.
        desc.type = Device.Descriptor.DeviceType.MICROPHONE;
        desc.position = pos;
        desc.streams = new Device.Descriptor.StreamType[]{Device.Descriptor.StreamType.PCM};
        desc.isDefault = false;
        desc.friendlyName = "Microphone " + desc.position.toString() + " " + info.getProductName();
        desc.friendlyName += " " + info.getAddress();
        return desc;
    }

    /**
     * The first entry is always a placeholder with deviceId "-1" and isDefault true, marked as the
     * system mic. It is followed by every input that getDescriptor can map, in the order
     * AudioManager returns them.
     */
    static Device.Descriptor[] getAudioDevices(Context context) {
        ArrayList<Device.Descriptor> devices = new ArrayList<>();
        Device.Descriptor desc = new Device.Descriptor();
        desc.deviceId = "-1";
        desc.urn = "microphone:" + desc.deviceId;
        desc.type = Device.Descriptor.DeviceType.MICROPHONE;
        desc.position = Device.Descriptor.Position.UNKNOWN;
        desc.sampleRate = BroadcastConfiguration.AudioSampleRate.RATE_48000.value;
        desc.channelCount = 2;
        desc.audioFormat = Format.INT16;
        desc.streams = new Device.Descriptor.StreamType[]{Device.Descriptor.StreamType.PCM};
        desc.isDefault = true;
        desc.friendlyName = "System Primary Mic Device";
        devices.add(desc);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only inputs are requested, but getDescriptor still checks isSource and the device type
        // for each one.
        for (AudioDeviceInfo info : audioManager.getDevices(
                AudioManager.GET_DEVICES_INPUTS)) {
            desc = getDescriptor(info);
            if (desc != null)
                devices.add(desc);
        }
        return devices.toArray(new Device.Descriptor[0]);
    }

    /**
     * Each batch of added or removed devices goes through the same getDescriptor filter. The
     * caller's callback runs on the given handler and fires only when at least one device in the
     * batch was mapped.
     */
    @RequiresApi
    public static AudioDeviceCallback registerDeviceListener(Context context, Handler handler, DevicesChangedCallback callback) {
        AudioDeviceCallback internalCallback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                super.onAudioDevicesAdded(addedDevices);
                ArrayList<Device.Descriptor> descriptors = new ArrayList<>();
                for (AudioDeviceInfo deviceInfo : addedDevices) {
                    Device.Descriptor descriptor = AudioSource.getDescriptor(deviceInfo);
                    if (descriptor != null) {
                        descriptors.add(descriptor);
                    }
                }

                if (!descriptors.isEmpty()) {
                    callback.devicesAdded(descriptors.toArray(new Device.Descriptor[0]));
                }
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                super.onAudioDevicesRemoved(removedDevices);
                ArrayList<Device.Descriptor> descriptors = new ArrayList<>();
                for (AudioDeviceInfo deviceInfo : removedDevices) {
                    Device.Descriptor descriptor = AudioSource.getDescriptor(deviceInfo);
                    if (descriptor != null) {
                        descriptors.add(descriptor);
                    }
                }

                if (!descriptors.isEmpty()) {
                    callback.devicesRemoved(descriptors.toArray(new Device.Descriptor[0]));
                }
            }
        };

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.registerAudioDeviceCallback(internalCallback, handler);
        // The caller must keep the returned wrapper and pass it to unregisterDeviceListener.
        // Passing the original DevicesChangedCallback cannot unregister it.
        return internalCallback;
    }

    @RequiresApi
    public static void unregisterDeviceListener(Context context, AudioDeviceCallback callback) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.unregisterAudioDeviceCallback(callback);
    }

    @SuppressWarnings("unused") // called from native
    private void onStats(float volume, float rms) {
        // The callback is read when the posted runnable runs, not when onStats is called. A
        // callback cleared by invalidate in between is therefore never invoked.
        mainHandler.post(() -> {
            synchronized (statsCallbackLock) {
                if (statsCallback != null) {
                    statsCallback.op(volume, rms);
                }
            }
        });
    }
}
