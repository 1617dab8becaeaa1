/*
 * Describes schema type SimilarPosts, distinct from lowercase similarPosts in SimilarPosts1.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class SimilarPosts {
    companion object {
        val type: ObjectType = ObjectType.Builder("SimilarPosts").build()
    }
}
