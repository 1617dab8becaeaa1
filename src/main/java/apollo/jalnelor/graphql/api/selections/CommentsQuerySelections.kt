/*
 * Describes the response shape of the comments query as a nested field tree. The root comments
 * field takes five arguments from operation variables and returns items plus pageInfo. Each item
 * carries comment fields and an optional mention object. Each private list is built from the ones
 * above it: mentionSelections goes into commentSelections, that list and pageInfoSelections go
 * into connectionSelections, and that goes into commentsSelections. Object properties initialize
 * top to bottom, so the declaration order must follow this nesting or an inner list would still be
 * null when it is embedded.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.Comment
import apollo.jalnelor.graphql.api.type.CommentMention
import apollo.jalnelor.graphql.api.type.CommentsList
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PageInfoType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Only commentsSelections is public; the four private lists exist only to be nested into it, one
 * level per list.
 */
public object CommentsQuerySelections {
    /**
     * All four mention fields are nullable, so a mention may arrive with any of username,
     * textContainsMention, userId or handler missing or null.
     */
    private val mentionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "username",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "textContainsMention",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "userId",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "handler",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Every field here is non-null except replyToCommentId and mention, so a comment lacking any
     * other field, deleteReason included, does not match this shape. Integer fields such as date
     * and seqId use the plain GraphQL Int type.
     */
    private val commentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "authorId",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "authorLevel",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "authorUsername",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "body",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "date",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "deleteReason",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isNewUser",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isReply",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "replyToCommentId",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "seqId",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "mention",
            type = CommentMention.type
        ).selections(mentionSelections)
        .build()
    )

    /**
     * Both paging flags are nullable, and the pageInfo field that holds them is nullable too.
     */
    private val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "hasPreviousPage",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * items is a nullable list of nullable Comment entries, because list() wraps the plain Comment
     * type and notNull is applied to neither the entries nor the list.
     */
    private val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items",
            type = Comment.type.list()
        ).selections(commentSelections)
        .build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.type
        ).selections(pageInfoSelections)
        .build()
    )

    /**
     * The id argument reads the variable named commentsIds rather than id, so renaming either side
     * breaks that binding. The other four arguments share their variable's name, and all five
     * resolve by name at run time.
     */
    public val commentsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "comments",
            type = CommentsList.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "id",
                    value = CompiledVariable("commentsIds")
                ).build(),
                CompiledArgument.Builder(
                    name = "newestFirst",
                    value = CompiledVariable("newestFirst")
                ).build(),
                CompiledArgument.Builder(
                    name = "page",
                    value = CompiledVariable("page")
                ).build(),
                CompiledArgument.Builder(
                    name = "postId",
                    value = CompiledVariable("postId")
                ).build(),
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("token")
                ).build()
            )
        )
        .selections(connectionSelections)
        .build()
    )
}
