/*
 * Converts the GraphQL IsSignUpInputRegistered result to RegisteredStateData, passing status,
 * reason and mobile flag in the constructor's order.
 */
@file:JvmName("RegisteredStateDataKt")

package com.jalnelor.app.signup.data.mapper

import apollo.jalnelor.graphql.api.IsSignUpInputRegisteredQuery

fun IsSignUpInputRegisteredQuery.IsSignUpInputRegistered.mapTodomain() = RegisteredStateData(status(), notValidReason(), isMobile())
