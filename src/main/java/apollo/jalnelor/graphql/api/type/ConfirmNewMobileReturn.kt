/*
 * Exposes an ObjectType named "confirmNewMobileReturn", lowercase unlike the class name.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class ConfirmNewMobileReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("confirmNewMobileReturn").build()

    }
}
