/*
 * Describes the ListNeighborhoods query: a root field that takes a cityId variable and returns a
 * list of Area objects. The subfields in neighborhoodFields repeat the city selection field for
 * field, but are declared separately in this object.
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

object ListNeighborhoodsQuerySelections {
  /**
   * Only id and name are declared non-null. enName, lat and lon are nullable, so a neighborhood
   * may lack an English name or coordinates.
   */
  private val neighborhoodFields = listOf(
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
   * The result type is Area.type.list() with no notNull, so a null list and null entries both fit
   * this shape. cityId is bound to the variable of the same name.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "ListNeighborhoods",
      type = Area.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "cityId",
        value = CompiledVariable("cityId")
      )
      .build()))
    .selections(neighborhoodFields)
    .build()
  )
}
