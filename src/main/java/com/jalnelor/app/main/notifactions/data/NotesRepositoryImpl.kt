/*
 * Fetches and deletes the user's notes with Apollo GraphQL calls authorized by the session access
 * token, and returns each result as a cold Flow of EmitUiStatus. Each flow starts its work only
 * when collected. A missing token or a null response field ends the flow without emitting
 * anything, and an exception becomes a single failure emission. Fetched items are mapped to HjNote
 * with null entries skipped.
 */
package com.jalnelor.app.main.notifactions.data

import apollo.jalnelor.graphql.api.DeleteNotesMutation
import apollo.jalnelor.graphql.api.GetNotesQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.main.notifactions.domain.repository.model.HjNote
import com.jalnelor.app.main.notifactions.domain.repository.model.HjNote.Companion.fromQueryItem
import com.jalnelor.app.main.notifactions.domain.repository.repo.NotesRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotesRepositoryImpl(
    private val apolloClient: ApolloClient,
    val hjSession: HJSession
) : NotesRepository {

    override suspend fun deleteNotes(): Flow<EmitUiStatus<Boolean>> = flow {
        // The token is read on each collection rather than when the flow is built, so collecting
        // the same flow again after login picks up the new token.
        val token = hjSession.accessToken ?: return@flow
        val query = DeleteNotesMutation(token)
        try {
            val response = apolloClient.mutation(query).execute()
            response.data?.deleteNotes?.let {
                emit(EmitUiStatus.success(it))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun fetchNotes(force: Boolean): Flow<EmitUiStatus<List<HjNote>>> =
        flow {
            val token = hjSession.accessToken ?: return@flow
            // force is always wrapped as present, so a false value is still sent to the server
            // rather than left out.
            val getNotes = GetNotesQuery(token, Optional.present(force))
            try {
                val response = apolloClient.query(getNotes).execute()
                response.data?.notes?.items?.let {
                    emit(EmitUiStatus.success(it.toNotes()))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    private fun List<GetNotesQuery.Item?>.toNotes(): List<HjNote> =
        mutableListOf<HjNote>().apply {
            clear()
            // Null items are dropped, so a list of three items with one null yields two notes.
            this@toNotes.forEach { note ->
                note?.let {
                    add(it.fromQueryItem())
                }
            }
        }


}
