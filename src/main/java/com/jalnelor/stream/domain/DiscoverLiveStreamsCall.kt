/*
 * Callable use case returning the raw Retrofit Response of the discover-streams request for one
 * stream id.
 */
package com.jalnelor.stream.domain

import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.activeStreams.ResDiscoverStreams
import retrofit2.Response

internal class DiscoverLiveStreamsCall(
    private val repository: StreamRepositoryImpl,
    private val streamId: Int
) {

    suspend operator fun invoke(): Response<ResBase<ResDiscoverStreams>> {
        // Throws NullPointerException if the service yields null.
        return repository.apiServices.discoverStreams(streamId)!!
    }
}
