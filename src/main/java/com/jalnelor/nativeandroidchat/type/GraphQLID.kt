/*
 * Maps the GraphQL ID scalar to kotlin.String as one shared CustomScalarType. Callers read it
 * through the type getter.
 */
package com.jalnelor.nativeandroidchat.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
public class GraphQLID private constructor() {
  public companion object {
    private val idType: CustomScalarType = CustomScalarType(
      "ID",
      "kotlin.String"
    )

    public val type: CustomScalarType
      get() = idType
  }
}
