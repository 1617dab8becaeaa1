/*
 * Maps the GraphQL Int scalar to kotlin.Int as one shared CustomScalarType. It is used for the
 * user id and lastSeen fields.
 */
package com.jalnelor.nativeandroidchat.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
public class GraphQLInt private constructor() {
  public companion object {
    private val intType: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )

    public val type: CustomScalarType
      get() = intType
  }
}
