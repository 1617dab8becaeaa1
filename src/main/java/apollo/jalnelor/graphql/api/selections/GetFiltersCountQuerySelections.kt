/*
 * Describes the getTagFiltersValuesForFiltering query, which takes three variables and reads back
 * a list of value and count pairs.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GetTagFiltersValuesForFilteringReturn
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

object GetFiltersCountQuerySelections {
  /**
   * Selected on each element of the returned list: a String value paired with its Int count, both
   * nullable.
   */
  private val __valueFields = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * All three arguments are mapped to variables. generalInfoFilters is fed from the variable
   * generalFilters, so the schema argument name and the operation variable name differ there,
   * while key and tag use matching names.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "getTagFiltersValuesForFiltering",
      type = GetTagFiltersValuesForFilteringReturn.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "generalInfoFilters",
        value = CompiledVariable("generalFilters")
      ).build(),
      CompiledArgument.Builder(
        name = "key",
        value = CompiledVariable("key")
      ).build(),
      CompiledArgument.Builder(
        name = "tag",
        value = CompiledVariable("tag")
      ).build()
    ))
    .selections(__valueFields)
    .build()
  )
}
