/*
 * Apollo object-type descriptor for the schema type named Mutatation, built once.
 */
package com.jalnelor.stream.type

import com.apollographql.apollo3.api.ObjectType

class Mutatation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutatation").build()  }
}
