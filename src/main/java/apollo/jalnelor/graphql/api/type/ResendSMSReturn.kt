/*
 * Describes the schema object type named resendSMSReturn, lowercase unlike the class.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class ResendSMSReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("resendSMSReturn").build()
    }
}
