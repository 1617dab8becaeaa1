/*
 * Holds a forum post ready to submit and checks its text inputs: validate returns one Violation
 * for each broken rule on title, body and tags, each carrying the minimum it missed, or an empty
 * list when all pass.
 */
package com.jalnelor.app.forum.submit.models

import android.location.Location

data class SubmitForumPost(
    val title: String,
    val body: String,
    val tags: List<String>,
    val images: List<String>?,
    val location: Location?
) {
    sealed class Violation {
        data class TitleTooShort(val minLength: Int) : Violation()
        data class BodyTooShort(val minLength: Int) : Violation()
        object NoTagsSelected : Violation()
    }

    companion object {

        private const val MIN_TITLE_LENGTH = 5
        private const val MIN_DESC_LENGTH = 30

        fun validate(
            title: String,
            body: String,
            tags: List<String>
            // images and location are not validated
        ): List<Violation> {

            return buildList<Violation> {
                // Lengths are counted after trimming, so a title of "  ab  " counts as 2 and fails
                // against 5.
                if (title.trim().length < MIN_TITLE_LENGTH) add(Violation.TitleTooShort(minLength = MIN_TITLE_LENGTH))
                // A body of 29 non-blank characters fails here while the title and tag checks
                // still run, so several violations can come back together.
                if (body.trim().length < MIN_DESC_LENGTH) add(Violation.BodyTooShort(minLength = MIN_DESC_LENGTH))
                if (tags.isEmpty()) add(Violation.NoTagsSelected)
            }
        }

    }

}
