/*
 * Builds the selection tree for the followingKeywords query in three levels. The root field takes
 * a token variable and returns an object holding a followedKeywords list, and each list element
 * yields keyword, type, city and date. The private lists are declared leaf-first because object
 * properties initialize top to bottom and each list reads the one declared before it.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.FollowedKeywordsReturn
import apollo.jalnelor.graphql.api.type.FollowingKeywordsReturn
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

object FollowingKeywordsQuerySelections {
  /**
   * This selection applies to every element of the followedKeywords list. date is an Int scalar,
   * while keyword, type and city are strings.
   */
  private val __keywordFields = listOf(
    CompiledField.Builder(
      name = "keyword",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLInt.type
    )
    .build()
  )

  private val __followedKeywordsFields = listOf(
    CompiledField.Builder(
      name = "followedKeywords",
      type = FollowedKeywordsReturn.type.list()
    )
    .selections(__keywordFields)
    .build()
  )

  val __root = listOf(
    CompiledField.Builder(
      name = "followingKeywords",
      type = FollowingKeywordsReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__followedKeywordsFields)
    .build()
  )
}
