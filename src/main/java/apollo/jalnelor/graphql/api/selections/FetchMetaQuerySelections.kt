/*
 * Describes the meta field selected by the meta query. It has one argument, queryTrackId, bound to
 * the operation variable trackId, and four nullable leaves beneath it.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.MetaReturn
import apollo.jalnelor.graphql.api.type.MetaSourceTypeEnum
import apollo.jalnelor.graphql.api.type.Timestamp

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object FetchMetaQuerySelections {
  /**
   * Declared above __meta_query because object properties initialize in order, and __meta_query
   * passes this list to selections(). sentAt uses the Timestamp scalar type.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = MetaSourceTypeEnum.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "require",
      type = GraphQLString.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "sentAt",
      type = Timestamp.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "queryTrackId",
      type = GraphQLString.Companion.type
    ).build()
  )

  /**
   * The argument name queryTrackId differs from its variable name trackId, so the operation must
   * declare a variable named trackId.
   */
  public val __meta_query: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "meta",
      type = MetaReturn.Companion.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "queryTrackId",
        value = CompiledVariable("trackId")
      ).build()
    )).selections(__meta).build()
  )
}
