/*
 * Provides an ObjectType named "createSMSCodeReturn", lowercase unlike the class.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class CreateSMSCodeReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("createSMSCodeReturn").build()

    }
}
