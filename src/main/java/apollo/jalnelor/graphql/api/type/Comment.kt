/*
 * Holds the GraphQL object type descriptor named "Comment", with no fields.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class Comment {
    companion object {
        val type: ObjectType = ObjectType.Builder("Comment").build()

    }
}
