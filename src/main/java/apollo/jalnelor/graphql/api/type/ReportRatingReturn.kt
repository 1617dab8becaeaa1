/*
 * Holds the schema object type descriptor named ReportRatingReturn, with no interfaces.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class ReportRatingReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("ReportRatingReturn").build()
    }
}
