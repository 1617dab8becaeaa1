/*
 * Declares the profile-editing data operations: adding, editing and deleting contacts, updating
 * the description, adding, updating and deleting a location, looking up location info from
 * coordinates, and uploading avatar and banner images. Every result is wrapped in EmitUiStatus, so
 * callers track progress and outcome through one status type. This interface does not fix the type
 * of the post-url results.
 */
package com.jalnelor.app.profile.editProfile.data

import apollo.jalnelor.graphql.api.LocationInfoQuery
import apollo.jalnelor.graphql.profile.type.ContactType

import com.jalnelor.app.profile.editProfile.domain.models.UpdateDescriptionModel
import com.jalnelor.app.profile.editProfile.domain.models.UpdateLocationModel
import com.jalnelor.app.profile.editProfile.domain.models.UpdateProfileContact
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.common.di.base.EmitUiStatus

import java.io.File

import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a cold flow of statuses; the request runs when the flow is collected.
 */
interface EditProfileRepository {
    suspend fun editContact(contact: ProfileContact): Flow<EmitUiStatus<UpdateProfileContact>>
    suspend fun updateLocation(latitude: Double, longitude: Double): Flow<EmitUiStatus<UpdateLocationModel>>
    suspend fun updateDescription(description: String): Flow<EmitUiStatus<UpdateDescriptionModel>>
    /**
     * Unlike editContact, the wrapped contact may be null, so callers must handle a successful
     * status without a contact.
     */
    suspend fun addContact(info: String, description: String, type: ContactType): Flow<EmitUiStatus<UpdateProfileContact?>>
    /**
     * The location is nullable because coordinates may resolve to no location.
     */
    suspend fun getLocationInfo(latitude: Double, longitude: Double): Flow<EmitUiStatus<LocationInfoQuery.Location?>>

    /**
     * Headers (form fields) and the target url are passed through unchanged with the file.
     */
    suspend fun uploadAvatarImage(file: File, formFields: Map<String, String>, url: String): Flow<EmitUiStatus<Boolean>>
    /**
     * Takes the same arguments as the avatar upload, and its Boolean carries the outcome.
     */
    suspend fun uploadBannerImage(file: File, formFields: Map<String, String>, url: String): Flow<EmitUiStatus<Boolean>>
    /**
     * Shares UpdateLocationModel with updateLocation, so both produce the same result shape.
     */
    suspend fun addLocation(latitude: Double, longitude: Double): Flow<EmitUiStatus<UpdateLocationModel>>
    /**
     * The result is typed Any?, so the caller decides how to read it.
     */
    suspend fun getAvatarPostUrl(): Flow<EmitUiStatus<Any?>>
    suspend fun deleteLocation(locationId: String): Flow<EmitUiStatus<Boolean>>
    suspend fun getBannerPostUrl(): Flow<EmitUiStatus<Any?>>
    suspend fun deleteContact(contactId: String): Flow<EmitUiStatus<Boolean>>
}
