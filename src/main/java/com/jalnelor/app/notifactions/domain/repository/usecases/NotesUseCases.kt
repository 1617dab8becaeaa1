/*
 * Wraps NotesRepository as a callable use case: invoking it forwards setRead, which defaults to
 * false, to fetchNotes and returns that Result unchanged.
 */
package com.jalnelor.app.notifactions.domain.repository.usecases

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.notifactions.domain.repository.model.HJNote
import com.jalnelor.app.notifactions.domain.repository.repo.NotesRepository
import javax.inject.Inject

class NotesUseCases @Inject constructor( val notesRepository: NotesRepository) {
   suspend operator fun invoke(setRead: Boolean =false):Result<List<HJNote>> =
           notesRepository.fetchNotes(setRead)
}
