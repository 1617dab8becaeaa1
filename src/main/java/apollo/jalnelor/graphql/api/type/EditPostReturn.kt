/*
 * Provides an ObjectType named "EditPostReturn" through the companion object.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class EditPostReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("EditPostReturn").build()

    }
}
