/*
 * An immutable record of a quality that cannot be played, with its filter and auth reason lists.
 * Both lists are copied on the way in and on the way out, so neither the caller's list nor a
 * returned list can change the stored one. equals and hashCode compare name, group, width, height,
 * codecs, bitrate and framerate but ignore both reason lists. Two entries that differ only in
 * their reasons are therefore equal.
 */
package com.amazonaws.ivs.player;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class UnavailableQuality {
    @NonNull
    private final String name;
    @NonNull
    private final String codecs;
    private final int width;
    private final int height;
    @NonNull
    private final String group;
    private final int bitrate;
    private final float framerate;
    @NonNull
    private final List<String> filterReasons;
    @NonNull
    private final List<String> authReasons;

    public UnavailableQuality(@NonNull String name, @NonNull String codecs, int width, int height, @NonNull String group, int bitrate, float framerate, @NonNull List<String> filterReasons, @NonNull List<String> authReasons) {
        this.name = name;
        this.codecs = codecs;
        this.width = width;
        this.height = height;
        this.group = group;
        this.bitrate = bitrate;
        this.framerate = framerate;
        // These copies detach the object from the caller's lists; a null list makes the ArrayList
        // constructor throw NullPointerException.
        this.filterReasons = new ArrayList<>(filterReasons);
        this.authReasons = new ArrayList<>(authReasons);
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getCodecs() {
        return codecs;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @NonNull
    public String getGroup() {
        return group;
    }

    public int getBitrate() {
        return bitrate;
    }

    public float getFramerate() {
        return framerate;
    }

    @NonNull
    public List<String> getFilterReasons() {
        // A fresh copy on each call keeps the stored list unchanged whatever the caller does with
        // the result.
        return new ArrayList<>(filterReasons);
    }

    @NonNull
    public List<String> getAuthReasons() {
        return new ArrayList<>(authReasons);
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares, each step multiplying by 31, so equal objects
        // always get equal hashes.
        int hash = name.hashCode();
        hash = 31 * hash + group.hashCode();
        hash = 31 * hash + width;
        hash = 31 * hash + height;
        hash = 31 * hash + codecs.hashCode();
        hash = 31 * hash + bitrate;
        // floatToIntBits turns the float into its exact bit pattern as an int for the hash.
        hash = 31 * hash + Float.floatToIntBits(framerate);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        UnavailableQuality that = (UnavailableQuality) obj;
        // The reason lists are left out here, matching hashCode.
        return  name.equals(that.name) &&
                group.equals(that.group) &&
                width == that.width &&
                height == that.height &&
                codecs.equals(that.codecs) &&
                bitrate == that.bitrate &&
                framerate == that.framerate;
    }
}
