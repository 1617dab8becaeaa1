/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean as one shared CustomScalarType, read through
 * type by non-null selection fields.
 */
package com.jalnelor.nativeandroidchat.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
public class GraphQLBoolean private constructor() {
  public companion object {
    private val booleanType: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )

    public val type: CustomScalarType
      get() = booleanType
  }
}
