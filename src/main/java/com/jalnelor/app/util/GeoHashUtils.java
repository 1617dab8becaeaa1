/*
 * Decodes a geohash string to the centre of its cell. Each character's base-32 index gives five
 * bits, high bit first, and the bits alternately halve a longitude range and a latitude range,
 * longitude first.
 */
package com.jalnelor.app.util;

import java.util.HashMap;
import java.util.Map;

public class GeoHashUtils {

    public static final char[] BASE32_CHARS =
            {'0','1','2','3','4','5','6','7','8','9',
                    'b','c','d','e','f','g','h','j','k','m','n','p','q','r','s','t','u','v','w','x','y','z'};

    public static final Map charToIndex = new HashMap<>();
    static {
        for (int i = 0; i < BASE32_CHARS.length; i++) {
            charToIndex.put(BASE32_CHARS[i], i);
        }
    }

    public static final int[] BIT_MASKS = {16, 8, 4, 2, 1};

    /**
     * Decodes a GeoHash string into latitude and longitude coordinates.
     *
     * @param geoHash The GeoHash string.
     * @return A double array where index 0 is latitude, and index 1 is longitude.
     */
    public static double[] decodeGeoHash(String geoHash) {
        double[] latRange = {-90.0, 90.0};
        double[] lonRange = {-180.0, 180.0};
        boolean isLon = true;

        for (int i = 0; i < geoHash.length(); i++) {
            char c = geoHash.charAt(i);
            // A character outside the table, including any upper-case letter, yields null here,
            // and the unboxing throws NullPointerException.
            int cd = (Integer) charToIndex.get(c);
            for (int mask : BIT_MASKS) {
                if (isLon) {
                    if ((cd & mask) != 0) {
                        lonRange[0] = (lonRange[0] + lonRange[1]) / 2.0;
                    } else {
                        lonRange[1] = (lonRange[0] + lonRange[1]) / 2.0;
                    }
                } else {
                    if ((cd & mask) != 0) {
                        latRange[0] = (latRange[0] + latRange[1]) / 2.0;
                    } else {
                        latRange[1] = (latRange[0] + latRange[1]) / 2.0;
                    }
                }
                // Example: "s" is index 24, bits 11000, which narrows longitude to [0,45] and
                // latitude to [0,45], so the result is 22.5, 22.5.
                isLon = !isLon;
            }
        }

        // An empty string skips the loop and returns 0.0, 0.0.
        double latitude = (latRange[0] + latRange[1]) / 2.0;
        double longitude = (lonRange[0] + lonRange[1]) / 2.0;
        return new double[]{latitude, longitude};
    }
}
