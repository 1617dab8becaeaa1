/*
 * Converts the GraphQL cost result into WasataServiceCost and replaces each missing field with 0.
 */
@file:JvmName("WasataServiceCostKt")

package com.jalnelor.app.postDetails.data.mapper

import apollo.jalnelor.graphql.api.GetWasataServiceCostQuery

fun GetWasataServiceCostQuery.GetWasataServiceCost.toWasataServiceCost(): WasataServiceCost {
    return WasataServiceCost(
        shippingCost = shippingCost ?: 0,
        commissionPercentage = commissionPercentage ?: 0
    )
}
