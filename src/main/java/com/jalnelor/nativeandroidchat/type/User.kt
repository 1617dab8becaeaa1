/*
 * Declares the User object type. It is the type of the user root field in the user info
 * selections.
 */
package com.jalnelor.nativeandroidchat.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class User private constructor() {
  public companion object {
    public val userType: ObjectType = ObjectType.Builder(name = "User").build()
  }
}
