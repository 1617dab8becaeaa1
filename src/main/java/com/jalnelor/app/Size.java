/*
 * Holds a width and height read from text such as "640x480".
 */
package com.jalnelor.app;

public class Size {
    int width;
    int height;

    public static Size parseSize(String size) {
        try {
            // Splitting on lowercase "x" turns "640x480" into 640 and 480, and any parts after the
            // second are ignored; null input, a missing part or a non-number throws, which prints
            // the trace and returns null.
            String[] parts = size.split("x");
            String width = parts[0];
            String height = parts[1];

            Size s  = new Size();
            s.width = Integer.parseInt(width);
            s.height = Integer.parseInt(height);
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
