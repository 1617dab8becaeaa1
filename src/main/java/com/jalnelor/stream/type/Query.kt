/*
 * Apollo object-type descriptor for the schema type named Query, built once.
 */
package com.jalnelor.stream.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()  }
}
