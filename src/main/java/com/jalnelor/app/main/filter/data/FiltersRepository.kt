/*
 * Declares three suspend lookups returning flows: cities for a provinceId, neighbourhoods for a
 * cityId, and filter value counts for a value and key, optionally narrowed by general filters.
 */
package com.jalnelor.app.main.filter.data

import apollo.jalnelor.graphql.api.GetFiltersCountQuery
import apollo.jalnelor.graphql.api.ListCitiesQuery
import apollo.jalnelor.graphql.api.ListNeighborhoodsQuery
import com.jalnelor.app.main.filter.model.GeneralInfoFilters
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

interface FiltersRepository {
    suspend fun getCityById(provinceId: Int): Flow<List<ListCitiesQuery.ListCity>>
    /**
     * Only this lookup wraps its result in EmitUiStatus; the other two return bare lists.
     */
    suspend fun getFiltersCount(
        value: String,
        key: String,
        generalFilters: GeneralInfoFilters?
    ): Flow<EmitUiStatus<List<GetFiltersCountQuery.GetTagFiltersValuesForFiltering>>>
    suspend fun getNeighbourhood(cityId: Int): Flow<List<ListNeighborhoodsQuery.ListNeighborhood>>
}
