/*
 * Builds the selection tree for the postsVideo root field. It takes an id variable and returns a
 * list of objects, each with nullable videoUrl, thumbUrl and postId values, for Apollo to match
 * responses and cache data against.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PostsVideoReturn

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object GetPostsVideoQuerySelections {
    /**
     * None of these three fields is wrapped as non-null, so any of them may be null in a returned
     * item without breaking the shape.
     */
    private val videoFields = listOf(
        CompiledField.Builder(
            name = "videoUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "thumbUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "postId",
            type = GraphQLInt.type
        ).build()
    )
    /**
     * The argument named id reads the operation variable of the same name. Neither the list nor
     * its items is marked non-null.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            name = "postsVideo",
            type = CompiledListType(PostsVideoReturn.type)
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "id",
                value = CompiledVariable("id")
            ).build()
        )).selections(videoFields)
            .build()
    )
    val root: List<CompiledSelection>
        get() = rootSelections
}
