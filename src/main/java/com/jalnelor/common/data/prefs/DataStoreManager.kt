/*
 * Stores file paths in a preferences DataStore, each under a key built from its id, and reads them
 * back one at a time or all together. Reads take the current snapshot on the IO dispatcher, and
 * writes go through edit.
 */
package com.jalnelor.common.data.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** One preferences store per process, holding the cached file paths. */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "cached_files")

@Singleton
class DataStoreManager @Inject constructor(internal val context: Context) {

    suspend fun saveFilePath(id: Long, filePath: String) {
        withContext(Dispatchers.IO) {
            // For example, id 42 gives the key "cached_file_42"; saving again with the same id
            // overwrites the earlier path.
            val key = stringPreferencesKey("cached_file_$id")
            context.dataStore.edit { preferences ->
                preferences[key] = filePath
            }
        }
    }

    suspend fun getFilePath(id: Long): String? {
        return withContext(Dispatchers.IO) {
            val key = stringPreferencesKey("cached_file_$id")
            // first() takes a single snapshot and stops collecting, so the call returns instead of
            // waiting for later changes.
            val preferences = context.dataStore.data.first()
            val path = preferences[key]

            // Null when no path was saved for this id.
            path
        }
    }

    suspend fun getAllStoredPaths(): Map<String, String> {
        return withContext(Dispatchers.IO) {
            val preferences = context.dataStore.data.first()
            // Returns every entry keyed by key name, for example "cached_file_42" mapped to its
            // path, with values turned into strings by toString.
            preferences.asMap()
                .mapKeys { it.key.name }
                .mapValues { it.value.toString() }
        }
    }

    suspend fun clearCache() {
        // Removes every key in this store and runs on the caller's dispatcher, unlike the other
        // methods.
        context.dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
