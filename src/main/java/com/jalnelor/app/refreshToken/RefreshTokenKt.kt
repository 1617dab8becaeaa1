/*
 * Maps the GraphQL refresh mutation result into the app's RefreshToken, copying each field and
 * renaming ATvalidUntil to acValidUntil.
 */
package com.jalnelor.app.refreshToken

import apollo.jalnelor.graphql.api.RefreshAccessTokenMutation

fun RefreshAccessTokenMutation.RefreshAccessToken.toRefreshToken(): RefreshToken {
    return RefreshToken(
        accessToken = this.accessToken,
        countMessages = this.countMessages,
        countNotes = this.countNotes,
        status = this.status,
        acValidUntil = this.ATvalidUntil
    )
}
