package com.amazonaws.ivs.broadcast;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ivs_broadcast_capture_notification_small = 0x7f080370;
    }

    public static final class raw {
        private raw() {
        }

        public static final int keep = 0x7f13002b;

        public static final int es2_base = 0x7f130016;

        public static final int es2_bgra_bgra = 0x7f130017;

        public static final int es2_bgra_nv12 = 0x7f130018;

        public static final int es2_imc4_bgra = 0x7f130019;

        public static final int es2_nv12_bgra = 0x7f13001a;

        public static final int es2_nv12_nv12 = 0x7f13001b;

        public static final int es2_rgba_bgra = 0x7f13001c;

        public static final int es2_y420p_bgra = 0x7f13001d;

        public static final int es2_y420p_nv12 = 0x7f13001e;

        public static final int es3_base = 0x7f13001f;

        public static final int es3_bgra_bgra = 0x7f130020;

        public static final int es3_bgra_nv12 = 0x7f130021;

        public static final int es3_imc4_bgra = 0x7f130022;

        public static final int es3_nv12_bgra = 0x7f130023;

        public static final int es3_nv12_nv12 = 0x7f130024;

        public static final int es3_rgba_bgra = 0x7f130025;

        public static final int es3_y420p_bgra = 0x7f130026;

        public static final int es3_y420p_nv12 = 0x7f130027;
    }
}
