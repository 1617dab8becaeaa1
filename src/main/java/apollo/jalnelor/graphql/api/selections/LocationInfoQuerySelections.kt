/*
 * Describes the location query, which takes latitude and longitude variables and returns one
 * Location object. That object carries the nearest neighborhood, city and province, as both names
 * and integer ids, plus an integer distance and two Boolean flags.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.Location
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object LocationInfoQuerySelections {
  /**
   * Every field is nullable, so any name, id, distance or flag may be absent on its own. Each area
   * level is selected twice, as a string name and as an Int id, and the two are not tied together
   * by this shape.
   */
  private val locationFields = listOf(
    CompiledField.Builder(
      name = "nearestGeoNeighborhood",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "nearestGeoCity",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "nearestGeoProvince",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "nearestGeoNeighborhoodId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "nearestGeoCityId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "nearestGeoProvinceId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "distance",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "isInside",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isExist",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The lat argument reads the variable lat, but the lon argument reads the variable lng. An
   * operation that renames either variable breaks this binding. The root Location object is not
   * wrapped in notNull.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "location",
      type = Location.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "lat",
        value = CompiledVariable("lat")
      )
      .build(),
      CompiledArgument.Builder(
        name = "lon",
        value = CompiledVariable("lng")
      )
      .build()))
    .selections(locationFields)
    .build()
  )
}
