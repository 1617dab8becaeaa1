package com.jalnelor.app.story.domain

import java.util.Date

/**
 * Mutable record of a cached video: remote URL, local path, integer id, last-viewed time and seen
 * flag, with equality and hashing over every field.
 */
class VideoCache {
    var videoRemoteUrl: String? = null
    var videoPath: String? = null
    var id: Int = 0
    var lastViewed: Date? = null
    var isSeen: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoCache) return false
        if (id != other.id) return false
        if (videoRemoteUrl != other.videoRemoteUrl) return false
        if (videoPath != other.videoPath) return false
        // Date equality compares the millisecond instant, so two Date objects for the same moment
        // match.
        if (lastViewed != other.lastViewed) return false
        if (isSeen != other.isSeen) return false
        return true
    }

    /**
     * Every field is a var, so changing one after the object is put in a hash set or map changes
     * its hash and the entry can no longer be found.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (videoRemoteUrl?.hashCode() ?: 0)
        result = result * 31 + (videoPath?.hashCode() ?: 0)
        result = result * 31 + (lastViewed?.hashCode() ?: 0)
        result = result * 31 + (isSeen?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoCache(id=$id, videoRemoteURl=$videoRemoteUrl, videoPath=$videoPath," +
                " lastViewed=$lastViewed, isSeen=$isSeen)"
    }
}
