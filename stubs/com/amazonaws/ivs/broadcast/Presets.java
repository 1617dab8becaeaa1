// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

public final class Presets {

    public static final class Configuration {
        /** 720p landscape at 30 frames per second. */
        public static final BroadcastConfiguration STANDARD_LANDSCAPE = BroadcastConfiguration.with(config -> {
            config.video.setSize(1280, 720);
            config.video.setTargetFramerate(30);
            config.video.setMaxBitrate(3_500_000);
            config.video.setInitialBitrate(2_100_000);
            config.video.setMinBitrate(300_000);
            config.video.setKeyframeInterval(2);
            return config;
        });
    }
}
