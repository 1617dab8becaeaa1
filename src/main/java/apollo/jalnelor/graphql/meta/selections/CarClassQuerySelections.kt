/*
 * Describes the car-class query's selection set as Apollo compiled fields. Each element of
 * getCarClasses selects a tag string and a locale object, and the locale object holds ar and en
 * strings.
 */
package apollo.jalnelor.graphql.meta.selections

import apollo.jalnelor.graphql.meta.type.CarClassType
import apollo.jalnelor.graphql.meta.type.GraphQLString
import apollo.jalnelor.graphql.meta.type.Locale
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CarClassQuerySelections {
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

  /**
   * Declared after __nameFields because object properties initialize in order; reversing them
   * would nest a list that is not yet built.
   */
  private val __localeFields = listOf(
    CompiledField.Builder(
      name = "locale",
      type = Locale.type.notNull()
    ).selections(__nameFields)
    .build(),
    CompiledField.Builder(
      name = "tag",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The type reads as [CarClassType!]!, and the car argument is taken from the operation's car
   * variable.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "getCarClasses",
      type = CarClassType.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "car",
        value = CompiledVariable("car")
      ).build()
    ))
    .selections(__localeFields)
    .build()
  )
}
