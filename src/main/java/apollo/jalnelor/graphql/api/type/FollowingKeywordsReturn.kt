/*
 * Exposes an ObjectType named "followingKeywordsReturn", lowercase unlike the class name.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class FollowingKeywordsReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("followingKeywordsReturn").build()

    }
}
