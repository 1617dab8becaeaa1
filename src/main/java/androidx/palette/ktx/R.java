package androidx.palette.ktx;

public final class R {
    public static final class id {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class attr {
    }

    public static final class styleable {
        public static final int[] a = {16843173, 16843551, 16844359, 2130968638, 2130969326};
        public static final int[] b = {2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189};
        public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969180, 2130969190, 2130969191, 2130969192, 2130970065};
        public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] e = {16843173, 16844052};
    }

    public static final class dimen {
    }

    public static final class color {
    }

    public static final class drawable {
    }

    public static final class integer {
    }
}
