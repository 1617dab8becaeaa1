/*
 * Exposes an ObjectType named "followedKeywordsReturn", lowercase unlike the class name.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class FollowedKeywordsReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("followedKeywordsReturn").build()

    }
}
