/*
 * Implements the lookups with Apollo GraphQL queries run inside cold flows, so each query runs
 * again on every collection. The city and neighbourhood lookups emit at most one list and
 * otherwise complete silently. The count lookup emits loading, then an outcome status. Nothing
 * here catches exceptions, so anything thrown by execute reaches the collector.
 */
package com.jalnelor.app.main.filter.data

import apollo.jalnelor.graphql.api.GetFiltersCountQuery
import apollo.jalnelor.graphql.api.ListCitiesQuery
import apollo.jalnelor.graphql.api.ListNeighborhoodsQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.main.filter.model.GeneralInfoFilters
import com.jalnelor.app.main.filter.model.GeneralInfoFilters.Companion.toGeneralInfoFilters
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class FiltersRepositoryImpl(
    val apolloClient: ApolloClient
): FiltersRepository {
    /**
     * Completes without emitting when data, the list or any entry is null; an empty list passes
     * the all check and is emitted.
     */
    override suspend fun getCityById(provinceId: Int): Flow<List<ListCitiesQuery.ListCity>> =
        flow {
            val result = apolloClient.query(
                ListCitiesQuery(
                    provinceId
                )
            ).execute()
            // Emitted only when every entry is a non-null city
            if (result.data?.ListCities?.all { it is ListCitiesQuery.ListCity } == true) {
                @Suppress("UNCHECKED_CAST")
                emit(result.data!!.ListCities!! as List<ListCitiesQuery.ListCity>)
            }
        }

    /**
     * A collector sees loading first, then one outcome (errors or success) unless execute throws.
     */
    override suspend fun getFiltersCount(
        value: String,
        key: String,
        generalFilters: GeneralInfoFilters?
    ): Flow<EmitUiStatus<List<GetFiltersCountQuery.GetTagFiltersValuesForFiltering>>> =
        flow {
            emit(EmitUiStatus.loading())
            // A null generalFilters becomes an absent Optional, so the variable is left out of the
            // query instead of being sent as null.
            val result = apolloClient.query(
                GetFiltersCountQuery(
                    value, key,
                    Optional.presentIfNotNull(generalFilters?.toGeneralInfoFilters())
                )
            ).execute()
            // Errors take priority: a response with both partial data and errors yields only the
            // error status.
            if (result.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(result.errors))
            } else {
                if (result.data == null)
                    emit(EmitUiStatus.success(emptyList()))
                else {
                    // When this field is null, an empty success follows the loading emission.
                    emit(EmitUiStatus.success(result.data!!.tagFiltersValues ?: emptyList()))
                }

            }
        }

    override suspend fun getNeighbourhood(cityId: Int): Flow<List<ListNeighborhoodsQuery.ListNeighborhood>> =
        flow {
            val response = apolloClient.query(
                ListNeighborhoodsQuery(cityId)
            ).execute()
            // Emitted only when every entry is a non-null neighbourhood
            if (response.data?.ListNeighborhoods?.all { it is ListNeighborhoodsQuery.ListNeighborhood } == true) {
                @Suppress("UNCHECKED_CAST")
                emit(response.data!!.ListNeighborhoods!! as List<ListNeighborhoodsQuery.ListNeighborhood>)
            }
        }
}
