/*
 * Holds a mention candidate's nullable handler, user id and username.
 */
package com.jalnelor.app.postDetails.data.models

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.GetUserMentionSuggestionsQuery

@StabilityInferred(parameters = 0)
data class UserToMention(
    val handler: String?,
    val userId: Int?,
    val username: String?
) {
    companion object {
        /**
         * Extension inside the companion, so callers need the companion in scope; copies the three
         * fields unchanged, nulls included.
         */
        fun GetUserMentionSuggestionsQuery.GetUserMentionSuggestion.fromSuggestion(): UserToMention {
            return UserToMention(
                handler = handler,
                userId = userId,
                username = username
            )
        }
    }
}
