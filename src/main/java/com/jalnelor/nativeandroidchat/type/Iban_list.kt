/*
 * Declares the iban_list object type, built with its name only, as the element type of the
 * iban_list list field.
 */
package com.jalnelor.nativeandroidchat.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class Iban_list private constructor() {
  public companion object {
    public val ibanListType: ObjectType = ObjectType.Builder(name = "iban_list").build()
  }
}
