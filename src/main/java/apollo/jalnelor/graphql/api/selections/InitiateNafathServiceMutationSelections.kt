/*
 * Describes the initiateNafathService mutation: the govId and nafathServiceCase variables are
 * passed to one root field. Its nullable result object requests passphrase, nextStep and
 * displaySelectionNumber. The child list comes before selections because the object initializes
 * its properties top to bottom.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.InitiateNafathServiceReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object InitiateNafathServiceMutationSelections {
  /**
   * All three child fields are marked non-null, so whenever the result object is present, each of
   * them is expected to be set.
   */
  private val childSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passphrase", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "nextStep", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "displaySelectionNumber", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initiateNafathService", 
      type = InitiateNafathServiceReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "govId", 
        value = CompiledVariable("govId")
      ).build(), 
      CompiledArgument.Builder(
        name = "nafathServiceCase", 
        value = CompiledVariable("nafathServiceCase")
      ).build()
    ))
    .selections(childSelections)
    .build()
  )
}
