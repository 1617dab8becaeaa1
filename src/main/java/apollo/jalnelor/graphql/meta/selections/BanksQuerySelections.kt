/*
 * Describes, as Apollo compiled fields, the selection set of a query for banks: getBannks returns
 * a non-null list of non-null Bank objects, and each bank selects its ar and en strings.
 */
package apollo.jalnelor.graphql.meta.selections

import apollo.jalnelor.graphql.meta.type.Bank
import apollo.jalnelor.graphql.meta.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BanksQuerySelections {
  /**
   * Declared before __root because object properties initialize in order, and __root nests this
   * list.
   */
  private val __nameFields = listOf(
    CompiledField.Builder(
      name = "ar",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "en",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root = listOf(
    CompiledField.Builder(
      name = "getBannks",
      type = Bank.type.notNull().list().notNull()
    ).selections(__nameFields)
    .build()
  )
}
