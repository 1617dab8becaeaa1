package com.jalnelor.app.main.notifactions.domain.repository.repo

/**
 * Fetches notes and toggles notifications; results are untyped, so callers must check types.
 */
interface NotesRepository {
    suspend fun fetchNotes():Any?
    suspend fun setNotificationsEnabled(enabled: Boolean):Any
}
