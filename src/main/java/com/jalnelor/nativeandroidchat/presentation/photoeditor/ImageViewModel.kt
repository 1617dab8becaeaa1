/*
 * Queries MediaStore for all external images, newest first, and publishes their content URIs
 * through a StateFlow. The ViewModel is its own CoroutineScope on a private Job over the main
 * dispatcher; getAllImages runs the query on the IO dispatcher and writes the result into
 * mutableImages, and onCleared cancels that Job.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class ImageViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel(), CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    private val mutableImages = MutableStateFlow<List<Uri>>(emptyList())
    /**
     * Starts as an empty list; a result equal to the current value is not re-emitted, as StateFlow
     * drops equal values.
     */
    val images: StateFlow<List<Uri>> = mutableImages.asStateFlow()

    fun getAllImages() {
        launch(Dispatchers.IO) {
            val uris = queryImageUris()
            mutableImages.value = uris
        }
    }

    /**
     * Blocks the calling thread on the provider query; getAllImages calls it on Dispatchers.IO.
     */
    fun queryImageUris(): List<Uri> {
        val list = mutableListOf<Uri>()
        try {
            val contentResolver = context.contentResolver
            val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.Images.Media._ID)
            val sort = "${MediaStore.Images.Media.DATE_ADDED} DESC"

            val cursor: Cursor? =
                contentResolver.query(uri, projection, null, null, sort)

            cursor?.use { cur ->
                val columnId = cur.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cur.moveToNext()) {
                    val id = cur.getLong(columnId)
                    // Each row's _ID is appended to the images URI, e.g. id 42 gives the
                    // EXTERNAL_CONTENT_URI path ending in /42.
                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    )
                    list.add(contentUri)
                }
            }
        } catch (e: Exception) {
            // On failure the stack trace is printed and whatever URIs were gathered, possibly
            // none, are returned.
            e.printStackTrace()
        }
        return list
    }
}
