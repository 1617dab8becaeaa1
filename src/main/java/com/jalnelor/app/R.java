package com.jalnelor.app;

public final class R {

    public static final class drawable {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class raw {
    }

    public static final class id {
    }

    public static final class font {
    }

    public static final class anim {
    }

    public static final class integer {
    }

    public static final class mipmap {
    }

    public static final class xml {
    }

    public static final class transition {
    }

    public static final class navigation {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class color {
    }

    public static final class style {
    }

    public static final class string {
    }

    public static final class styleable {
        public static final int[] MapAttrs = new int[]{2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101};
        public static final int[] MaterialSpinnerAttributes = new int[]{16842901, 16842904, 16842964, 2130968841, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969427, 2130969742, 2130969743, 2130970021, 2130970037};
        public static final int[] NavigationSwitchCompat = new int[]{16842948, 16842964, 2130968783, 2130969140, 2130969619, 2130969692, 2130969800, 2130969843, 2130969844};
        public static final int[] SearchViewToolbarLayout = new int[]{2130969521, 2130969522};
        public static final int[] SeekBarPreference = new int[]{2130969099, 2130969100, 2130969101, 2130969102};
        public static final int[] SnackbarLayout1 = new int[]{16842964, 2130968783, 2130969206, 2130969429, 2130969743, 2130969844, 2130970075};
        public static final int[] SnackbarLayout2 = new int[]{16842964, 2130969132, 2130969133, 2130969134, 2130969743};
    }
}
