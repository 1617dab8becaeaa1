/*
 * Maps the GraphQL String scalar to kotlin.String; the deleteComment reason fields use it.
 */
package com.jalnelor.stream.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")  }
}
