/*
 * Declares the userIBANs object type, lowercase at the start, used as the type of the userIBANs
 * root field in the IBAN list query.
 */
package com.jalnelor.nativeandroidchat.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class UserIBANs private constructor() {
  public companion object {
    public val userIbansType: ObjectType = ObjectType.Builder(name =
        "userIBANs").build()
  }
}
