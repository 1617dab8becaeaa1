/*
 * Declares the Query root object type as an Apollo ObjectType built from its name alone.
 */
package com.jalnelor.nativeandroidchat.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class Query private constructor() {
  public companion object {
    public val queryType: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
