package com.amazonaws.ivs.broadcast;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

/**
 * The {@link TransmissionStats} objects provide the current status of the stream transmission.
 */
public class TransmissionStats {
    /**
     * The measured average bitrate.
     */
    public final double measuredBitrate;

    /**
     * The bitrate recommended by the system.
     */
    public final double recommendedBitrate;

    /**
     * The round trip time.
     */
    public final double roundTripTime;

    /**
     * Describes the broadcast quality based on a relative score. The higher the value is,
     * the better.
     */
    public final BroadcastQuality broadcastQuality;

    /**
     * Describes the network health based on a relative score. The higher the value is,
     * the better.
     */
    public final NetworkHealth networkHealth;

    /**
     * Constructor.
     * @param measuredBitrate Average measured bitrate
     * @param recommendedBitrate Recommended bitrate
     * @param roundTripTime Round trip time
     * @param broadcastQuality Broadcast quality score
     * @param networkHealth Network health score
     */
    public TransmissionStats(double measuredBitrate, double recommendedBitrate, double roundTripTime, double broadcastQuality, double networkHealth) {
        this.measuredBitrate = measuredBitrate;
        this.recommendedBitrate = recommendedBitrate;
        this.roundTripTime = roundTripTime;
        // Scores are fractions compared with strict greater-than. For example, 0.75 maps to HIGH
        // and 0.76 maps to NEAR_MAXIMUM.
        this.broadcastQuality = BroadcastQuality.fromScore(broadcastQuality);
        this.networkHealth = NetworkHealth.fromScore(networkHealth);
    }

    /**
     * Broadcast quality
     */
    public enum BroadcastQuality {
        /**
         * Near maximum quality reached (score > 75%).
         */
        NEAR_MAXIMUM,

        /**
         * High quality (score > 50%).
         */
        HIGH,

        /**
         * Medium quality (score > 25%).
         */
        MEDIUM,

        /**
         * Low quality (score > 0%).
         */
        LOW,

        /**
         * Near minimum quality (score <= 0%).
         */
        NEAR_MINIMUM;

        public static BroadcastQuality fromScore(double score) {
            return of(score);
        }

        /**
         * Checked from the highest threshold down. Zero, negative values and NaN all fall through
         * to NEAR_MINIMUM, because every comparison with NaN is false.
         */
        private static BroadcastQuality of(double score) {
            if (score > 0.75) {
                return NEAR_MAXIMUM;
            }

            if (score > 0.50) {
                return HIGH;
            }

            if (score > 0.25) {
                return MEDIUM;
            }

            if (score > 0) {
                return LOW;
            }

            return NEAR_MINIMUM;
        }
    }

    /**
     * Network health
     */
    public enum NetworkHealth {
        /**
         * Excellent health (score > 75%).
         */
        EXCELLENT,

        /**
         * High health (score > 50%).
         */
        HIGH,

        /**
         * Medium health (score > 25%).
         */
        MEDIUM,

        /**
         * Poor health (score > 0%).
         */
        LOW,

        /**
         * Bad health (score <= 0%).
         */
        BAD;

        public static NetworkHealth fromScore(double score) {
            return of(score);
        }

        /**
         * Uses the same thresholds as BroadcastQuality: 0.5 gives MEDIUM, 0.51 gives HIGH, and
         * zero, negative values or NaN give BAD.
         */
        private static NetworkHealth of(double score) {
            if (score > 0.75) {
                return EXCELLENT;
            }

            if (score > 0.50) {
                return HIGH;
            }

            if (score > 0.25) {
                return MEDIUM;
            }

            if (score > 0) {
                return LOW;
            }

            return BAD;
        }
    }

    /**
     * Returns a string representation of a stats object.
     * @return A string representation of the object.
     */
    @Override
    @SuppressLint("DefaultLocale")
    @NonNull
    public String toString() {
        // Uses the default locale, so the decimal separator may vary by device. Each %f prints six
        // decimals.
        return String.format(
                "Transmission statistics: " +
                        "measuredBitrate=%f;" +
                        "recommendedBitrate=%f;" +
                        "roundTripTime=%f;" +
                        "broadcastQuality=%s;" +
                        "networkHealth=%s",
                measuredBitrate, recommendedBitrate, roundTripTime, broadcastQuality.toString(), networkHealth.toString()
        );
    }
}
