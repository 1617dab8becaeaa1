/*
 * Checks one response and one set of variables per schema, each through the Apollo Kotlin 3
 * helpers. Unlike the Apollo 2 test, these response objects carry no __typename.
 */
package apollo.jalnelor.graphql

import apollo.jalnelor.graphql.meta.CarClassQuery
import apollo.jalnelor.graphql.personalized_feed.PersonalizedFeedQuery
import apollo.jalnelor.graphql.personalized_feed.ViewMutation
import apollo.jalnelor.graphql.story.GetSignedUrlForUploadMutation
import apollo.jalnelor.graphql.story.type.fileExtensionTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import org.junit.Assert.assertEquals
import org.junit.Test

/** One parse and one variables check for each of the story, personalized_feed and meta schemas. */
class StoryFeedMetaOperationsTest {

    @Test
    fun storyUploadUrlIsReadAndTheExtensionIsWritten() {
        // The same mutation object is used both to parse the response and to produce its
        // variables.
        val mutation = GetSignedUrlForUploadMutation(fileExtensionTypes.mp4)
        val data = mutation.parseJsonResponse("""{"data":{"getSignedUrlForUpload":"https://upload.invalid/x"}}""").data!!

        assertEquals("https://upload.invalid/x", data.getSignedUrlForUpload)
        // The enum constant mp4 is written as the lowercase string "mp4".
        assertEquals(mapOf("fileExtension" to "mp4"), mutation.variables(CustomScalarAdapters.Empty).valueMap)
    }

    @Test
    fun feedItemsAreReadAndTheViewIsWritten() {
        // A null pageInfo is accepted, while items is nullable and is unwrapped with !!.
        val item = PersonalizedFeedQuery("t").parseJsonResponse(
            """{"data":{"feed":{"items":[{"id":3,"URL":"u","bodyTEXT":"b","thumbURL":"th","seen":true}],"pageInfo":null}}}"""
        ).data!!.feed!!.items!!.single()!!

        assertEquals("u", item.URL)
        assertEquals("th", item.thumbURL)
        // The post id goes out under its schema name, post_id, underscore included.
        assertEquals(mapOf("token" to "t", "post_id" to 3), ViewMutation("t", 3).variables(CustomScalarAdapters.Empty).valueMap)
    }

    @Test
    fun carClassesAreReadAndTheCarIsWritten() {
        val query = CarClassQuery("Camry")
        // getCarClasses needs no !!, since its list is non-null in this schema.
        val carClass = query.parseJsonResponse(
            """{"data":{"getCarClasses":[{"locale":{"ar":"ا","en":"GL"},"tag":"gl"}]}}"""
        ).data!!.getCarClasses.single()

        assertEquals("GL", carClass.locale.en)
        assertEquals(mapOf("car" to "Camry"), query.variables(CustomScalarAdapters.Empty).valueMap)
    }
}
