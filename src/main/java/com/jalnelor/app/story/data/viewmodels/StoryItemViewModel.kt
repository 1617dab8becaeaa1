/*
 * Holds the state of one story in the viewer: the current page, the pause and favourite flags, and
 * the author avatar, all exposed as LiveData. Construction sets a letter-based default avatar at
 * once and then replaces it from the network on an IO coroutine. It also asks the repository
 * whether the post is favoured and attaches a currentPage observer that drives batched image
 * preloading. loadImagesBatch moves lastDownloadedImageIndex forward, and each later page change
 * is compared against that index to decide when to fetch more. Liking and unliking update
 * isFavored before the repository call runs.
 */
package com.jalnelor.app.story.data.viewmodels

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.MapPosts.CircleTransform
import com.jalnelor.app.profile.util.Util
import com.jalnelor.app.story.custom.StoryImageTransformation
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.data.repository.StoryRepository
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoryItemViewModel(application: Application, val storyItem: StoryItem) :
    ViewModel() {

    /**
     * A null image list counts as 0 images, which makes both the preload check and the batch range
     * empty.
     */
    private val imagesSize = storyItem.imagesList?.size ?: 0
    private val IMAGE_THRESHOLD = 3
    /**
     * -1 means nothing has been queued yet. The value is the last index handed to Picasso, not the
     * last one that finished downloading.
     */
    var lastDownloadedImageIndex = -1

    val currentPage = MutableLiveData(0)

    val isPaused = MutableLiveData(false)
    val isFavored = MutableLiveData(false)

    val avatar: MutableLiveData<Bitmap?>

    private val imageHeightPer = .98f
    /**
     * These width and height limits go to StoryImageTransformation, and the height uses 98% of the
     * screen height.
     */
    var widthMaxImage = application.resources.displayMetrics.widthPixels
    var heightMaxImage =
        application.resources.displayMetrics.heightPixels * imageHeightPer


    init {


        avatar = MutableLiveData()


        // The first character of the username becomes the default avatar letter, and "-" is used
        // when the username is empty.
        val firstName = if (storyItem.authorUsername.isNotEmpty()) {
            "${storyItem.authorUsername[0]}"
        } else "-"

        val bitmap = Util.getDefaultProfileAvatar(application, firstName)

        avatar.value = bitmap


        // The default bitmap is wrapped so it can serve as both the placeholder and the error
        // image for the avatar request.
        val drawable = BitmapDrawable(application.resources, bitmap)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val storyItemAvatarUrl = Util.getAvatarUrl(storyItem.authorId)
                // Picasso's get() blocks, so it runs on the IO dispatcher, and postValue is used
                // because this code runs off the main thread.
                avatar.postValue(
                    Picasso.get().load(storyItemAvatarUrl)
                        .placeholder(drawable).error(drawable)
                        .transform(CircleTransform()).get()
                )
            } catch (e: Exception) {
                // On failure the avatar keeps the default bitmap set above.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }

        // Preload the next batch once the viewer gets close to the last preloaded image
        currentPage.observeForever {
            // observeForever delivers the initial page 0 right away. With lastDownloadedImageIndex
            // -1 the threshold is -3, so indices 0..2 load. After that the index is 2 and the
            // threshold is 0, so moving to page 1 loads indices 3..5.
            val threshold = lastDownloadedImageIndex + 1 - IMAGE_THRESHOLD
            // The second condition stops loading once the last image index has been queued, and it
            // also blocks loading when there are no images.
            if (it > threshold && lastDownloadedImageIndex + 1 != imagesSize) {
                loadImagesBatch()
            }
        }

        checkIsFavored()
    }


    fun pause() {
        isPaused.value = true
    }

    fun resume() {
        isPaused.value = false
    }


    /**
     * isFavored changes only when the response carries data; otherwise it keeps its current value.
     */
    fun checkIsFavored() {
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                StoryRepository.isPostFavored(HJSession.getSession().accessToken, storyItem.id)
            val data = response.data
            if (data != null) {
                isFavored.postValue(data)
            }
        }
    }

    fun submitLike() {
        // The flag is set before the request and is not reverted if the request fails.
        isFavored.value = true
        viewModelScope.launch(Dispatchers.IO) {
            StoryRepository.submitLike(HJSession.getSession().accessToken, storyItem.id)
        }
    }

    fun removeLike() {
        isFavored.value = false
        viewModelScope.launch(Dispatchers.IO) {
            StoryRepository.removeLike(HJSession.getSession().accessToken, storyItem.id)
        }
    }

    fun fixURL(url: String): String {
        return url.replace("http://", "https://")
    }

    /**
     *  Loads the images in the list of storyItem images.
     */
    fun loadImagesBatch() {
        var loadFrom = lastDownloadedImageIndex + 1
        // Each batch covers up to IMAGE_THRESHOLD indices. With 5 images and index 2, the range
        // 3..5 is clamped to 3..4.
        var loadTil = lastDownloadedImageIndex + IMAGE_THRESHOLD

        loadTil = loadTil.coerceAtMost(imagesSize - 1)

        Log.d("StoryItemImages", "Loading images for ${storyItem.title} from $loadFrom to $loadTil")

        for (index in loadFrom..loadTil) {
            // The index advances before the fetch starts, so a failed fetch still counts as
            // downloaded and is not retried.
            lastDownloadedImageIndex = index

            viewModelScope.launch(Dispatchers.IO) {
                try {

                    storyItem.imagesList?.getOrNull(index)?.let {
                        Log.v("StoryItemImages", "Preload $it")

                        // fetch() loads the transformed image into Picasso's cache without a
                        // display target.
                        Picasso.get().load(fixURL(it))
                            .transform(StoryImageTransformation(widthMaxImage, heightMaxImage))
                            .fetch(object : Callback {
                                override fun onSuccess() {
                                    Log.d("StoryItemImages", "$index success for ${storyItem.title}")
                                }

                                override fun onError(e: Exception?) {
                                    Log.e(
                                        "StoryItemImages",
                                        "$index failed for ${storyItem.title}"
                                    )
                                }
                            })
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("StoryStats", "Exception ${e.message}")
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
        }
    }
}
