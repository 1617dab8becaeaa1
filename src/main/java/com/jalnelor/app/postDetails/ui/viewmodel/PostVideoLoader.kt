/*
 * Handles a fetched post status together with its video list. The ad goes to the view model on the
 * main thread. Then the LiveData gets either the ad paired with a video URL or a sold-post error.
 * A status without an ad is reposted with its other fields and no data.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.PostsVideoQuery
import com.jalnelor.app.R
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.toMediaUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PostVideoLoader(
    private val scope: CoroutineScope,
    private val liveData: MutableLiveData<EmitUiStatus<Pair<Ad, String>>>,
    private val viewModel: PostDetailsViewModel
) {

    suspend operator fun invoke(
        status: EmitUiStatus<Ad>,
        videoList: List<PostsVideoQuery.PostsVideo>?
    ) {

        // Without an ad nothing is set on the view model, and the status goes on without data.
        val ad = status.data ?: return liveData.postValue(
            EmitUiStatus(status.isLoading, null, status.hasError, status.message, status.statusCode, status.apiErrorMessage)
        )

        withContext(Dispatchers.Main) {
            viewModel.setPost(
                ad,
                checkDeleted = true,
                isArabic = LanguageConfig.isArabic(),
                source = "deeplink"
            )
        }

        // Only status == true counts as available. Both false and null lead to the sold message.
        if (ad.status == true) {

            val video = videoList?.firstOrNull()

            if (video != null) {

                val rawVideo = video.videoUrl
                val rawThumb = video.thumbUrl

                // The thumbnail and link are set on the view model before the pair is published.
                viewModel.videoThumbnail.value = rawThumb?.toMediaUrl()
                viewModel.videoLink.value = rawVideo?.toMediaUrl()

                // A null videoUrl becomes "" before toMediaUrl here, while videoLink above is set
                // to null in that case.
                liveData.value =
                    EmitUiStatus.success(ad to rawVideo.orEmpty().toMediaUrl())

            } else {

                liveData.value =
                    EmitUiStatus.success(ad to "")
            }

        } else {

            liveData.setValue(
                EmitUiStatus.ofErrorRes(R.string.sorry_this_post_has_been_sold)
            )
        }
    }
}
