/*
 * Describes the ListCities query: a root field that takes a provinceId variable and returns a list
 * of Area objects. Each element is read through the five fields in cityFields, which holds a
 * city's id, names and coordinates.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.Area
import apollo.jalnelor.graphql.api.type.GraphQLFloat
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ListCitiesQuerySelections {
  /**
   * id and name are declared non-null. enName, lat and lon may come back null, so a city can be
   * described without an English name or coordinates.
   */
  private val cityFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "enName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lat",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "lon",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * list() is applied without notNull, so both the list and its elements are nullable under this
   * shape. The single argument provinceId reads the variable of the same name.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "ListCities",
      type = Area.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "provinceId",
        value = CompiledVariable("provinceId")
      )
      .build()))
    .selections(cityFields)
    .build()
  )
}
