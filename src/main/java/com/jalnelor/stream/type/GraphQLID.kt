/*
 * Maps the GraphQL ID scalar to kotlin.String, so IDs stay textual.
 */
package com.jalnelor.stream.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")  }
}
