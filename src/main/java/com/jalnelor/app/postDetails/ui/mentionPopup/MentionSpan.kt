/*
 * Marks a mentioned user inside text. The text is drawn bold in the chosen color, with no
 * underline and a transparent background. Two spans are equal when their users have the same
 * userId. user must be assigned before equals, hashCode or onClick run, because reading an unset
 * lateinit property throws.
 */
package com.jalnelor.app.postDetails.ui.mentionPopup

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jalnelor.app.postDetails.data.models.UserToMention

class MentionSpan : ClickableSpan() {
    lateinit var user: UserToMention
    /**
     * This must be set before drawing, since the ARGB value 0 is fully transparent.
     */
    var color: Int = 0

    override fun onClick(widget: View) {
        val mentionText = user?.username
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link color and underline, which are overridden after it.
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
        ds.isFakeBoldText = true
        ds.bgColor = Color.TRANSPARENT
    }

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MentionSpan) return false

    // Consider spans equal if same user ID
    return user?.userId == other.user?.userId
}

     override fun hashCode(): Int {
        // Stable hash based on user ID
        return user?.userId?.hashCode() ?: 0
    }
}
