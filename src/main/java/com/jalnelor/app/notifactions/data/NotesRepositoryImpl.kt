/*
 * Supplies notes to the UI as cold flows, so nothing runs until the returned flow is collected.
 * Each call builds a default Apollo client, sends the session access token with a GraphQL query or
 * mutation, and emits one EmitUiStatus holding either the data or the caught exception. fetchNotes
 * turns the query items into HJNote objects through mapToHjNotes, while deleteNotes emits the
 * mutation's Boolean result.
 */
package com.jalnelor.app.notifactions.data

import apollo.jalnelor.graphql.api.DeleteNotesMutation
import apollo.jalnelor.graphql.api.GetNotesQuery
import com.apollographql.apollo.coroutines.toDeferred
import com.garvito.EmitUiStatus
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.notifactions.domain.repository.model.HJNote
import com.jalnelor.app.notifactions.domain.repository.repo.NotesRepository
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotesRepositoryImpl : NotesRepository {
    override suspend fun fetchNotes(setRead: Boolean): Flow<EmitUiStatus<List<HJNote>>> =
        flow {
            // With no session token the flow completes without emitting anything, so collectors
            // get neither data nor an error status.
            val accessToken = HJSession.getSession().accessToken ?: return@flow
            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("Notes")
                .build(ClientsType.DEFAULT)


            val buildQuery =
                GetNotesQuery
                    .builder()
                    .setRead(setRead)
                    .token(accessToken)
                    .build()
            try {
                val response = apolloClient.query(buildQuery)
                    .toDeferred().await()
                // If the response data or its notes are null, the flow also ends with no emission.
                val data = response.data() ?: return@flow
                val notes = data.notes() ?: return@flow

                // A null items list throws here, inside the try, and is emitted as a fromException
                // status.
                val itemsList = notes.items()!!
                emit(EmitUiStatus.dataReceived(items = mapToHjNotes(itemsList = itemsList)))
            } catch (ex: Exception) {
                emit(EmitUiStatus.fromException(exception = ex))
            }
        }

    override suspend fun deleteNotes(): Flow<EmitUiStatus<Boolean>> = flow {
        val accessToken = HJSession.getSession().accessToken
        val deleteNoteMutation = DeleteNotesMutation.builder()
            .token(accessToken)
            .build()
        val apolloClient = ApolloClientHelper.Builder()
            .build(ClientsType.DEFAULT)

        try {
            val response = apolloClient.mutate(deleteNoteMutation)
                .toDeferred().await()
            val data = response.data() ?: return@flow
            // A null deleteNotes result ends the flow without emitting, the same as null response
            // data.
            emit(EmitUiStatus.dataReceived(items = data.deleteNotes() ?: return@flow))
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            emit(EmitUiStatus.fromException(exception = ex))
        }
    }


    /**
     * Builds one HJNote per item in input order; related_ads_num is asserted non-null, so a null
     * there throws, and fetchNotes's catch turns it into an error status.
     */
    fun mapToHjNotes(itemsList: List<GetNotesQuery.Item>): List<HJNote> {
        return ArrayList<HJNote>().apply {
            clear()
            itemsList.forEach {
                add(
                    element = HJNote(
                        title = it.displayTitle(),
                        body = it.displayBody(),
                        isActive = it.isActive(),
                        date = it.date()?.toLong(),
                        url = it.url(),
                        relatedAdsNums = it.related_ads_num()!!,
                        type = it.type(),
                        tag = it.tag(),
                        relatedUser = it.related_user(),
                        city = it.city(),
                        viewType = it.viewType(),
                        searchKeyword = it.searchKeyword()
                    )
                )
            }


        }
    }
}
