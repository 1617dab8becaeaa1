/*
 * Provides an ObjectType named "Follower" through the companion object.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class Follower {
    companion object {
        val type: ObjectType = ObjectType.Builder("Follower").build()

    }
}
