/*
 * Provides an ObjectType named "CommentsList" through the companion object.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class CommentsList {
    companion object {
        val type: ObjectType = ObjectType.Builder("CommentsList").build()

    }
}
