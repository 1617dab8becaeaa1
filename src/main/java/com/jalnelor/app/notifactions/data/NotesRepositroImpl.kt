/*
 * Fetches notes over GraphQL with Apollo and turns each returned item into an HJNote. fetchNotes
 * reads the session access token, builds a client and query, awaits the response, and hands the
 * item list to mapToHjNotes. Every handled failure path yields Result.Error with
 * DataSourceException.Unexpected(0).
 */
package com.jalnelor.app.notifactions.data

import android.util.Log
import apollo.jalnelor.graphql.api.GetNotesQuery
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.core.common.DataSourceException
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.notifactions.domain.repository.model.HJNote
import com.jalnelor.app.notifactions.domain.repository.repo.NotesRepository

class NotesRepositroImpl:NotesRepository {
    override suspend fun fetchNotes(setRead: Boolean): Result<List<HJNote>> {

        // Without an access token no query is sent, and the call returns an error at once.
        val token = HJSession.getSession().accessToken ?: return Result.Error(DataSourceException.Unexpected(0))
        val client = ApolloClientHelper.Builder()
                .setQueryName("Notes")
                .build(ClientsType.DEFAULT)
        val query =
                GetNotesQuery.builder()
                        .setRead(setRead)
                        .token(token)
                        .build()
        return try {
            val response = client.query(query).toDeferred().await()
            val data = response.data()?.notes()
            // Success needs a non-null notes object and a true status. A null status or a null
            // item list makes !! throw a NullPointerException, which the ApolloException catch
            // below does not handle.
            if (data != null && data.status()!!) {
                val notes = data.items()!!
                Result.Success(mapToHjNotes(notes))
            } else {
                Result.Error(DataSourceException.Unexpected(0))
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught, and it maps to the same error as a false status.
            Result.Error(DataSourceException.Unexpected(0))
        }

    }


    /**
     * Builds a new list with one HJNote per item, in input order. The date is converted to Long
     * when present, and a null related_ads_num makes !! throw.
     */
    fun mapToHjNotes(items: List<GetNotesQuery.Item>): List<HJNote> {

        Log.e("notes", items.toString())
        val notes = mutableListOf<HJNote>()
        notes.clear()
        items.forEach {
            val note =
                    HJNote(
                            title = it.displayTitle(),
                            body = it.displayBody(),
                            isActive = it.isActive(),
                            date = it.date()?.toLong(),
                            url = it.url(),
                            relatedAdsNum = it.related_ads_num()!!,
                            type = it.type(),
                            tag = it.tag(),
                            relatedUser = it.related_user(),
                            city = it.city(),
                            viewType = it.viewType(),
                            searchKeyword = it.searchKeyword()
                    )
            notes.add(note)
        }

        return notes

    }

}
