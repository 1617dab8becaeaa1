/*
 * Prints the lookup failure's stack trace and leaves the edit-profile state unchanged.
 */
package com.jalnelor.app.profile.editProfile.domain

internal class ProfileLocationErrorHandler {
    suspend fun handle(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
