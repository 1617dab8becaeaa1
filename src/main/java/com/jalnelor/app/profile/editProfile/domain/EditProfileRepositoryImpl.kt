/*
 * Wraps edit-profile calls in cold flows of EmitUiStatus. Contact, location and description
 * changes and post-data lookups go to GraphQL through Apollo, and avatar and banner images go up
 * as multipart form posts through ImageUploadService. No request runs until a collector starts the
 * flow, and each new collection repeats the request. In the GraphQL methods, errors become an
 * error status and a present payload becomes a success. An absent payload with no errors ends the
 * flow without emitting, except in addContact.
 */
package com.jalnelor.app.profile.editProfile.domain

import apollo.jalnelor.graphql.api.LocationInfoQuery
import apollo.jalnelor.graphql.profile.AddProfileContactMutation
import apollo.jalnelor.graphql.profile.AddProfileLocationMutation
import apollo.jalnelor.graphql.profile.DeleteProfileContactMutation
import apollo.jalnelor.graphql.profile.DeleteProfileLocationMutation
import apollo.jalnelor.graphql.profile.EditProfileContactMutation
import apollo.jalnelor.graphql.profile.GetAvatarPostUrlQuery
import apollo.jalnelor.graphql.profile.GetBannerPostUrlQuery
import apollo.jalnelor.graphql.profile.UpdateProfileDescriptionMutation
import apollo.jalnelor.graphql.profile.UpdateProfileLocationMutation
import apollo.jalnelor.graphql.profile.type.ContactInput
import apollo.jalnelor.graphql.profile.type.ContactType
import apollo.jalnelor.graphql.profile.type.GeoPoint
import apollo.jalnelor.graphql.profile.type.GeoType
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.profile.editProfile.data.EditProfileRepository
import com.jalnelor.app.profile.editProfile.data.ImageUploadService
import com.jalnelor.app.profile.editProfile.domain.models.UpdateDescriptionModel
import com.jalnelor.app.profile.editProfile.domain.models.UpdateLocationModel
import com.jalnelor.app.profile.editProfile.domain.models.UpdateProfileContact
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.common.di.base.EmitUiStatus
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * profileClient serves every profile query and mutation; defaultClient is used only by
 * getLocationInfo.
 */
class EditProfileRepositoryImpl(
    private val defaultClient: ApolloClient,
    private val profileClient: ApolloClient,
    private val uploadImageService: ImageUploadService
) : EditProfileRepository {

    /**
     * Sends the contact's id with a ContactInput; a null description is left absent from the input
     * rather than sent as null.
     */
    override suspend fun editContact(contact: ProfileContact): Flow<EmitUiStatus<UpdateProfileContact>> = flow {
        val response = profileClient.mutation(
            EditProfileContactMutation(
                ContactInput(
                    info = contact.info,
                    description = Optional.presentIfNotNull(contact.description),
                    type = contact.type
                ),
                id = contact.id
            ),
        ).execute()

        // execute() runs before this try, so an exception from the request itself reaches the
        // collector instead of becoming an error status; only the mapping below is caught. The
        // other GraphQL methods follow the same order.
        try {
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else if (response.data?.editContact != null) {
                // The !! relies on the null check just above; the with block puts
                // fromEditMutation, declared in UpdateProfileContact's scope, within reach as an
                // extension.
                emit(EmitUiStatus.success(with(UpdateProfileContact) { response.data?.editContact!!.fromEditMutation() }))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun updateLocation(latitude: Double, longitude: Double): Flow<EmitUiStatus<UpdateLocationModel>> =
        flow {
            // Coordinates go longitude first, then latitude, as in a GeoJSON point: latitude 52.5
            // with longitude 13.4 is sent as [13.4, 52.5].
            val response = profileClient.mutation(
                UpdateProfileLocationMutation(
                    value = GeoPoint(
                        type = GeoType.POINT, coordinates = listOf(longitude, latitude)
                    )
                )
            ).execute()

            try {
                if (response.hasErrors()) {
                    emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                } else if (response.data?.updateLocation != null) {
                    emit(EmitUiStatus.success(with(UpdateLocationModel) { response.data?.updateLocation!!.fromUpdateMutation() }))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    override suspend fun updateDescription(description: String): Flow<EmitUiStatus<UpdateDescriptionModel>> = flow {
        val response = profileClient.mutation(UpdateProfileDescriptionMutation(description)).execute()
        try {
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else {
                // fromData maps the whole response data, not one field; if data is null nothing is
                // emitted and the flow completes empty.
                val model = response.data?.let { with(UpdateDescriptionModel) { it.fromData() } }
                if (model != null) {
                    emit(EmitUiStatus.success(model))
                }
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun addContact(info: String, description: String, type: ContactType): Flow<EmitUiStatus<UpdateProfileContact?>> =
        flow {
            // description is a non-null String here, so presentIfNotNull always marks it present.
            val response = profileClient.mutation(
                AddProfileContactMutation(
                    ContactInput(
                        info = info,
                        description = Optional.presentIfNotNull(description),
                        type = type
                    )
                )
            ).execute()

            try {
                if (response.hasErrors()) {
                    emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                } else {
                    // Unlike the other mutations, a missing addContact payload without errors
                    // still emits success, carrying null, which is why the result type is
                    // nullable.
                    emit(
                        EmitUiStatus.success(
                            response.data?.addContact?.let {
                                with(UpdateProfileContact) { it.fromAddMutation() }
                            }
                        )
                    )
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    override suspend fun getLocationInfo(latitude: Double, longitude: Double): Flow<EmitUiStatus<LocationInfoQuery.Location?>> =
        flow {
            // Passes latitude before longitude, the reverse of the GeoPoint order. There is no
            // error check and no try, so GraphQL errors or a missing location emit nothing, and
            // request exceptions reach the collector.
            val response = defaultClient.query(LocationInfoQuery(latitude, longitude)).execute()
            if (response.data?.location != null) {
                emit(EmitUiStatus.success(response.data?.location))
            }
        }

    override suspend fun uploadAvatarImage(
        file: File,
        formFields: Map<String, String>,
        url: String
    ): Flow<EmitUiStatus<Boolean>> = flow {
        try {
            // The part is always labelled image/jpeg, whatever the file holds; OkHttp reads the
            // file only when the body is written during the upload, so a missing or unreadable
            // file fails inside this try.
            val requestBody: RequestBody = file.asRequestBody("image/jpeg".toMediaType())
            val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // Form fields are added in the map's iteration order, each as a plain text part, and
            // the file part named "file" follows all of them.
            for ((key, value) in formFields) {
                multipartBuilder.addFormDataPart(key, value)
            }
            multipartBuilder.addFormDataPart(
                "file",
                file.name,
                requestBody
            )
            val multipartBody = multipartBuilder.build()
            val response = uploadImageService.uploadImage(url, multipartBody)
            // A response that is not successful becomes an API error carrying its status message;
            // the response body is not read.
            if (response.isSuccessful) {
                emit(EmitUiStatus.success(true))
            } else {
                emit(EmitUiStatus.ofApiError(response.message()))
            }
        } catch (e: Exception) {
            // The stack trace is printed before the exception is turned into an error status for
            // the collector.
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    /**
     * Builds and sends the same multipart form as uploadAvatarImage; only the caller's url and
     * fields set the two apart.
     */
    override suspend fun uploadBannerImage(
        file: File,
        formFields: Map<String, String>,
        url: String
    ): Flow<EmitUiStatus<Boolean>> = flow {
        try {
            val requestBody: RequestBody = file.asRequestBody("image/jpeg".toMediaType())
            val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in formFields) {
                multipartBuilder.addFormDataPart(key, value)
            }
            multipartBuilder.addFormDataPart(
                "file",
                file.name,
                requestBody
            )
            val multipartBody = multipartBuilder.build()
            val response = uploadImageService.uploadImage(url, multipartBody)
            if (response.isSuccessful) {
                emit(EmitUiStatus.success(true))
            } else {
                emit(EmitUiStatus.ofApiError(response.message()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun addLocation(latitude: Double, longitude: Double): Flow<EmitUiStatus<UpdateLocationModel>> = flow {
        // Uses the same GeoPoint construction as updateLocation, longitude first, but creates a
        // location through AddProfileLocationMutation and maps it with fromAddMutation.
        val response = profileClient.mutation(
            AddProfileLocationMutation(
                value = GeoPoint(
                    type = GeoType.POINT, coordinates = listOf(longitude, latitude)
                )
            )
        ).execute()

        try {
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else if (response.data?.addLocation != null) {
                emit(EmitUiStatus.success(with(UpdateLocationModel) { response.data?.addLocation!!.fromAddMutation() }))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    /**
     * Emits the raw avatarPostData object typed as Any?, so collectors must cast it to read its
     * contents.
     */
    override suspend fun getAvatarPostUrl(): Flow<EmitUiStatus<Any?>> = flow {
        val response = profileClient.query(GetAvatarPostUrlQuery()).execute()
        try {
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else if (response.data?.avatarPostData != null) {
                emit(EmitUiStatus.success(response.data?.avatarPostData))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun deleteLocation(locationId: String): Flow<EmitUiStatus<Boolean>> = flow {
        val response = profileClient.mutation(DeleteProfileLocationMutation(locationId)).execute()
        try {
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else if (response.data?.deleteLocation != null) {
                // deleteLocation is already known to be non-null here, so success carries the
                // server's Boolean as given.
                emit(EmitUiStatus.success(response.data?.deleteLocation ?: false))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    /**
     * Works like getAvatarPostUrl, reading bannerPostData instead.
     */
    override suspend fun getBannerPostUrl(): Flow<EmitUiStatus<Any?>> = flow {
        val response = profileClient.query(
            GetBannerPostUrlQuery()
        ).execute()
        try {
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else if (response.data?.bannerPostData != null) {
                emit(EmitUiStatus.success(response.data?.bannerPostData))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun deleteContact(contactId: String): Flow<EmitUiStatus<Boolean>> = flow {
        val response = profileClient.mutation(DeleteProfileContactMutation(contactId)).execute()
        try {
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else if (response.data?.deleteContact != null) {
                // If the field is null, the elvis return ends the flow with no emission; after the
                // check above, the emitted value is the server's Boolean.
                emit(EmitUiStatus.success(response.data?.deleteContact ?: return@flow))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }
}
