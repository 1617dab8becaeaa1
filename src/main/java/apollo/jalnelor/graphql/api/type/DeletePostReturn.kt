/*
 * Provides an ObjectType named "DeletePostReturn" through the companion object.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class DeletePostReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("DeletePostReturn").build()

    }
}
