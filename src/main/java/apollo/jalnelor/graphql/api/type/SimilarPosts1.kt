/*
 * Describes schema type similarPosts; the suffix avoids clashing with SimilarPosts.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class SimilarPosts1 {
    companion object {
        val type: ObjectType = ObjectType.Builder("similarPosts").build()
    }
}
