package com.jalnelor.phone;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import com.amazonaws.ivs.broadcast.AudioSource;
import com.amazonaws.ivs.broadcast.BroadcastConfiguration;
import com.amazonaws.ivs.broadcast.BroadcastException;
import com.amazonaws.ivs.broadcast.BroadcastSession;
import com.amazonaws.ivs.broadcast.CameraSource;
import com.amazonaws.ivs.broadcast.CustomImageSource;
import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.ErrorType;
import com.amazonaws.ivs.broadcast.ImagePreviewSurfaceView;
import com.amazonaws.ivs.broadcast.ImagePreviewView;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's part: a stand-in for the device's media engine under the Amazon IVS SDKs, whose
 * native libraries (ivs-broadcast's, and ivs-player's "playercore") this machine cannot load.
 * Robolectric shadows (named in src/test/resources/robolectric.properties) give the native
 * methods that the app's path calls a plain body, so the in-tree com.amazonaws.ivs.broadcast
 * classes and the served ivs-player run unchanged above them; the other native methods of those
 * classes do nothing. No video or sound is captured, encoded, sent or decoded: a broadcast
 * session connects to the ingest address it is given (its listener hears CONNECTING, then
 * CONNECTED, and DISCONNECTED when it stops), cameras and microphones attach as sources, the
 * mixer keeps its slot bindings, previews are blank views; the player reports the states a
 * stream goes through (READY once loaded, BUFFERING then PLAYING when played, IDLE when paused).
 */
public final class MediaEngine {
    private MediaEngine() {}

    private static final AtomicLong handles = new AtomicLong(1);

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    /** The device's cameras: a back one and a front one, as the camera service lists them. */
    public static void installCameras(Context context) throws Exception {
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (cameras.getCameraIdList().length > 0) return;
        int[] facings = {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT};
        for (int id = 0; id < facings.length; id++) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics shadow = Shadows.shadowOf(camera);
            shadow.set(CameraCharacteristics.LENS_FACING, facings[id]);
            shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, facings[id] == CameraCharacteristics.LENS_FACING_BACK ? 90 : 270);
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(new Size(1920, 1080)).addOutputSize(new Size(1280, 720)).build());
            Shadows.shadowOf(cameras).addCamera(String.valueOf(id), camera);
        }
    }

    /** The native session under every session: readiness, image sources and attached devices. */
    @Implements(className = "com.amazonaws.ivs.broadcast.Session", isInAndroidSdk = false)
    public static class Session {
        @Implementation
        protected boolean isReady(long handle) {
            return handle != 0;
        }

        @Implementation
        protected Device createImageInputSource(long handle, Context context) {
            SurfaceTexture texture = new SurfaceTexture(false);
            return new CustomImageSource(context, new Surface(texture), texture, main(), "image:" + handles.getAndIncrement(), handle, true);
        }

        /** A camera or a microphone of the device becomes a source of the session. */
        @Implementation
        protected Device attachDeviceDescriptorImpl(long handle, Device.Descriptor descriptor, Context context, boolean attach) {
            switch (descriptor.type) {
                case CAMERA: return new CameraSource(descriptor, context, main(), descriptor.urn, handle);
                case MICROPHONE: return new AudioSource(descriptor, descriptor.urn, handle);
                default: return null;
            }
        }
    }

    /** The broadcast session: the connection to the streaming service's ingest. */
    @Implements(value = BroadcastSession.class, isInAndroidSdk = false)
    public static class Broadcast extends Session {
        @RealObject private BroadcastSession session;
        private boolean connected;

        @Implementation
        protected long instantiate(Context context, String packageName, BroadcastConfiguration config, String logLevel) {
            return handles.getAndIncrement();
        }

        /** Connects to rtmps://host[:port]/app/ with the stream key, as the ingest takes them. */
        @Implementation
        protected void startImpl(long handle, String ingestServer, String streamKey) {
            report(BroadcastSession.State.CONNECTING);
            if (streamKey == null || streamKey.isEmpty() || !ingestServer.matches("rtmps?://[^/:]+(:\\d+)?/app/?")) {
                main().post(() -> {
                    BroadcastSession.Listener listener = ReflectionHelpers.getField(session, "listener");
                    if (listener != null) listener.onError(new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_PARAMETER, 0,
                            "The ingest refused " + ingestServer + " with that stream key", true));
                });
                report(BroadcastSession.State.ERROR);
                return;
            }
            connected = true;
            // The handshake takes a moment.
            main().postDelayed(() -> {
                if (connected) report(BroadcastSession.State.CONNECTED);
            }, 500);
        }

        @Implementation
        protected void stopImpl(long handle) {
            if (!connected) return;
            connected = false;
            report(BroadcastSession.State.DISCONNECTED);
        }

        private void report(BroadcastSession.State state) {
            main().post(() -> {
                BroadcastSession.Listener listener = ReflectionHelpers.getField(session, "listener");
                if (listener != null) listener.onStateChanged(state);
            });
        }
    }

    /** The mixer of a session: which slot each device's tag is bound to. */
    @Implements(className = "com.amazonaws.ivs.broadcast.Mixer", isInAndroidSdk = false)
    public static class Mixer {
        private final Map<String, String> slots = new HashMap<>();

        @Implementation
        protected boolean bind(long sessionHandle, String tag, String identifier, int type, String slotName) {
            if (sessionHandle == 0) return false;
            slots.put(tag, slotName);
            return true;
        }

        @Implementation
        protected boolean unbind(long sessionHandle, String tag) {
            return sessionHandle != 0 && slots.remove(tag) != null;
        }

        @Implementation
        protected String getDeviceBinding(long sessionHandle, String tag) {
            return slots.get(tag);
        }
    }

    /** An image source's previews: blank views over the source's frames. */
    @Implements(className = "com.amazonaws.ivs.broadcast.SurfaceSource", isInAndroidSdk = false)
    public static class ImageSource {
        @Implementation
        protected ImagePreviewView getPreviewTextureView(long handle, Context context, int width, int height, int scaleMode) {
            return new ImagePreviewView(context, new SurfaceTexture(false), handle);
        }

        @Implementation
        protected ImagePreviewSurfaceView getPreviewSurfaceView(long handle, Context context, int scaleMode) {
            return new ImagePreviewSurfaceView(context, handle);
        }
    }

    /** The player's core: the states of the stream it loads and plays (Player.State ordinals). */
    @Implements(className = "com.amazonaws.ivs.player.MediaPlayer", isInAndroidSdk = false)
    public static class Player {
        private static final int IDLE = 0, READY = 1, BUFFERING = 2, PLAYING = 3;
        @RealObject private Object player;
        private String source;
        private int state = IDLE;

        @Implementation
        protected long init(com.amazonaws.ivs.player.Platform platform, String cacheDir) {
            return handles.getAndIncrement();
        }

        @Implementation
        protected void load(long handle, String url, String mimeType) {
            source = url;
            report(READY);
        }

        @Implementation
        protected void play(long handle) {
            if (source == null) return;
            report(BUFFERING);
            report(PLAYING);
        }

        @Implementation
        protected void pause(long handle) {
            if (state != IDLE) report(IDLE);
        }

        @Implementation
        protected int getState(long handle) {
            return state;
        }

        private void report(int next) {
            state = next;
            ReflectionHelpers.callInstanceMethod(player, "handleStateChange", ReflectionHelpers.ClassParameter.from(int.class, next));
        }
    }
}
