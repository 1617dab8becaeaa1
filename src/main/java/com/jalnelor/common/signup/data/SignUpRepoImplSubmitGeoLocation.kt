package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.SubmitGeoLocationMutation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.submitGeoLocationTo(
    repo: SignUpRepoImpl,
    token: String,
    lat: Double,
    long: Double,
) {
    // A thrown failure reaches the collector, which reports it as false.
    val result = repo.apolloClient
        .mutation(SubmitGeoLocationMutation(token, lat, long))
        .execute()
    if (result.hasErrors()) {
        emit(false)
        return
    }
    // A null submitGeoLocation returns without emitting, so collectors may see an empty flow.
    emit(result.data?.submitGeoLocation ?: return)
}
