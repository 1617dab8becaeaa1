/*
 * Builds the profile model from either of two GraphQL profile query results, turning nullable
 * response lists into model lists through the companion's two fromProfileQuery overloads. Both
 * overloads apply the same mapping, so a change to one usually belongs in the other too. The model
 * extends BaseObservable for data binding and is parcelized, so every field type has to stay
 * parcelable for it to pass between Android components.
 */
package com.jalnelor.app.profile.models

import android.os.Parcelable
import androidx.databinding.BaseObservable
import apollo.jalnelor.graphql.profile.ProfileByHandlerQuery
import apollo.jalnelor.graphql.profile.ProfileQuery
import apollo.jalnelor.graphql.profile.type.ProfileType
import com.google.errorprone.annotations.Keep
import kotlinx.parcelize.Parcelize

/**
 * Null handling differs per field: after fromProfileQuery, locations and pages are never null,
 * allContacts may be null, and tasks is null when the response had no tasks or an empty list;
 * locations is the only reassignable field.
 */
@Keep
@Parcelize
data class UserProfile(
    val handler: String?,
    val description: String?,
    var locations: List<ProfileLocation>?,
    val allContacts: List<ProfileContact>?,
    val isVerified: Boolean?,
    val type: ProfileType?,
    val pages: List<ProfilePage>?,
    val matjarId: String?,
    val tasks: List<ProfileTasks>? = null,
) : BaseObservable(), Parcelable {
    companion object {
        /**
         * Maps a ProfileQuery result; contacts stay null when the whole list is missing but
         * individual null entries are dropped, so a response of [c1, null] yields one contact.
         */
        fun fromProfileQuery(
            profile: ProfileQuery.Profile
        ): UserProfile {
            val verifications = profile.verifications
            // A non-null but empty verifications list counts as unverified, e.g. [] gives false
            // and one entry gives true.
            val isVerified = verifications != null && verifications.isNotEmpty()

            val result = profile.let { profile ->
                UserProfile(
                    handler = profile.handler,
                    description = profile.description,
                    // Missing or empty locations and pages become empty lists, not null
                    locations = profile.locations?.let { location ->
                        if (location.isNotEmpty())
                            // Passes the per-item converter into the list converter; pages use the
                            // same two-step pattern.
                            ProfileLocation.toProfileLocation(location) { ProfileLocation.toProfileLocation(it) }
                        else emptyList()
                    } ?: emptyList(),
                    allContacts = profile.contacts?.mapNotNull { contact ->
                        contact?.let { with(ProfileContact) { it.toProfileContact() } }
                    },
                    isVerified = isVerified,
                    type = profile.type,
                    pages = profile.pages?.let { pages -> if (pages.isNotEmpty()) ProfilePage.toProfilePages(pages) { ProfilePage.toProfilePage(it) } else emptyList() } ?: emptyList(),
                    matjarId = profile.id,
                    tasks = profile.tasks?.let { tasks ->
                        if (tasks.isNotEmpty()) mutableListOf<ProfileTasks>().also { profileTasks ->
                            tasks.forEach {
                                // Null task entries and tasks that toProfileTasks cannot convert
                                // are skipped, so a non-empty response whose tasks all fail
                                // conversion yields an empty list rather than null.
                                it?.let { task ->
                                    ProfileTasks.toProfileTasks(task)?.let { profileTasks.add(it) }
                                }
                            }
                        } else null
                    },
                )
            }

            return result
        }

        /**
         * Same mapping as the ProfileQuery overload, applied to a ProfileByHandlerQuery result.
         */
        fun fromProfileQuery(
            profile: ProfileByHandlerQuery.ProfileOf
        ): UserProfile {
            val verifications = profile.verifications
            val isVerified = verifications != null && verifications.isNotEmpty()

            val result = profile.let { profile ->
                UserProfile(
                    handler = profile.handler,
                    description = profile.description,
                    // Missing or empty locations and pages become empty lists, not null
                    locations = profile.locations?.let { location ->
                        if (location.isNotEmpty())
                            ProfileLocation.toProfileLocation(location) { ProfileLocation.toProfileLocation(it) }
                        else emptyList()
                    } ?: emptyList(),
                    allContacts = profile.contacts?.mapNotNull { contact ->
                        contact?.let { with(ProfileContact) { it.toProfileContact() } }
                    },
                    isVerified = isVerified,
                    type = profile.type,
                    pages = profile.pages?.let { pages ->
                        if (pages.isNotEmpty()) ProfilePage.toProfilePages(pages) {
                            ProfilePage.toProfilePage(it)
                        } else emptyList()
                    } ?: emptyList(),
                    matjarId = profile.id,
                    tasks = profile.tasks?.let { tasks ->
                        if (tasks.isNotEmpty()) mutableListOf<ProfileTasks>().also { profileTasks ->
                            tasks.forEach {
                                it?.let { task ->
                                    ProfileTasks.toProfileTasks(task)?.let { profileTasks.add(it) }
                                }
                            }
                        } else null
                    },
                )
            }

            return result
        }
    }
}
