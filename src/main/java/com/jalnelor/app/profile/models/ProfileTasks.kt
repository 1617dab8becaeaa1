/*
 * Converts tasks from the two profile GraphQL queries into one parcelable model, so results from
 * either query can feed the same task list.
 */
package com.jalnelor.app.profile.models

import android.os.Parcelable
import apollo.jalnelor.graphql.profile.ProfileByHandlerQuery
import apollo.jalnelor.graphql.profile.ProfileQuery
import com.google.errorprone.annotations.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProfileTasks(
    val taskName: String?,
    val taskDescription: String?,
    val completed: Boolean?
) : Parcelable {
    companion object {
        fun toProfileTasks(task: ProfileQuery.Task) = ProfileTasks(
            task.taskName,
            task.taskDescription,
            task.completed
        )

        /**
         * Same field mapping as the ProfileQuery overload; the two Task types are separate
         * classes, so each needs its own overload.
         */
        fun toProfileTasks(task: ProfileByHandlerQuery.Task) = ProfileTasks(
            task.taskName,
            task.taskDescription,
            task.completed
        )

        // Null entries are skipped without being passed to the mapper
        fun <T> toProfileTasks(tasks: List<T>, mapper: (T) -> ProfileTasks?) = tasks.mapNotNull {
            // mapNotNull also drops any null that the mapper itself returns, so the result can be
            // shorter than the input list.
            it?.let(mapper)
        }
    }
}
