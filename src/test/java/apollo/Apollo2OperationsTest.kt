/*
 * Checks the Apollo Android 2 operations. Canned JSON responses go through each operation's parse,
 * and the typed accessors are read back. Variables go through variables().marshal() and are
 * compared as exact JSON strings, so both key order and the keys that are left out matter. Each
 * object in these responses carries __typename, because Apollo 2 models read it as a field of
 * every object.
 */
package apollo

import apollo.meta.CarClassQuery
import apollo.personalized_feed.SkipMutation
import apollo.profile.ConfirmAbsherCodeMutation
import apollo.profile.SearchUserQuery
import apollo.profile.type.ProfileType
import apollo.story.StoriesQuery
import com.apollographql.apollo.api.Input
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Apollo Android 2 (Java) operations of apollo.meta, apollo.story, apollo.personalized_feed and apollo.profile. */
class Apollo2OperationsTest {

    @Test
    fun responsesAreReadThroughEachOperationsMapper() {
        // parse returns a response whose data is nullable, hence data!!. single() fails the test
        // unless the list holds exactly one element.
        val carClass = CarClassQuery("Camry").parse(
            """{"data":{"getCarClasses":[{"__typename":"CarClass","locale":{"__typename":"Locale","ar":"ا","en":"GL"},"tag":"gl"}]}}""".encodeUtf8()
        ).data!!.getCarClasses().single()
        val story = StoriesQuery("t").parse(
            """{"data":{"stories":[{"__typename":"Story","keyword":"k","city":"c","story_id":"s1","img":"i","progress":0.5}]}}""".encodeUtf8()
        ).data!!.stories().single()
        val skip = SkipMutation("t", 4).parse("""{"data":{"skip":true}}""".encodeUtf8()).data!!.skip()
        // The middle argument is Input.absent(), so the search runs with only the handler and the
        // limit set.
        val user = SearchUserQuery(Input.optional("shop"), Input.absent(), Input.optional(2)).parse(
            """{"data":{"search":[{"__typename":"Profile","id":"5","handler":"shop","type":"STORE","description":null,"verifications":[]}]}}""".encodeUtf8()
        ).data!!.search()!!.single()

        assertEquals("GL", carClass.locale().en())
        assertEquals("s1", story.story_id())
        assertEquals(true, skip)
        assertEquals("5", user.id())
        // The wire string "STORE" comes back as the generated enum constant, not as text.
        assertEquals(ProfileType.STORE, user.type())
    }

    @Test
    fun variablesAreWrittenUnderTheDocumentNames() {
        // marshal writes the variables in declaration order. For example, SkipMutation gives
        // token, then post_id.
        assertEquals("""{"car":"Camry"}""", CarClassQuery("Camry").variables().marshal())
        assertEquals("""{"token":"t"}""", StoriesQuery("t").variables().marshal())
        assertEquals("""{"token":"t","post_id":4}""", SkipMutation("t", 4).variables().marshal())
        // Input.absent() leaves its key out entirely, so only handler and limit appear. It is not
        // written as null.
        assertEquals("""{"handler":"shop","limit":2}""", SearchUserQuery(Input.optional("shop"), Input.absent(), Input.optional(2)).variables().marshal())
        // This mutation is built through its generated builder instead of a constructor; its
        // variables marshal the same way.
        assertEquals("""{"verificationId":"v","code":"1234"}""", ConfirmAbsherCodeMutation.builder().verificationId("v").code("1234").build().variables().marshal())
    }
}
