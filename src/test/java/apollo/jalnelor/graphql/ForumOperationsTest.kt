/*
 * Reads a forum page whose reactions come as an object keyed by reaction name. It also checks that
 * only the optional variables given as present are written.
 */
package apollo.jalnelor.graphql

import apollo.jalnelor.graphql.forum.ForumPostsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import org.junit.Assert.assertEquals
import org.junit.Test

class ForumOperationsTest {

    @Test
    fun postsResponseGivesTheItemsAndTheirReactions() {
        // ForumPostsQuery() compiles with no arguments, so every variable has a default.
        val posts = ForumPostsQuery().parseJsonResponse(
            """{"data":{"posts":{"items":[{"id":1,"title":"t","bodyTEXT":"b","thumbURL":"u",
               "reactions":{"UP_VOTE":{"count":4,"reacted":true},"DOWN_VOTE":{"count":1,"reacted":false}}}],
               "pageInfo":{"hasNextPage":false}}}}"""
        ).data!!.posts!!
        val item = posts.items!!.single()

        assertEquals("b", item.bodyTEXT)
        assertEquals(4, item.reactions!!.UP_VOTE!!.count)
        assertEquals(false, item.reactions!!.DOWN_VOTE!!.reacted)
        assertEquals(false, posts.pageInfo!!.hasNextPage)
    }

    @Test
    fun postsWritesOnlyThePresentVariables() {
        // Only page and tag are set; every other variable keeps its default.
        val variables = ForumPostsQuery(page = Optional.present(2), tag = Optional.present("cars"))
            .variables(CustomScalarAdapters.Empty).valueMap

        // The map must match exactly, so any other optional variable that got written would fail
        // this check.
        assertEquals(mapOf("page" to 2, "tag" to "cars"), variables)
    }
}
