/*
 * Declares how notes are deleted and loaded, each reported as a flow of UI status values.
 */
package com.jalnelor.app.notifactions.domain.repository.repo

import com.jalnelor.app.notifactions.domain.repository.model.HJNote
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

interface NotesRepository {
    suspend fun deleteNotes(): Flow<EmitUiStatus<Boolean>>

    suspend fun fetchNotes(refresh: Boolean): Flow<EmitUiStatus<List<HJNote>>>
}
