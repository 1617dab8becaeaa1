/*
 * Describes the schema object type named subscription, lowercase unlike the class.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
    companion object {
        val type: ObjectType = ObjectType.Builder("subscription").build()
    }
}
