/*
 * Holds the schema object type descriptor named UnFollowSearchReturn, built with no interfaces.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class UnFollowSearchReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("UnFollowSearchReturn").build()
    }
}
