/*
 * Checks the Apollo Kotlin 3 profile operations. A search response is read into enums and nested
 * verification lists. An edit mutation writes an input object, nested as a map, next to a plain
 * id.
 */
package apollo.jalnelor.graphql

import apollo.jalnelor.graphql.profile.EditProfileContactMutation
import apollo.jalnelor.graphql.profile.SearchUserQuery
import apollo.jalnelor.graphql.profile.type.ContactInput
import apollo.jalnelor.graphql.profile.type.ContactType
import apollo.jalnelor.graphql.profile.type.ProfileType
import apollo.jalnelor.graphql.profile.type.VerificationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileOperationsTest {

    @Test
    fun searchResponseGivesTheHandlerAndTheVerifications() {
        // Two of the three variables are Optional.Absent. The search list and its items are both
        // nullable, hence !! after single().
        val found = SearchUserQuery(Optional.present("shop"), Optional.Absent, Optional.Absent).parseJsonResponse(
            """{"data":{"search":[{"id":"5","handler":"shop","type":"STORE","description":"d",
               "verifications":[{"id":"9","type":"NAFATH","status":null,"data":null}]}]}}"""
        ).data!!.search!!.single()!!

        assertEquals("5", found.id)
        assertEquals("shop", found.handler)
        assertEquals(ProfileType.STORE, found.type)
        // The verification's null status and data parse without error; only its type is checked.
        assertEquals(VerificationType.NAFATH, found.verifications!!.single()!!.type)
    }

    @Test
    fun editContactWritesTheInputObjectAndTheId() {
        val variables = EditProfileContactMutation(
            input = ContactInput(info = "0500000000", description = Optional.present("shop"), type = ContactType.PHONE),
            id = "c1"
        ).variables(CustomScalarAdapters.Empty).valueMap

        assertEquals("c1", variables["id"])
        // The input object becomes a nested map with its enum written by name. Its present
        // Optional field is written unwrapped, as a plain "shop".
        assertEquals(mapOf("info" to "0500000000", "description" to "shop", "type" to "PHONE"), variables["input"])
    }
}
