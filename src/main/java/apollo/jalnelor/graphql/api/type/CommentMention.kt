/*
 * Provides an ObjectType named "CommentMention" through the companion object.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class CommentMention {
    companion object {
        val type: ObjectType = ObjectType.Builder("CommentMention").build()

    }
}
