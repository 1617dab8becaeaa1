/*
 * Holds the schema object type descriptor named ResetPasswordReturn, with no interfaces.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class ResetPasswordReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("ResetPasswordReturn").build()
    }
}
