/*
 * Queries car classes for the given value through the repository's Apollo client, maps each to a
 * MultiSelect of CarLocale and sends the whole list to the collector in one emission.
 */
package com.jalnelor.app.fetchAds.data

import apollo.jalnelor.graphql.meta.CarClassQuery
import com.jalnelor.app.adPost.domain.CarLocale
import com.jalnelor.app.adPost.domain.MultiSelect
import com.jalnelor.app.adPost.domain.mapFromCarQuery
import kotlinx.coroutines.flow.FlowCollector

internal class RepositoryGetCarClassesFlow(val Car: String, private val repos: Repository) {

    suspend fun collectInto(flowCollector: FlowCollector<List<MultiSelect<CarLocale>>>) {

        val list = mutableListOf<MultiSelect<CarLocale>>()

        val query = CarClassQuery(Car)
        // Null data or classes emit nothing, and exceptions from execute reach the caller.
        repos.apolloClient.query(query).execute().data?.getCarClasses?.also { carClasses ->
            carClasses.forEach {
                list.add(it.mapFromCarQuery())
            }
            flowCollector.emit(list)
        }
    }
}
