/*
 * Maps the GraphQL String scalar to kotlin.String as one shared CustomScalarType, which is the
 * type of most selected text fields.
 */
package com.jalnelor.nativeandroidchat.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
public class GraphQLString private constructor() {
  public companion object {
    private val stringType: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String"
    )

    public val type: CustomScalarType
      get() = stringType
  }
}
