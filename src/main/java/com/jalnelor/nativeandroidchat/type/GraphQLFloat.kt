/*
 * Maps the GraphQL Float scalar to kotlin.Double, not Float, as one shared CustomScalarType
 * exposed through type.
 */
package com.jalnelor.nativeandroidchat.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
public class GraphQLFloat private constructor() {
  public companion object {
    private val floatType: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Double"
    )

    public val type: CustomScalarType
      get() = floatType
  }
}
