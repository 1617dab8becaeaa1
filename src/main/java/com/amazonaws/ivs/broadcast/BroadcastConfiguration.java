/*
 * Holds the audio, video, mixer, network, auto-reconnect and logging settings for a broadcast
 * session as nested, mutable holders. Each holder starts from defaults, and its setters check
 * ranges and throw IllegalArgumentException on bad values. The top-level object owns one of each
 * holder through public fields, and its copy constructor builds new audio, video, mixer and
 * auto-reconnect holders from the source's values. The static with and the instance changing
 * methods hand an object to a Builder callback and return what it returns. Video adds an isLocked
 * flag that turns most of its setters into UnsupportedOperationException throws. The
 * BroadcastSession constructor in this document passes the finished object to its native
 * instantiate call, together with the lower-case name of logLevel.
 */
package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;

/**
 * This API offers configuration options for a BroadcastSession.
 */
public class BroadcastConfiguration {

    /**
     * Audio codec types.
     */
    public enum AudioCodec {
        AAC
    }

    /**
     * Sampling rates.
     */
    public enum AudioSampleRate {
        RATE_8000(8000),
        RATE_16000(16000),
        RATE_22050(22050),
        RATE_24000(24000),
        RATE_32000(32000),
        RATE_44100(44100),
        RATE_48000(48000),
        RATE_88200(88200),
        RATE_96000(96000);

        /**
         * Package-private rate for the constant, e.g. RATE_22050 carries 22050; it is set once by
         * the constructor and depends on no declaration order.
         */
        final int value;
        AudioSampleRate(int value) {
            this.value = value;
        }
    }

    /**
     * Defines {@link BroadcastConfiguration} audio properties.
     */
    public static class Audio {
        private AudioCodec codec;
        private int bitrate;
        private AudioSampleRate sampleRate;
        private int channels;

        private boolean enableCompression;

        /**
         * Copy constructor: fields first take the same defaults as the no-argument constructor,
         * then bitrate, channels, codec and sample rate are overwritten from audio; a null audio
         * throws NullPointerException at the first read.
         */
        public Audio (Audio audio) {
            this.codec = AudioCodec.AAC;
            this.sampleRate = AudioSampleRate.RATE_48000;
            this.bitrate = 96000;
            this.channels = 2;
            this.enableCompression = false;
            this.bitrate = audio.bitrate;
            this.channels = audio.channels;
            this.codec = audio.codec;
            this.sampleRate = audio.sampleRate;
        }

        /**
         * Defaults are AAC, RATE_48000, a 96000 bit rate and two channels, with compression off;
         * 96000 lies inside the 64000 to 160000 range that setBitrate enforces.
         */
        public Audio () {
            codec = AudioCodec.AAC;
            sampleRate = AudioSampleRate.RATE_48000;
            bitrate = 96000;
            channels = 2;
            enableCompression = false;
        }

        private AudioCodec getCodec() {
            return codec;
        }
        private boolean getEnableCompression() { return enableCompression; }
        private AudioSampleRate getSampleRate() {
            return sampleRate;
        }

        public int getBitrate() {
            return bitrate;
        }
        public int getChannels() {
            return channels;
        }
        private void setCodec(AudioCodec codec) { this.codec = codec; }
        private void setEnableCompression(boolean enable) { enableCompression = enable; }

        private void setSampleRate(AudioSampleRate sampleRate) { this.sampleRate = sampleRate; }

        /**
         * Both ends are inclusive: 64000 and 160000 are stored, while 63999 throws and leaves the
         * old bitrate in place.
         */
        public void setBitrate(int bitrate) {
            if (bitrate < 64000 || bitrate > 160000) {
                throw new IllegalArgumentException("Audio bitrate provided ("+bitrate+") must be between 64,000 and 160,000");
            }

            this.bitrate = bitrate;
        }
        /**
         * Only 1 or 2 passes; 0 or 3 throws before the field is touched, so a failed call keeps
         * the previous count.
         */
        public void setChannels(int channels) {
            if (channels > 2 || channels < 1) {
                throw new IllegalArgumentException("Audio channels provided ("+channels+") must be 1 or 2");
            }

            this.channels = channels;
        }
    }

    /**
     * Defines {@link BroadcastConfiguration} video properties.
     */
    public static class Video {
        /**
         * Shared inclusive bounds for the three bit rate setters, 100000 to 8500000.
         */
        private static final int MAX_BITRATE = 8500000;
        private static final int MIN_BITRATE = 100000;

        private VideoCodec codec;
        private int initialBitrate;
        private float keyframeInterval;
        private int maxBitrate;
        private int minBitrate;
        private Vec2 size;
        private int targetFramerate;
        private boolean useBFrames;
        private boolean useAutoBitrate;
        private boolean enableTransparency;
        private AutomaticBitrateProfile autoBitrateProfile;
        // While set, most setters throw instead of changing the configuration.
        boolean isLocked;

        /**
         * Defaults are H264, an initial bit rate of 2100000 between the 300000 minimum and the
         * 6000000 maximum, a keyframe interval of 2, a 720 by 1280 size (921,600 pixels, within
         * setSize's limits) and 30 fps. B-frames and automatic bit rate are on, the profile is
         * CONSERVATIVE, and the object starts unlocked.
         */
        public Video() {
            this.codec = new VideoCodec("H264");
            this.initialBitrate = 2100000;
            this.keyframeInterval = 2.0f;
            this.maxBitrate = 6000000;
            this.minBitrate = 300000;
            this.size = new Vec2(720f, 1280f);
            this.targetFramerate = 30;
            this.useBFrames = true;
            this.useAutoBitrate = true;
            this.enableTransparency = false;
            this.autoBitrateProfile = AutomaticBitrateProfile.CONSERVATIVE;
            this.isLocked = false;
        }

        /**
         * Copy constructor: the copy always starts unlocked, even when video is locked, so it can
         * be edited; size gets its own Vec2, so resizing the copy's vector does not touch the
         * source.
         */
        public Video(Video video) {
            this.enableTransparency = video.enableTransparency;
            this.autoBitrateProfile = video.autoBitrateProfile;
            this.isLocked = false;
            this.codec = video.codec;
            this.initialBitrate = video.initialBitrate;
            this.keyframeInterval = video.keyframeInterval;
            this.maxBitrate = video.maxBitrate;
            this.minBitrate = video.minBitrate;
            this.size = new Vec2(video.size);
            this.targetFramerate = video.targetFramerate;
            this.useAutoBitrate = video.useAutoBitrate;
            this.useBFrames = video.useBFrames;
        }

        /**
         * Not guarded by isLocked, and neither are setCodec, setAutoBitrateProfile and
         * setUseAutoBitrate, so these four can change a locked configuration.
         */
        public void enableTransparency(boolean enable) {
            this.enableTransparency = enable;
        }

        public AutomaticBitrateProfile getAutoBitrateProfile() {
            return autoBitrateProfile;
        }
        public VideoCodec getCodec() {
            return codec;
        }
        public int getInitialBitrate() {
            return initialBitrate;
        }
        public float getKeyframeInterval() {
            return keyframeInterval;
        }
        public int getMaxBitrate() {
            return maxBitrate;
        }
        public int getMinBitrate() {
            return minBitrate;
        }
        /**
         * Returns the stored Vec2 itself; writing to its x or y changes this configuration without
         * the range checks in setSize.
         */
        public Vec2 getSize() {
            return size;
        }
        public int getTargetFramerate() {
            return targetFramerate;
        }
        public boolean isTransparencyEnabled() {
            return enableTransparency;
        }
        public boolean isUseAutoBitrate() {
            return useAutoBitrate;
        }
        public boolean isUseBFrames() {
            return useBFrames;
        }

        public void setAutoBitrateProfile(AutomaticBitrateProfile profile) {
            this.autoBitrateProfile = profile;
        }
        public void setCodec(VideoCodec codec) {
            this.codec = codec;
        }

        /**
         * The lock check comes before the range check, so a locked configuration throws
         * UnsupportedOperationException even for a bad value. Only the fixed range is tested; the
         * value is not compared with minBitrate or maxBitrate.
         */
        public void setInitialBitrate(int initialBitrate) {
            if (isLocked) {
                throw new UnsupportedOperationException("This configuration is locked and cannot be changed.");
            }
            if (initialBitrate < MIN_BITRATE || initialBitrate > MAX_BITRATE) {
                throw new IllegalArgumentException("initialBitrate provided ("+initialBitrate+") must be between 100000 and 8500000");
            }

            this.initialBitrate = initialBitrate;
        }

        /**
         * Inclusive float range: 1 and 5 are stored, 0.5 or 5.5 throws, and fractional values such
         * as 2.5 are allowed.
         */
        public void setKeyframeInterval(float keyframeInterval) {
            if (isLocked) {
                throw new UnsupportedOperationException("This configuration is locked and cannot be changed.");
            }
            if (keyframeInterval < 1 || keyframeInterval > 5) {
                throw new IllegalArgumentException("keyframeInterval provided ("+keyframeInterval+") must be between 1 and 5");
            }

            this.keyframeInterval = keyframeInterval;
        }

        /**
         * Same lock and range checks as setInitialBitrate; for example, 9000000 throws because it
         * exceeds MAX_BITRATE.
         */
        public void setMaxBitrate(int maxBitrate) {
            if (isLocked) {
                throw new UnsupportedOperationException("This configuration is locked and cannot be changed.");
            }
            if (maxBitrate < MIN_BITRATE || maxBitrate > MAX_BITRATE) {
                throw new IllegalArgumentException("maxBitrate provided ("+maxBitrate+") must be between 100000 and 8500000");
            }

            this.maxBitrate = maxBitrate;
        }

        /**
         * Same range as the other bit rate setters; the default 300000 sits inside it, while 50000
         * would throw.
         */
        public void setMinBitrate(int minBitrate) {
            if (isLocked) {
                throw new UnsupportedOperationException("This configuration is locked and cannot be changed.");
            }
            if (minBitrate < MIN_BITRATE || minBitrate > MAX_BITRATE) {
                throw new IllegalArgumentException("minBitrate provided ("+minBitrate+") must be between 100000 and 8500000");
            }

            this.minBitrate = minBitrate;
        }

        /**
         * Converts the ints to a Vec2 and delegates, so the lock and size checks in setSize(Vec2)
         * also apply to integer sizes.
         */
        public void setSize(int width, int height) {
            this.setSize(new Vec2(width, height));
        }

        /**
         * Inclusive 10 to 60; for example, 60 is stored and 120 throws.
         */
        public void setTargetFramerate(int targetFramerate) {
            if (isLocked) {
                throw new UnsupportedOperationException("This configuration is locked and cannot be changed.");
            }
            if (targetFramerate < 10 || targetFramerate > 60) {
                throw new IllegalArgumentException("targetFramerate provided ("+targetFramerate+") must be between 10 and 60");
            }

            this.targetFramerate = targetFramerate;
        }

        public void setUseAutoBitrate(boolean useAutoBitrate) {
            this.useAutoBitrate = useAutoBitrate;
        }

        /**
         * Guarded by the lock but has no range to check, so once unlocked any boolean is stored.
         */
        public void setUseBFrames(boolean useBFrames) {
            if (isLocked) {
                throw new UnsupportedOperationException("This configuration is locked and cannot be changed.");
            }

            this.useBFrames = useBFrames;
        }

        /**
         * Each side must lie in 160 to 1920 and the product must not exceed 2,073,600 pixels;
         * anything else falls through to the throw. For example, 1280 by 720 has 921,600 pixels
         * and is stored, 1920 by 1200 has 2,304,000 and throws, and 100 by 720 throws on its
         * width.
         */
        public void setSize(Vec2 size) {
            if (isLocked) {
                throw new UnsupportedOperationException("This configuration is locked and cannot be changed.");
            }
            float x = size.x;
            if (!(x < 160f) && !(x > 1920f)) {
                float y = size.y;
                if (!(y < 160f) && !(y > 1920f) && !(x * y > 2.0736E06f)) {
                    if (!(x < 176f)) {
                        int heightOrder = y < 176f ? -1 : y == 176f ? 0 : 1;
                    }
                    // The caller's Vec2 is kept by reference, so later edits to that vector reach
                    // this configuration.
                    this.size = size;
                    return;
                }
            }
            throw new IllegalArgumentException("Size width (" + size.x + ") and height (" + size.y
                    + ") must be between 160 and 1920, and total pixels must be fewer than 2,073,600");
        }
    }

    /**
     * The supported aspect ratio modes.
     */
    public enum AspectMode {
        NONE(0),
        FIT(1),
        FILL(2);

        /**
         * Fixed integer per mode, NONE 0, FIT 1 and FILL 2, so reordering the constants does not
         * change it.
         */
        public final int value;
        AspectMode(int i) {
            value = i;
        }
    }

    /**
     * Defines {@link BroadcastConfiguration} mixer.
     */
    public static class Mixer {
        /**
         * Defines {@link Mixer} slot.
         */
        public static class Slot {
            private Vec2 position;
            private Vec2 size;
            private float transparency;
            private int zIndex;
            private String name;
            private Device.Descriptor.DeviceType preferredAudioInput;
            private Device.Descriptor.DeviceType preferredVideoInput;
            private Vec4 fillColor;
            private float gain;
            private boolean matchCanvasAspectMode;
            private AspectMode aspect;
            private boolean matchCanvasSize;

            /**
             * Creates a slot and applies the builder to it.
             */
            public static Slot with(@NonNull Builder<Slot> op) {
                // Starts from a default Slot, so the builder only needs to set the fields that
                // differ.
                return op.op(new Slot());
            }

            /**
             * Applies the builder to this slot and returns the result.
             */
            public Slot changing(@NonNull Builder<Slot> op) {
                // Unlike BroadcastConfiguration.changing, nothing is copied: the builder edits
                // this slot directly.
                return op.op(this);
            }

            /**
             * Defaults: placed at the origin, 720 by 1280, transparency 0, z index 0, name
             * default, camera and microphone as preferred inputs, an all-zero fill color, FIT
             * aspect, and both match-canvas flags on.
             */
            public Slot() {
                this.position = new Vec2(0f,0f);
                this.size = new Vec2(720f, 1280f);
                this.transparency = 0f;
                this.zIndex = 0;
                this.name = "default";
                this.preferredVideoInput = Device.Descriptor.DeviceType.CAMERA;
                this.preferredAudioInput = Device.Descriptor.DeviceType.MICROPHONE;
                this.fillColor = new Vec4(0,0,0,0);
                this.gain = 1; // Range: 0 to 2
                this.matchCanvasAspectMode = true;
                this.matchCanvasSize = true;
                this.aspect = AspectMode.FIT;
            }

            public AspectMode getAspect() {
                return aspect;
            }

            public Vec4 getFillColor() {
                return fillColor;
            }

            public float getGain() {
                return gain;
            }

            public boolean getMatchCanvasAspectMode() {
                return matchCanvasAspectMode;
            }

            public boolean getMatchCanvasSize() {
                return matchCanvasSize;
            }

            public String getName() {
                return name;
            }
            public Vec2 getPosition() {
                return position;
            }
            public Device.Descriptor.DeviceType getPreferredAudioInput() { return preferredAudioInput; }
            public Device.Descriptor.DeviceType getPreferredVideoInput() { return preferredVideoInput; }
            public Vec2 getSize() {
                return size;
            }
            public float getTransparency() {
                return transparency;
            }
            public int getzIndex() {
                return zIndex;
            }

            /**
             * Setting an explicit aspect turns off matchCanvasAspectMode first; calling
             * setMatchCanvasAspectMode(true) afterwards turns it back on while keeping this aspect
             * value.
             */
            public void setAspect(AspectMode aspect) {
                this.setMatchCanvasAspectMode(false);
                this.aspect = aspect;
            }

            /// <summary>
            /// Sets the background fill color of the slot; every element must be between 0 and 1.
            /// </summary>
            public void setFillColor(@NonNull Vec4 vec4) {
                // toArray yields x, y, z, w in that order and the first out-of-range element
                // throws; for example, (0, 0.5, 1, 1.2) fails on w and the old color stays.
                for (float c : Vec4.toArray(vec4)) {
                    if (c < 0 || c > 1) {
                        throw new IllegalArgumentException("All elements in fillColor must be between 0 and 1");
                    }
                }

                this.fillColor = vec4;
            }

            /**
             * Inclusive 0 to 2, the range noted in the constructor; 2.5 throws and leaves gain
             * unchanged.
             */
            public void setGain(float gain) {
                if (gain < 0 || gain > 2) {
                    throw new IllegalArgumentException("Gain provided (" + gain + ") must be between 0 and 2");
                }

                this.gain = gain;
            }

            public void setMatchCanvasAspectMode(boolean match) {
                this.matchCanvasAspectMode = match;
            }
            public void setMatchCanvasSize(boolean match) {
                this.matchCanvasSize = match;
            }

            /**
             * The length rule comes from validateSlotName, 1 to 50 characters, so an empty string
             * throws and the old name is kept.
             */
            public void setName(@NonNull String name) {
                if (!validateSlotName(name)) {
                    throw new IllegalArgumentException("name must be between 1 and 50 characters in length");
                }

                this.name = name;
            }
            /**
             * Stored by reference with no range check.
             */
            public void setPosition(@NonNull Vec2 position) {
                this.position = position;
            }
            public void setPreferredAudioInput(Device.Descriptor.DeviceType audioInput) {
                this.preferredAudioInput = audioInput;
            }
            public void setPreferredVideoInput(Device.Descriptor.DeviceType videoInput) {
                this.preferredVideoInput = videoInput;
            }
            public void setSize(int width, int height) {
                this.setSize(new Vec2(width, height));
            }
            /**
             * An explicit size turns off matchCanvasSize before storing; the Vec2 is kept by
             * reference and, unlike Video.setSize, is not range checked.
             */
            public void setSize(Vec2 size) {
                this.setMatchCanvasSize(false);
                this.size = size;
            }
            /**
             * Inclusive 0 to 1; the default 0 sits at the lower bound.
             */
            public void setTransparency(float transparency) {
                if (transparency < 0 || transparency > 1) {
                    throw new IllegalArgumentException("transparency provided ("+transparency+") must be between 0 and 1");
                }
                this.transparency = transparency;
            }
            /**
             * Any int, including negatives, is stored.
             */
            public void setzIndex(int zIndex) {
                this.zIndex = zIndex;
            }

            /**
             * Copy constructor: position, size and fill color get new vectors through their copy
             * constructors, so editing the copy's vectors leaves slot unchanged; the enums and the
             * name string are shared.
             */
            public Slot(Slot slot) {
                this.aspect = slot.aspect;
                this.fillColor = new Vec4(slot.fillColor);
                this.gain = slot.gain;
                this.matchCanvasAspectMode = slot.matchCanvasAspectMode;
                this.matchCanvasSize = slot.matchCanvasSize;
                this.name = slot.name;
                this.position = new Vec2(slot.position);
                this.preferredVideoInput = slot.preferredVideoInput;
                this.preferredAudioInput = slot.preferredAudioInput;
                this.size = new Vec2(slot.size);
                this.transparency = slot.transparency;
                this.zIndex = slot.zIndex;
            }

        }

        /**
         * Public array; the copy constructor reads its length, so a null array makes copying throw
         * NullPointerException.
         */
        public Slot[] slots;
        private AspectMode canvasAspectMode;

        /**
         * Creates a mixer configuration and applies the builder to it.
         */
        public static Mixer with(@NonNull Builder<Mixer> op) {
            // The builder runs on a fresh default Mixer.
            return op.op(new Mixer());
        }

        /**
         * Applies the builder to this configuration and returns the result.
         */
        public Mixer changing(@NonNull Builder<Mixer> op) {
            // Edits this mixer in place rather than a copy.
            return op.op(this);
        }

        /**
         * Starts with exactly one default slot and FIT canvas mode.
         */
        public Mixer() {
            Slot slot = new Slot();
            this.slots = new Slot[] {slot};
            this.canvasAspectMode = AspectMode.FIT;
        }
        public AspectMode getCanvasAspectMode() {
            return canvasAspectMode;
        }
        public void setCanvasAspectMode(AspectMode mode) {
            this.canvasAspectMode = mode;
        }

        /**
         * Deep copy: a new array of the same length with each slot copied through Slot(Slot); an
         * empty array yields an empty copy.
         */
        public Mixer(Mixer mixer) {
            this.slots = new Slot[mixer.slots.length];
            for (int i = 0; i < mixer.slots.length; i++) {
                this.slots[i] = new Slot(mixer.slots[i]);
            }
            this.canvasAspectMode = mixer.canvasAspectMode;
        }

    }

    /// <summary>
    /// Network options for adjusting how underlying connections are made.
    /// </summary>
    public static class Network {
        /**
         * IPv6 is off by default.
         */
        public Network() {
            this.useIpv6 = false;
        }
        private boolean useIpv6;
        /**
         * Get the current setting for useIPv6.
         * @return {@code true} if IPv6 is enabled
         */
        public boolean isUseIPv6() {
            return useIpv6;
        }
        /**
         * Enable the use of IPv6 addresses.
         */
        public void setUseIPv6(boolean set) {
            this.useIpv6 = set;
        }
    }

    /**
     * Vec2 defines a 2-element vector.
     */
    public static class Vec2 {
        public float x;
        public float y;
        public Vec2(float x, float y) {
            this.x = x;
            this.y = y;
        }

        private float[] asArray() {
            return new float[] {x,y};
        }

        @Override
        public boolean equals (Object obj) {
            // The class check comes first, so null or a subclass instance is never equal;
            // components then compare with float ==, where NaN never matches and 0.0 equals -0.0.
            if (obj == null || getClass()!=obj.getClass())
                return false;
            if (obj == this)
                return true;
            Vec2 v = (Vec2)obj;
            return x == v.x && y == v.y;
        }

        /**
         * Copies the two floats, so later edits to either vector do not affect the other.
         */
        public Vec2(Vec2 vec2) {
            this.x = vec2.x;
            this.y = vec2.y;
        }

    }

    /**
     * Vec4 defines a 4-element vector.
     */
    public static class Vec4 {
        public float x;
        public float y;
        public float z;
        public float w;

        /**
         * Vec4 initializer.
         * @param xi x
         * @param yi y
         * @param zi z
         * @param wi w
         */
        public Vec4(float xi,float yi,float zi,float wi) {
            this.x = xi;
            this.y = yi;
            this.z = zi;
            this.w = wi;
        }

        /**
         * Returns a new four-element array on each call, in the order x, y, z, w, so changing the
         * array does not change vec; a null vec throws NullPointerException.
         */
        public static float[] toArray(Vec4 vec) {
            return vec.asArray();
        }

        private float[] asArray() {
            return new float[] {x,y,z,w};
        }

        @Override
        public boolean equals (Object obj) {
            // Same rules as Vec2.equals, applied across all four components.
            if (obj == null || getClass()!=obj.getClass())
                return false;
            if (obj == this)
                return true;
            Vec4 v = (Vec4)obj;
            return (x == v.x && y == v.y && z == v.z && w == v.w);
        }

        public Vec4(Vec4 vec4) {
            this.x = vec4.x;
            this.y = vec4.y;
            this.z = vec4.z;
            this.w = vec4.w;
        }
    }

    /**
     * The algorithm that drives automatic video bit rate.
     */
    public enum AutomaticBitrateProfile {
        /**
         * (Default) A conservative adaptive algorithm.
         * */
        CONSERVATIVE(0),
        /**
         * A more aggressive algorithm focused on quickly increasing the bit rate.
         */
        FAST_INCREASE(1);
        /**
         * Fixed integer per profile, CONSERVATIVE 0 and FAST_INCREASE 1.
         */
        final int value;
        AutomaticBitrateProfile(int value) {
            this.value = value;
        }
    }

    /**
     * Each level maps to the matching android.util.Log priority, which systemLogLevel() returns.
     * BroadcastSession passes the constant name in lower case, such as warning, to its native
     * instantiate call, so renaming a constant changes that string.
     */
    public enum LogLevel {
        DEBUG (android.util.Log.DEBUG),
        INFO (android.util.Log.INFO),
        WARNING (android.util.Log.WARN),
        ERROR (android.util.Log.ERROR);

        private final int systemLogLevel;
        LogLevel(int systemLevel) { systemLogLevel = systemLevel; }
        public int systemLogLevel() { return systemLogLevel; }
    }

    /**
     * Defines {@link BroadcastConfiguration} auto-reconnect properties.
     */
    public static class AutoReconnect {
        /// <summary>
        /// Defines the {@link AutoReconnect} backoff strategy.
        /// </summary>
        public enum BackoffStrategy {
/// <summary>
            /// Immediate reconnects immediately after a disconnection.
            /// </summary>
            Immediate,
            /// <summary>
            /// Linear reconnect strategy.
            /// </summary>
            Linear
        };
        private boolean enabled;
        private BackoffStrategy backoffStrategy;
        private int retryAttempts;

        /**
         * Defaults: disabled, five retry attempts and Linear backoff.
         */
        public AutoReconnect() {
            this.enabled = false;
            this.retryAttempts = 5;
            this.backoffStrategy = BackoffStrategy.Linear;
        }

        /**
         * Determines if the SDK should attempt to recover a stream.
         *
         * @return the current setting for enabled
         */
        public boolean getEnabled() { return enabled; }
        /**
         * Determines the backoff strategy used prior to initiating a retry attempt.
         */
        public void setBackoffStrategy(BackoffStrategy bs) { this.backoffStrategy = bs; }

        /**
         * Determines if the SDK should attempt to recover a stream.
         */
        public void setEnabled(boolean value) { this.enabled = value; }

        /**
         * Determines the number of retry attempts.
         */
        public void setRetryAttempts(int attempts) { this.retryAttempts = attempts; }

        /**
         * Copies all three settings, so the copy's enabled flag, strategy and attempt count match
         * autoReconnect.
         */
        public AutoReconnect(AutoReconnect autoReconnect) {
            this.retryAttempts = autoReconnect.retryAttempts;
            this.backoffStrategy = autoReconnect.backoffStrategy;
            this.enabled = autoReconnect.enabled;
        }
    }

    /**
     * Builds each part with its defaults; logLevel is read from Logging.isVerbose() only here, so
     * a later change in verbosity does not update an existing configuration.
     */
    public BroadcastConfiguration() {
        audio = new Audio();
        video = new Video();
        mixer = new Mixer();
        network = new Network();
        autoReconnect = new AutoReconnect();

        logLevel = (Logging.isVerbose()) ? LogLevel.DEBUG : LogLevel.ERROR;
    }


    /**
     * Copy constructor: audio, video, mixer and auto-reconnect are rebuilt from config through
     * their copy constructors, so the copy's video starts unlocked; a null part in config throws
     * NullPointerException.
     */
    public BroadcastConfiguration(BroadcastConfiguration config) {
        this.network = new Network();
        this.audio = new Audio(config.audio);
        this.video = new Video(config.video);
        this.mixer = new Mixer(config.mixer);
        this.autoReconnect = new AutoReconnect(config.autoReconnect);
        this.logLevel = config.logLevel;
    }

    /**
     * Creates a configuration and applies the builder to it.
     */
    public static BroadcastConfiguration with(@NonNull Builder<BroadcastConfiguration> op) {
        // The builder receives a fresh default configuration, and its return value is passed back
        // as is.
        return op.op(new BroadcastConfiguration());
    }

    public BroadcastConfiguration changing(@NonNull Builder<BroadcastConfiguration> op) {
        // Works on a copy made by the copy constructor, so this configuration is left as it was;
        // compare Mixer.changing, which edits in place.
        return op.op(new BroadcastConfiguration(this));
    }

    /**
     * Specifies the minimum logging level for messages generated by the broadcast SDK. Defaults to
     * {@link LogLevel#DEBUG} when verbose logging is on and {@link LogLevel#ERROR} otherwise.
     */
    public LogLevel logLevel;

    public AutoReconnect autoReconnect;

    public Audio audio;

    public Video video;

    public Mixer mixer;

    public Network network;

    /**
     * Static, so callers can check a name before calling Slot.setName. Null, an empty string and
     * anything over 50 characters return false; for example, a 51-character name fails while a
     * one-character name passes.
     */
    public static boolean validateSlotName(String name) {
        return (name != null && name.length() >= 1  && name.length() <= 50);
    }
}
