/*
 * Provides an ObjectType named "followedUsersReturn", lowercase unlike the class.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class FollowedUsersReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("followedUsersReturn").build()

    }
}
