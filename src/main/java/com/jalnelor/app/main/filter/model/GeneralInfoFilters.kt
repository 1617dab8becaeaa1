/*
 * Wraps a list of key/values filters and turns it into the GraphQL KeyValuesPair list.
 */
package com.jalnelor.app.main.filter.model

import android.os.Parcelable
import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.type.KeyValuesPair
import com.jalnelor.app.main.filter.model.InfoFilter.Companion.toKeyValuesPair
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GeneralInfoFilters constructor(val filters: List<InfoFilter>) : Parcelable {
    companion object {
        fun GeneralInfoFilters.toGeneralInfoFilters(): List<KeyValuesPair>? =
            if (filters.isEmpty())
                null
            else
                filters.map { it.toKeyValuesPair() }
    }
}
