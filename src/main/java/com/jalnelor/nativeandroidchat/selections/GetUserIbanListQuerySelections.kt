/*
 * Describes in Apollo's compiled selection form the IBAN list query. The root field userIBANs
 * takes its token argument from the variable token. It nests iban_list, a list of objects, each
 * with nullable IBAN and label strings.
 */
package com.jalnelor.nativeandroidchat.selections

import com.apollographql.apollo3.api.list
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.jalnelor.nativeandroidchat.type.GraphQLString
import com.jalnelor.nativeandroidchat.type.Iban_list
import com.jalnelor.nativeandroidchat.type.UserIBANs

@StabilityInferred(parameters = 0)
public object GetUserIbanListQuerySelections {
  /**
   * This is the innermost selection for each iban_list element. It is declared first because
   * __userIBANs reads it while the object initializes.
   */
  private val __iban_list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "IBAN",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The list wraps nullable iban_list objects, so elements may be null.
   */
  private val __userIBANs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iban_list",
      type = Iban_list.ibanListType.list()
    ).selections(__iban_list).build()
  )

  /**
   * userIBANs is nullable and is the only root field this query selects.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userIBANs",
      type = UserIBANs.userIbansType
    ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("token")
          ).build()
        )
      ).selections(__userIBANs).build()
  )
}
