/*
 * Checks the signup operations. A block-list response is read into a status and a list of ids, and
 * the register mutation's three variables are written.
 */
package apollo.jalnelor.graphql

import apollo.jalnelor.graphql.signup.GetUserBlockListQuery
import apollo.jalnelor.graphql.signup.Register2Mutation
import apollo.jalnelor.graphql.signup.type.RegisterActionType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import org.junit.Assert.assertEquals
import org.junit.Test

class SignupOperationsTest {

    @Test
    fun blockListResponseGivesTheStatusAndTheIds() {
        val blocked = GetUserBlockListQuery().parseJsonResponse(
            """{"data":{"userBlockUsers":{"usersIds":["12","40"],"status":true}}}"""
        ).data!!.userBlockUsers!!

        assertEquals(true, blocked.status)
        assertEquals(listOf("12", "40"), blocked.usersIds)
    }

    @Test
    fun registerWritesTheInputTheActionAndTheRetryCount() {
        // The first positional argument fills the variable named input; type and retry are passed
        // by name.
        val variables = Register2Mutation("0500000000", type = RegisterActionType.SIGNUP_MOBILE, retry = 2)
            .variables(CustomScalarAdapters.Empty).valueMap

        // The enum goes out by its name, and retry stays an Int in the map.
        assertEquals(mapOf("input" to "0500000000", "type" to "SIGNUP_MOBILE", "retry" to 2), variables)
    }
}
