package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A class to discover video codecs available based on a given configuration.
 * Only H.264 is always reported as available; H.265 is checked against the device's encoders.
 */
public class CodecDiscovery implements Releasable {

    static {
        Platform.loadBroadcastLibrary();
    }

    /**
     * Bound to the main looper, so every result callback is posted to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long handle = 0;
    /**
     * Pending callbacks, keyed by the random id sent to gatherCodecs; an entry is removed when its
     * results arrive.
     */
    private final Map<String, TypedLambda<List<Result>>> callbacks = new HashMap<>();
    /**
     * The codec list is read once and shared by all instances for the life of the process.
     */
    private static MediaCodecInfo[] cachedMediaCodecInfos;

    /**
     * Creates a CodecDiscovery object
     *
     * @param context An Android context, used to access system services, files, etc. Cannot be `null`
     */
    public CodecDiscovery(Context context) {
        Analytics.setup(context);
        handle = instantiate(context.getApplicationContext());
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // This only logs when release was never called; release does nothing once the handle
            // is 0.
            if(handle != 0) {
                Logging.e("CodecDiscovery not released, releasing from finalizer");
            }
            release();
        } finally {
            super.finalize();
        }
    }

    /**
     * Gathers a list of supported (hardware accelerated) codecs on the device.
     * When the discovery is complete `callback` is invoked with a list of {@link CodecDiscovery.Result} objects.
     *
     * NOTE: the callback is called on the main thread.
     *
     * @param locale the locale passed to the native codec discovery.
     * @param config the existing video configuration to use as a base for codec discovery.
     * @param callback a callback to invoke when discovery is complete
     */
    @AmazonIVSBetaAPICodecDiscovery
    public synchronized void gatherAvailableCodecs(@NonNull String locale, @NonNull BroadcastConfiguration.Video config, @NonNull TypedLambda<List<Result>> callback) {
        // Discovery runs on a fresh configuration whose video is built from config, so setCodec
        // here and the lock set in Result act on that new object, not on the caller's.
        BroadcastConfiguration configuration = new BroadcastConfiguration(Presets.Configuration.STANDARD_LANDSCAPE);
        configuration.video = new BroadcastConfiguration.Video(config);
        configuration.video.setCodec(new VideoCodec("H264"));
        List<Result> results = new ArrayList<>();

        // Add results for H264 since it should always work
        results.add(new Result(configuration.video));

        // Check the CodecCapabilities for H.265 to see if it's supported
        H265DiscoveryResult supportResult = supportedH265CodecName(configuration.video);

        // Reported with the caller's own size, framerate, keyframe interval and bitrate.
        Analytics.emitCodecDiscoveryResult("CodecDiscovery",
                "H265", "mediacodec-report", supportResult.encoderName, (int)config.getSize().x, (int)config.getSize().y,
                config.getTargetFramerate(), config.getKeyframeInterval(), config.getInitialBitrate(),
                config.isUseBFrames(), supportResult.isSupported, supportResult.unsupportedReason);

        // When H265 is unsupported, the answer is posted at once with the H264 result plus an H265
        // error, and no native call is made.
        if (!supportResult.isSupported) {
            results.add(new Result("H265", new BroadcastException(
                    "CodecDiscovery",
                    ErrorType.ERROR_NOT_AVAILABLE,
                    0,
                    "H265 is not supported on this device",
                    false)));
            handler.post(() -> callback.op(Collections.unmodifiableList(results)));
        } else if (handle != 0) {
            // On the supported path, the callback later receives only the array passed to
            // onAvailableCodecs for this id, not the local results list.
            String id = UUID.randomUUID().toString();

            callbacks.put(id, callback);

            gatherCodecs(handle, locale, configuration, supportResult.encoderName, id);
        }
        else {
            // After release, the callback is never invoked.
            Logging.w("CodecDiscovery has been released, can't gather codecs");
        }
    }

    public static class H265DiscoveryResult{
        boolean isSupported = false;
        String encoderName = null;
        String unsupportedReason = null;

        private H265DiscoveryResult() {}
    }
    @NonNull
    private static synchronized H265DiscoveryResult supportedH265CodecName(BroadcastConfiguration.Video config) {
        // Because the method is static and synchronized, the one-time list load runs on only one
        // thread.
        if (cachedMediaCodecInfos == null) {
            MediaCodecList mcl = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            cachedMediaCodecInfos = mcl.getCodecInfos();
        }

        H265DiscoveryResult result = new H265DiscoveryResult();
        // Each failed check overwrites this reason, so the reason reported comes from the last
        // HEVC type examined.
        result.unsupportedReason = "No H265 codecs found";

        for (MediaCodecInfo info : cachedMediaCodecInfos) {
            if(info.isEncoder() && !result.isSupported) {
                for (String type : info.getSupportedTypes()) {
                    // Both MIME spellings are matched, ignoring case.
                    if (type.equalsIgnoreCase("video/hevc") ||
                            type.equalsIgnoreCase("video/x265")) {

                        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                        if (capabilities == null) {
                            result.unsupportedReason = "MediaCodecInfo.getCapabilitiesForType returned null";
                        }
                        else {
                            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                            if (videoCapabilities == null) {
                                result.unsupportedReason = "MediaCodecInfo.CodecCapabilities.getVideoCapabilities returned null";
                            }
                            else {
                                // We've found an encoder that supports the requested configuration
                                if (videoCapabilities.areSizeAndRateSupported((int) config.getSize().x, (int) config.getSize().y, config.getTargetFramerate())) {
                                    result.isSupported = true;
                                    result.encoderName = info.getName();
                                    return result;
                                } else {
                                    result.unsupportedReason = "MediaCodecInfo.VideoCapabilities.areSizeAndRateSupported returned false";
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Unknown or already used ids are logged and ignored, so each callback runs at most once.
     */
    private synchronized void onAvailableCodecs(String id, Result[] codecs) {
        TypedLambda<List<Result>> callback = callbacks.get(id);
        if (callback == null) {
            Logging.w("CodecDiscovery - Callback not found");
            // No callback exists for this id
            return;
        }

        // Remove the callback from the map
        callbacks.remove(id);
        // Invoke the callback
        handler.post(() -> callback.op(Arrays.asList(codecs)));
    }

    /**
     * Disposes the CodecDiscovery object and releases internal resources.
     */
    @Override
    public synchronized void release() {
        // Repeat calls return here, so the native object is freed only once.
        if (handle == 0) {
            return;
        }
        releaseImpl(handle);
        handle = 0;
    }

    public static class Result {
        /**
         * @brief The name of the video codec this result is for. This is a unique identifier for the codec, and
         * can be passed to {@link VideoCodec#VideoCodec(String)} to construct a new codec object.
         */
        @NonNull
        public String videoCodecName;

        /**
         * @brief The configuration to use to enable codec support.
         */
        @Nullable
        public BroadcastConfiguration.Video configuration;

        /**
         * @brief The exception that occurred during codec discovery, if any.
         *
         * If this is not null, the `configuration` field is invalid and should be ignored.
         */
        @Nullable
        public BroadcastException exception;

        public Result(@NonNull BroadcastConfiguration.Video config) {
            videoCodecName = config.getCodec().name;
            // A successful result locks its configuration.
            config.isLocked = true;
            configuration = config;
        }

        /**
         * Error results leave configuration null.
         */
        public Result(@NonNull String name, @NonNull BroadcastException e) {
            videoCodecName = name;
            exception = e;
        }

    }

    private native long instantiate(Context context);
    private native void gatherCodecs(long handle, String locale, BroadcastConfiguration configuration, String h265EncoderName, String callbackId);
    private native void releaseImpl(long handle);
}
