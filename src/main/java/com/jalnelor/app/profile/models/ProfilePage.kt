/*
 * Parcelable profile page model with mappers from two GraphQL page types and a generic list
 * converter that drops unusable entries. Each page mapper turns null strings into empty strings
 * and a null order into 0.
 */
package com.jalnelor.app.profile.models

import android.os.Parcelable

import apollo.jalnelor.graphql.profile.ProfileByHandlerQuery
import apollo.jalnelor.graphql.profile.ProfileQuery

import com.google.errorprone.annotations.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProfilePage(
    val id: String,
    val title: String,
    val content: String,
    val order: Int) : Parcelable {
    companion object {
        fun toProfilePage(page: ProfileQuery.Page): ProfilePage =
            ProfilePage(
                id = page.id ?: "",
                title = page.title ?: "",
                content = page.content ?: "",
                order = page.order ?: 0
            )
        /**
         * Skips null entries and entries the mapper turns into null, keeping input order; for
         * example [a, null, b] where b maps to null yields only page(a).
         */
        fun <T> toProfilePages(pages: List<T?>, mapper: (T) -> ProfilePage?): List<ProfilePage> {
            return mutableListOf<ProfilePage>().also { accumulator ->
                pages.forEach { contact ->
                    contact?.let { mapper(it)?.let(accumulator::add) }
                }
            }
        }
        /**
         * Same fallbacks as the ProfileQuery page mapper.
         */
        fun toProfilePage(page: ProfileByHandlerQuery.Page): ProfilePage =
            ProfilePage(
                id = page.id ?: "",
                title = page.title ?: "",
                content = page.content ?: "",
                order = page.order ?: 0
            )
    }
}
