/*
 * Fetches the lite report through a freshly built Retrofit service and wraps the outcome in
 * EmitUiStatus values on a cold flow. A successful body becomes a success value. A failed response
 * is turned into a server message or a string resource by parsing its JSON error body.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain

import com.jalnelor.app.R
import com.jalnelor.app.backend.hjServices.RetrofitClient
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.data.MojazApiService
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.data.MojazRepository
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.model.MojazResponse
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The RetrofitClient builds a service, with the session's headers, on every call.
 */
class MojazRepositoryImpl(
    private val retrofitClient: RetrofitClient
) : MojazRepository {
    /**
     * Emits at most one value per collection.
     */
    override suspend fun getMojazReport(
        language: String,
        vin: String?,
        sequence: String?,
        userId: Int,
        postId: Int,
        session: HJSession?
    ): Flow<EmitUiStatus<MojazResponse>> = flow {
        // The service is built, and the request sent, each time the flow is collected. Without a
        // session, the application's one gives the headers.
        val api = retrofitClient.createService(
            com.jalnelor.common.utils.backendUrl("https://vehicle-reports.example/"),
            MojazApiService::class.java,
            hjSession = session ?: HJSession.getSession()
        )
        // The try below does not cover this call, so exceptions it throws reach the collector.
        val response = api.fetchLiteReport(
            language = language,
            vin = vin,
            sequence = sequence,
            userId = userId,
            postId = postId,
        )
        if (response.isSuccessful) {
            // A successful response with no body emits nothing, and the flow completes empty.
            response.body()?.also { emit(EmitUiStatus.success(it)) }
        } else {
            // The error body is expected to be a JSON object with an "error" message
            try {
                val errorString = response.errorBody()?.string() ?: ""
                // A body that does not parse as a JSON object throws and is handled by the catch.
                val json = JSONObject(errorString)
                // getString throws when the key is missing, which also leads to the no_connection
                // resource.
                val errorMessage = json.getString("error")
                // getString returns a non-null value, so only an empty "error" value falls to
                // general_error.
                if (!errorMessage.isNullOrEmpty())
                    emit(EmitUiStatus.ofApiError(errorMessage))
                else
                    emit(EmitUiStatus.ofErrorRes(R.string.general_error))
            } catch (e: Exception) {
                emit(EmitUiStatus.ofErrorRes(R.string.no_connection))
            }
        }
    }

    companion object
}
