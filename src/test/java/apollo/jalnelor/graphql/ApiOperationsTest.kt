/*
 * Checks Apollo Kotlin 3 operations. parseJsonResponse reads a JSON string into typed data.
 * variables(CustomScalarAdapters.Empty).valueMap shows exactly what would be sent. No custom
 * scalar adapters are registered, and none are needed for these variables.
 */
package apollo.jalnelor.graphql

import apollo.jalnelor.graphql.api.AddBuyButtonMutation
import apollo.jalnelor.graphql.api.LoginMutation
import apollo.jalnelor.graphql.api.type.buyButtonNames
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ApiOperationsTest {

    @Test
    fun loginResponseReadsTheTokensUnderTheirSchemaNames() {
        // The Kotlin properties keep the schema's exact spelling and case, for example
        // ATvalidUntil and RTvalidUntil.
        val login = LoginMutation("user", "secret", "old").parseJsonResponse(
            """{"data":{"login":{"accessToken":"a.b.c","ATvalidUntil":100,"refreshToken":"r","RTvalidUntil":200,
               "ul":3,"username":"user","message":null,"status":200}}}"""
        ).data!!.login!!

        assertEquals("a.b.c", login.accessToken)
        assertEquals(100, login.ATvalidUntil)
        assertEquals(200, login.RTvalidUntil)
        assertEquals(200, login.status)
    }

    @Test
    fun addBuyButtonWritesTheEnumAndLeavesAbsentVariablesOut() {
        // Optional.Absent means the variable is not sent at all. Optional.present wraps a value
        // that is sent.
        val variables = AddBuyButtonMutation(
            postId = 7,
            name = Optional.present(buyButtonNames.BUY),
            link = "https://example.invalid/item",
            canRequestWasataService = Optional.Absent
        ).variables(CustomScalarAdapters.Empty).valueMap

        assertEquals(7, variables["postId"])
        // The enum is written as its raw name, "BUY", rather than as an object.
        assertEquals("BUY", variables["name"])
        assertFalse(variables.containsKey("canRequestWasataService"))
    }
}
