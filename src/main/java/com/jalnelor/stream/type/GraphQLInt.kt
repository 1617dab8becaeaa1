/*
 * Maps the GraphQL Int scalar to kotlin.Int for Apollo field typing.
 */
package com.jalnelor.stream.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")  }
}
