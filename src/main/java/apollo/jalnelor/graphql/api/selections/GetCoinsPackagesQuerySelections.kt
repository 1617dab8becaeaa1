/*
 * Describes the getCoinsPackages query: an argument-free root field that returns a list of
 * packages, with packageId, freeCoins, priceInSAR and totalCoins read from each element.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GetSingleCoinsPackagesReturn
import apollo.jalnelor.graphql.api.type.GraphQLFloat
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetCoinsPackagesQuerySelections {
  /**
   * packageId, priceInSAR and totalCoins are wrapped in notNull, so each package must carry them,
   * while freeCoins stays nullable. Neither the list nor its elements are marked non-null.
   */
  private val __packageFields = listOf(
    CompiledField.Builder(
      name = "packageId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "freeCoins",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "priceInSAR",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "totalCoins",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  val __root = listOf(
    CompiledField.Builder(
      name = "getCoinsPackages",
      type = GetSingleCoinsPackagesReturn.type.list()
    )
    .selections(__packageFields)
    .build()
  )
}
