/*
 * Holds the GraphQL object type descriptor "ControlNotificationReturn", built without further
 * settings.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class ControlNotificationReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("ControlNotificationReturn").build()

    }
}
