/*
 * Provides an ObjectType named "FollowTagReturn" through the companion object.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class FollowTagReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("FollowTagReturn").build()

    }
}
