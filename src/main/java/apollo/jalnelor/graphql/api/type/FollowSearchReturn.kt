/*
 * Provides an ObjectType named "FollowSearchReturn" through the companion object.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class FollowSearchReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("FollowSearchReturn").build()

    }
}
