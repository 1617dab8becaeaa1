/*
 * Declares an Apollo object type named Mutatation, spelled that way in both the class and the type
 * name.
 */
package com.jalnelor.nativeandroidchat.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class Mutatation private constructor() {
  public companion object {
    public val mutationType: ObjectType = ObjectType.Builder(name = "Mutatation").build()
  }
}
