package com.jalnelor.app.main.notifactions.domain.repository.repo

import com.jalnelor.app.main.notifactions.domain.repository.model.HjNote
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

/**
 * Fetches and deletes the user's notes; each call answers with a flow of statuses.
 */
interface NotesRepository {
    suspend fun deleteNotes(): Flow<EmitUiStatus<Boolean>>
    suspend fun fetchNotes(force: Boolean): Flow<EmitUiStatus<List<HjNote>>>
}
