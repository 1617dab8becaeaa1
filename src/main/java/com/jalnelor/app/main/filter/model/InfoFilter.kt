/*
 * One Parcelable filter: a key with its list of string values.
 */
package com.jalnelor.app.main.filter.model

import android.os.Parcelable
import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.type.KeyValuesPair
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InfoFilter constructor(
  val key: String,
  val values: List<String>
): Parcelable{
  companion object {
    /**
     * Copies key and values straight into a KeyValuesPair, key first.
     */
    fun InfoFilter.toKeyValuesPair(): KeyValuesPair = KeyValuesPair(key, values)
  }
}
