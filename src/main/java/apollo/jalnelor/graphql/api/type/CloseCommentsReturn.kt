/*
 * Exposes an ObjectType named "closeCommentsReturn", built with no further settings.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class CloseCommentsReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("closeCommentsReturn").build()

    }
}
