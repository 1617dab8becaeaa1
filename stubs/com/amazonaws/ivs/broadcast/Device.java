// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A camera, microphone or app-supplied source that a session can attach.
 */
public abstract class Device {

    public abstract Descriptor getDescriptor();

    public abstract String getTag();

    public abstract boolean isValid();

    public abstract void invalidate();

    public abstract long getHandle();

    public abstract void open() throws Exception;

    public abstract void setRotation(float rotation);

    /** The cameras and audio inputs of the device. */
    static Descriptor[] listAvailableDevices(Context context) {
        List<Descriptor> devices = new ArrayList<>();
        try {
            devices.addAll(Arrays.asList(CameraSource.getCameraDevices(context)));
        } catch (CameraAccessException e) {
            Logging.e("Failed to list cameras", e);
        }
        devices.addAll(Arrays.asList(AudioSource.getAudioDevices(context)));
        return devices.toArray(new Descriptor[0]);
    }

    /** What a device is: its identity, kind, position and stream formats. */
    public static class Descriptor {
        public String deviceId;
        public String urn;
        public String friendlyName;
        public DeviceType type;
        public Position position;
        public StreamType[] streams;
        public int rotation;
        public int pixelWidth;
        public int pixelHeight;
        public int sampleRate;
        public int channelCount;
        public AudioDevice.Format audioFormat;
        public boolean isDefault;
        public CameraCharacteristics cameraCharacteristics;

        /** A descriptor names a device when it has an id, a urn and a type. */
        public boolean isValid() {
            return deviceId != null && urn != null && type != null;
        }

        public enum DeviceType {
            CAMERA,
            MICROPHONE,
            USER_IMAGE,
            USER_AUDIO,
            SYSTEM_AUDIO,
        }

        public enum Position {
            UNKNOWN,
            FRONT,
            BACK,
            USB,
            BLUETOOTH,
            AUX,
        }

        public enum StreamType {
            PCM,
            IMAGE,
        }
    }
}
