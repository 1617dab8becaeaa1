/*
 * Provides an ObjectType named "DeleteCommentReturn" through the companion object.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class DeleteCommentReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("DeleteCommentReturn").build()

    }
}
