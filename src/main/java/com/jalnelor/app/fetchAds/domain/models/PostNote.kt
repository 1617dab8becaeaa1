/*
 * Builds parcelable PostNote lists from the post-notes lists of several GraphQL queries, with one
 * companion function per query type and a single-item mapper for shared posts. Every list builder
 * follows the same steps: it starts with an empty ArrayList, copies each entry's four fields in
 * order, and returns the list. A null input list gives an empty list rather than null. A null
 * entry is kept as a note whose fields are all null, so the output size always equals the input
 * size.
 */
package com.jalnelor.app.fetchAds.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.FavPostsQuery
import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.GetSharedPostsQuery
import apollo.jalnelor.graphql.api.MapPostsQuery
import apollo.jalnelor.graphql.api.PromotedPostsQuery
import apollo.jalnelor.graphql.api.SearchQuery
import apollo.jalnelor.graphql.api.SimilarPostsQuery
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PostNote
    (
    val iconUrl: String?,
    val iconName: String?,
    val note: String?,
    val link: String?
) : Parcelable {

    companion object {
        /**
         * Passes the fields by position, so they must stay in the constructor's order: icon URL,
         * icon name, note, link.
         */
        fun GetSharedPostsQuery.PostNotesList.mapToPostNote(): PostNote {
            return PostNote(
                this.iconUrl,
                this.iconName,
                this.note,
                this.link
            )
        }

        /**
         * Output index i matches input index i. For [x, null], the result holds x's note followed
         * by PostNote(null, null, null, null).
         */
        fun searchToPostNotesList(list: List<SearchQuery.PostNotesList?>?): ArrayList<PostNote> {
            val postNotesList: ArrayList<PostNote> = arrayListOf()
            // Skipping the loop when the list is null is what turns a missing list into an empty
            // result.
            if (list != null) {
                for (item in list) {
                    // Safe calls turn a null entry into an all-null note instead of throwing.
                    val tempNote = PostNote(
                        item?.iconUrl,
                        item?.iconName,
                        item?.note,
                        item?.link
                    )
                    postNotesList.add(tempNote)
                }
            }
            return postNotesList
        }

        /**
         * Same mapping as searchToPostNotesList, applied to promoted-posts entries, with the same
         * null and size rules.
         */
        fun promotedToPostNotesList(list: List<PromotedPostsQuery.PostNotesList?>?): ArrayList<PostNote> {
            val postNotesList: ArrayList<PostNote> = arrayListOf()
            if (list != null) {
                for (item in list) {
                    val tempNote = PostNote(
                        item?.iconUrl,
                        item?.iconName,
                        item?.note,
                        item?.link
                    )
                    postNotesList.add(tempNote)
                }
            }
            return postNotesList
        }

        /**
         * Same mapping for map-posts entries. A null list gives an empty list.
         */
        fun mapsToPostNotesList(list: List<MapPostsQuery.PostNotesList?>?): ArrayList<PostNote> {
            val postNotesList: ArrayList<PostNote> = arrayListOf()
            if (list != null) {
                for (item in list) {
                    val tempNote = PostNote(
                        item?.iconUrl,
                        item?.iconName,
                        item?.note,
                        item?.link
                    )
                    postNotesList.add(tempNote)
                }
            }
            return postNotesList
        }

        /**
         * Same mapping for similar-posts entries. Null entries become all-null notes.
         */
        fun similarToPostNotesList(list: List<SimilarPostsQuery.PostNotesList?>?): ArrayList<PostNote> {
            val postNotesList: ArrayList<PostNote> = arrayListOf()
            if (list != null) {
                for (item in list) {
                    val tempNote = PostNote(
                        item?.iconUrl,
                        item?.iconName,
                        item?.note,
                        item?.link
                    )
                    postNotesList.add(tempNote)
                }
            }
            return postNotesList
        }

        /**
         * Same mapping for favourite-posts entries, keeping input order and size.
         */
        fun favTpoPostNotesList(list: List<FavPostsQuery.PostNotesList?>?): ArrayList<PostNote> {
            val postNotesList: ArrayList<PostNote> = arrayListOf()
            if (list != null) {
                for (item in list) {
                    val tempNote = PostNote(
                        item?.iconUrl,
                        item?.iconName,
                        item?.note,
                        item?.link
                    )
                    postNotesList.add(tempNote)
                }
            }
            return postNotesList
        }

        /**
         * Same mapping for ads-query entries. A null list gives an empty list, not null.
         */
        fun adsToPostNotesList(list: List<FetchAdsQuery.PostNotesList?>?): ArrayList<PostNote> {
            val postNotesList: ArrayList<PostNote> = arrayListOf()
            if (list != null) {
                for (item in list) {
                    val tempNote = PostNote(
                        item?.iconUrl,
                        item?.iconName,
                        item?.note,
                        item?.link
                    )
                    postNotesList.add(tempNote)
                }
            }
            return postNotesList
        }


    }
}
