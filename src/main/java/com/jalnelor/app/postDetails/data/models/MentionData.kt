/*
 * Records one mention: the user, its start and end positions and its text, with hand-written value
 * equality over all four fields.
 */
package com.jalnelor.app.postDetails.data.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MentionData {
    /**
     * user and text are lateinit, so equals, hashCode and toString throw until both have been
     * assigned.
     */
    lateinit var user: UserToMention
    var startPosition: Int = 0
    var endPosition: Int = 0
    lateinit var text: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MentionData) return false

        if (user != other.user) return false
        if (startPosition != other.startPosition) return false
        if (endPosition != other.endPosition) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Mixes the same four fields as equals, so equal instances hash alike; changing a field
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + startPosition.hashCode()
        result = 31 * result + endPosition.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "MentionData(user=$user, startPosition=$startPosition, endPosition=$endPosition, text=$text)"
    }
}
