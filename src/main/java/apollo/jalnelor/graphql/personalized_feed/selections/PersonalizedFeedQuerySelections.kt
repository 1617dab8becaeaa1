/*
 * Describes, as a tree of Apollo compiled selections, which fields the personalized feed query
 * requests: a root feed field taking a token variable, whose posts list holds post items and page
 * info. The leaf lists are built first and then nested into their parents through selections(), so
 * the order of declarations in the object matters. Apollo's runtime walks __root when it needs the
 * query's shape, for example to read or write the normalized cache.
 */
package apollo.jalnelor.graphql.personalized_feed.selections

import apollo.jalnelor.graphql.personalized_feed.type.GraphQLBoolean
import apollo.jalnelor.graphql.personalized_feed.type.GraphQLInt
import apollo.jalnelor.graphql.personalized_feed.type.GraphQLString
import apollo.jalnelor.graphql.personalized_feed.type.PageInfoType
import apollo.jalnelor.graphql.personalized_feed.type.Post
import apollo.jalnelor.graphql.personalized_feed.type.PostsList
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

@Suppress("unused")
object PersonalizedFeedQuerySelections {
  /**
   * These are the scalar fields requested on each Post. They are matched by name against the
   * server schema, so the strings must keep its exact casing, as in URL and bodyTEXT. tags and
   * imagesList are lists of strings, and every other field is a single scalar.
   */
  internal val postFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.intType
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.stringType
    ).build(),
    CompiledField.Builder(
      name = "postDate",
      type = GraphQLInt.intType
    ).build(),
    CompiledField.Builder(
      name = "updateDate",
      type = GraphQLInt.intType
    ).build(),
    CompiledField.Builder(
      name = "authorUsername",
      type = GraphQLString.stringType
    ).build(),
    CompiledField.Builder(
      name = "authorId",
      type = GraphQLInt.intType
    ).build(),
    CompiledField.Builder(
      name = "URL",
      type = GraphQLString.stringType
    ).build(),
    CompiledField.Builder(
      name = "bodyTEXT",
      type = GraphQLString.stringType
    ).build(),
    CompiledField.Builder(
      name = "thumbURL",
      type = GraphQLString.stringType
    ).build(),
    CompiledField.Builder(
      name = "hasImage",
      type = GraphQLBoolean.booleanType
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.stringType
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.stringType.list()
    ).build(),
    CompiledField.Builder(
      name = "imagesList",
      type = GraphQLString.stringType.list()
    ).build(),
    CompiledField.Builder(
      name = "geoHash",
      type = GraphQLString.stringType
    ).build(),
    CompiledField.Builder(
      name = "upRank",
      type = GraphQLInt.intType
    ).build(),
    CompiledField.Builder(
      name = "downRank",
      type = GraphQLInt.intType
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.booleanType
    ).build(),
    CompiledField.Builder(
      name = "seen",
      type = GraphQLBoolean.booleanType
    ).build()
  )

  /**
   * Pagination flags for the posts list: only the two booleans are selected, with no cursors.
   */
  internal val pageInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.booleanType
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.booleanType
    ).build()
  )

  /**
   * This must stay below postFields and pageInfoFields, because object properties initialize top
   * to bottom and an earlier reference would read them before they are set. items is a list of
   * Post, and each Post is selected with postFields.
   */
  internal val postsListFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Post.postType.list()
    ).selections(postFields)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.pageInfoType
    ).selections(pageInfoFields)
    .build()
  )

  /**
   * The root selection is a single feed field. Its token argument is bound at execution time to
   * the operation variable named token, not to a fixed value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feed",
      type = PostsList.postsListType
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(postsListFields)
    .build()
  )
}
