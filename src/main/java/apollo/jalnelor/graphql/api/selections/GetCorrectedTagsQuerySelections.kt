/*
 * Describes the metaTagsUtil query, which sends the tags variable and reads back an info list
 * whose elements each give an id, name and level. Selections are declared innermost first, since
 * object properties initialize in order and each outer list reads the one above it.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.MetaSuggestNested
import apollo.jalnelor.graphql.api.type.MetaTagsUtil

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

object GetCorrectedTagsQuerySelections {
  private val __infoFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "level",
      type = GraphQLInt.type
    )
    .build()
  )

  private val __infoSelections = listOf(
    CompiledField.Builder(
      name = "info",
      type = MetaSuggestNested.type.list()
    )
    .selections(__infoFields)
    .build()
  )

  /**
   * The tags argument is filled, when the operation runs, from the operation variable of the same
   * name. metaTagsUtil returns a MetaTagsUtil object whose info field is a list of
   * MetaSuggestNested.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "metaTagsUtil",
      type = MetaTagsUtil.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "tags",
        value = CompiledVariable("tags")
      ).build()
    ))
    .selections(__infoSelections)
    .build()
  )
}
