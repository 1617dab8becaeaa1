/*
 * Holds the GraphQL object type descriptor "closeUserAccountReturn", lowercase unlike the class.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class CloseUserAccountReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("closeUserAccountReturn").build()

    }
}
