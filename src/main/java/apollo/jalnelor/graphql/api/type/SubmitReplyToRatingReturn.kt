/*
 * Holds the schema object type descriptor named SubmitReplyToRatingReturn, built with no
 * interfaces.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class SubmitReplyToRatingReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("SubmitReplyToRatingReturn").build()
    }
}
