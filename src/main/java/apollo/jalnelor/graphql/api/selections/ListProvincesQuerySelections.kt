/*
 * Describes the ListProvinces query: an argument-free root field returning a list of
 * ListProvincesReturn objects, each read for an id and two names.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.ListProvincesReturn
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list

object ListProvincesQuerySelections {
  /**
   * Unlike the city and neighborhood selections, all three fields here are nullable, including id
   * and name.
   */
  private val provinceFields = listOf(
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
      name = "enName",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * There is no arguments call, so this query needs no variables; the list and its elements are
   * both nullable.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "ListProvinces",
      type = ListProvincesReturn.type.list()
    )
    .selections(provinceFields)
    .build()
  )
}
