/*
 * Exposes an ObjectType named "createUserByMobileReturn", lowercase unlike the class name.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class CreateUserByMobileReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("createUserByMobileReturn").build()

    }
}
