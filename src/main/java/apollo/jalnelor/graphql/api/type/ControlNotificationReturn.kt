package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class ControlNotificationReturn {
    companion object {
        /**
         * Capitalised name here, unlike several sibling types; keep the exact spelling.
         */
        private val type: ObjectType = ObjectType.Builder("ControlNotificationReturn").build()

        fun getType(): ObjectType = type
    }
}
