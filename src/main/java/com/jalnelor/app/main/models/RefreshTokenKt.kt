/*
 * Copies the GraphQL refresh-access-token result field by field into a RefreshToken; callable from
 * Java through the RefreshTokenKt class.
 */
@file:JvmName("RefreshTokenKt")

package com.jalnelor.app.main.models

import apollo.jalnelor.graphql.api.RefreshAccessTokenMutation

fun RefreshAccessTokenMutation.RefreshAccessToken.mapToRefresh() = RefreshToken(
    accessToken = this.accessToken,
    countMessages = this.countMessages,
    countNotes = this.countNotes,
    status = this.status
)
