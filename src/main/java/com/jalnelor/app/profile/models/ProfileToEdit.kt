/*
 * Bundles a user's profile fields into one parcelable value; handler, description, contacts and
 * location are nullable and may be absent.
 */
package com.jalnelor.app.profile.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProfileToEdit(
    val username: String,
    val userId: Int,
    val handler: String?,
    val isVerified: Boolean,
    val description: String?,
    val contacts: List<ProfileContact>?,
    val location: ProfileLocation?
) : Parcelable
