package com.jalnelor.app.profile.editProfile.data

import apollo.jalnelor.graphql.profile.type.ContactType

import com.jalnelor.app.profile.models.ProfileContact

import java.io.File

/**
 * Every call returns an untyped Any?, so callers must check or cast the result before using it.
 */
interface EditProfileRepository {
    /**
     * Headers and tags are passed through unchanged with the file.
     */
    suspend fun uploadBanner(file: File, headers: Map<String, Any>, tags: String): Any?
    suspend fun uploadAvatar(file: File, headers: Map<String, Any>, tags: String): Any?
    suspend fun updateDescription(description: String): Any?
    suspend fun fetchProfile(): Any?
    suspend fun saveLocation(latitude: Double, longitude: Double): Any?
    suspend fun clearLocation(latitude: Double, longitude: Double): Any?
    suspend fun deleteAccount(): Any?
    suspend fun saveContact(contact: ProfileContact): Any?
    suspend fun removeContact(id: String): Any?
    suspend fun verifyPhone(phoneNumber: String): Any?
    suspend fun addContact(type: String, value: String, method: ContactType): Any?
    suspend fun updateLocation(latitude: Double, longitude: Double): Any?
}
