/*
 * Describes in Apollo's compiled selection form the one field this mutation selects:
 * associateUserIBAN, a non-null Boolean with two arguments.
 */
package com.jalnelor.nativeandroidchat.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.jalnelor.nativeandroidchat.type.GraphQLBoolean

@StabilityInferred(parameters = 0)
public object AssociateIbanToGovIdMutationSelections {
  /**
   * The IBAN argument reads the operation variable ibanNumber, not IBAN. The label argument reads
   * label. The variables passed must use those names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "associateUserIBAN",
      type = GraphQLBoolean.type.notNull()
    ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "IBAN",
            value = CompiledVariable("ibanNumber")
          ).build(),
          CompiledArgument.Builder(
            name = "label",
            value = CompiledVariable("label")
          ).build()
        )
      ).build()
  )
}
