/*
 * Asks the search service first for a token and then for the ids of similar images, each as a JSON
 * POST on the IO dispatcher. It then turns those id strings into posts with one GraphQL query.
 * postJson is the only HTTP path: it adds the user agent, an optional client id and an optional
 * bearer token. Any exception or non-2xx answer becomes null, and the callers pass that null to
 * their callbacks.
 */
package com.jalnelor.app.main.imageSearch.data

import android.content.Context

import apollo.jalnelor.graphql.api.FetchAdsQuery

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.imageSearch.domain.AuthRes
import com.jalnelor.app.main.imageSearch.domain.Base64Data
import com.jalnelor.app.main.imageSearch.domain.ImagesIds
import com.jalnelor.app.main.imageSearch.domain.VisualSearchInfo
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.searchBaseUrl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Talks to the visual search service over HTTP (JSON through Gson) and loads the found posts
 * through the GraphQL client. Callbacks run on the caller's dispatcher.
 */
class ImageSearchRepoImpl(
    private val context: Context,
    private val apolloClient: ApolloClient,
    private val hjSession: HJSession
) : ImageSearchRepository {

    /**
     * One client per repository instance, shared by both POST calls.
     */
    private val httpClient = OkHttpClient()
    private val gson = Gson()
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    override suspend fun getVisualSearchAccessToken(callBack: (VisualSearchInfo?) -> Unit) {
        val info = withContext(Dispatchers.IO) {
            // The auth request sends an empty JSON object and no token. Only the visual part of
            // the parsed answer is kept.
            postJson("$searchBaseUrl/auth", "{}", null)?.let {
                gson.fromJson(it, AuthRes::class.java)?.visual
            }
        }
        // info is null when the POST failed or the answer had no visual part.
        callBack(info)
    }

    override suspend fun executeSimilarImages(
        authToken: String?,
        image: String,
        callBack: (ImagesIds?) -> Unit
    ) {
        val ids = withContext(Dispatchers.IO) {
            // The image string is wrapped in Base64Data and serialized to JSON. authToken goes
            // into the Authorization header only when it is not null.
            postJson("$searchBaseUrl/similar-images", gson.toJson(Base64Data(image)), authToken)?.let {
                gson.fromJson(it, ImagesIds::class.java)
            }
        }
        callBack(ids)
    }

    override fun getPosts(postIds: List<String>): Flow<EmitUiStatus<List<Ad>>> = flow {
        // Ids that are not integers become null entries, e.g. ["12", "ab"] gives [12, null].
        val query = FetchAdsQuery(id = Optional.present(postIds.map { it.toIntOrNull() }))
        val response = apolloClient.query(query).execute()
        // dataAssertNoErrors throws when the response has GraphQL errors or no data, so the flow
        // ends with that exception instead of emitting. Null items are dropped. posts is null when
        // the answer has no posts or items.
        val posts = response.dataAssertNoErrors.posts?.items?.filterNotNull()
            ?.map { Ad.fromFetchAdsItem(it) }
        emit(EmitUiStatus(isLoading = false, data = posts, hasError = false))
    }

    /** The response body of a JSON POST, or null when it failed. */
    private fun postJson(url: String, body: String, authToken: String?): String? {
        return try {
            val builder = Request.Builder()
                .url(url)
                .header("User-Agent", hjSession.userAgent)
                .post(body.toRequestBody(jsonType))
            hjSession.appId?.let { builder.header("clientId", it) }
            authToken?.let { builder.header("Authorization", "Bearer $it") }
            // use closes the response once the body is read. A non-2xx status yields null, the
            // same as an exception.
            httpClient.newCall(builder.build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
