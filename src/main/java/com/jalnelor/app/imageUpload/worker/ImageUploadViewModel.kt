/*
 * Compresses images picked as content URIs and uploads them to an S3 bucket, exposing overall
 * progress and a loading flag through LiveData. compressAndUploadImages seeds per-URI progress and
 * status, makes sure a token refresh has succeeded, then handles every URI in parallel:
 * compressImage reads EXIF and produces a compressed file, and uploadWithRetry calls uploadToS3,
 * which suspends on TransferUtility callbacks. The uploadProgress map, statusMap and the
 * tokenRefreshed and networkAvailable flags are shared by all these coroutines and the init
 * collectors. The init block starts a token refresh early, and an upload request retries it if it
 * has not yet succeeded.
 */
package com.jalnelor.app.imageUpload.worker

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.s3Provider.S3ClientProvider
import com.jalnelor.app.s3Provider.S3CredentialManager
import com.jalnelor.app.s3Provider.data.S3RefreshToken
import com.jalnelor.common.extension.copyImageToCacheParallel
import com.jalnelor.common.imageCompressor.ImageCompressor
import com.jalnelor.common.imageCompressor.ImageProcessor
import com.jalnelor.common.imageCompressor.ProcessedImage
import com.jalnelor.common.utils.NetworkStatus
import com.jalnelor.common.utils.NetworkStatusTracker
import com.jalnelor.common.utils.SingleLiveEvent
import com.jalnelor.common.utils.reportException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Hilt supplies the constructor arguments, and all work launched in viewModelScope is cancelled
 * when the ViewModel is cleared.
 */
@HiltViewModel
class ImageUploadViewModel @Inject constructor(
    appContext: Context,
    private val s3RefreshToken: S3RefreshToken,
    private val networkMonitor: NetworkStatusTracker,
    private val imageCompressor: ImageCompressor
) : ViewModel() {
    private val context = appContext
    /**
     * Set by the init refresh coroutine on Dispatchers.IO and by refreshToken, and read before
     * uploads start; once true it is never reset to false.
     */
    private var tokenRefreshed = false
    /**
     * Starts as true and follows the network collector, but uploadWithRetry reads it only once,
     * before its first attempt.
     */
    private var networkAvailable = true

    /**
     * Average upload percentage across all URIs in the current batch, kept in the 0 to 100 range.
     */
    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> get() = _progress
    /**
     * True only when every URI in the batch ended with a successful upload.
     */
    private val uploadDone = MutableLiveData<Boolean>()
    /**
     * Maps each URI to null while pending and to true or false once finished; the same map
     * instance is republished after each change.
     */
    private val uploadStatus = MutableLiveData<MutableMap<Uri, Boolean?>>()
    private val _loadingEvent = SingleLiveEvent<Boolean>()
    val loadingEvent: LiveData<Boolean> get() = _loadingEvent
    /**
     * Latest upload percentage for each URI, averaged into _progress by onProgressChanged.
     */
    private val uploadProgress = mutableMapOf<Uri, Int>()
    /**
     * Uses LiveData setValue, so it must be called on the main thread.
     */
    fun reset() {
        _progress.value = 0
        uploadStatus.value = mutableMapOf<Uri, Boolean?>()
        uploadProgress.clear()
    }

    init {
        // Runs at creation so the token is often ready before the user uploads; if it fails,
        // compressAndUploadImages tries again.
        viewModelScope.launch(Dispatchers.IO) {
            tokenRefreshed = refreshToken()
        }

        viewModelScope.launch {
            // distinctUntilChanged drops repeated identical statuses, so only real transitions
            // reach this block; losing the network hides the loading indicator.
            networkMonitor.networkStatus.distinctUntilChanged().collect { status ->
                when (status) {
                    is NetworkStatus.Unavailable -> {
                        networkAvailable = false
                        _loadingEvent.value = false
                    }

                    is NetworkStatus.Available -> {
                        if (!networkAvailable) {
                            networkAvailable = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the callback-based transfer into a suspend call: true on COMPLETED, false on FAILED,
     * CANCELED or onError. Each resume is guarded by isActive so the continuation is resumed only
     * once even if several callbacks fire.
     */
    private suspend fun uploadToS3(image: ProcessedImage, uri: Uri): Boolean {
        return suspendCancellableCoroutine { continuation ->

            val s3Client = S3ClientProvider.client

            val transferUtility = TransferUtility.builder()
                .s3Client(s3Client)
                .context(context)
                .build()

            val objectMetaData = ObjectMetadata()
            // A null contentLength is sent as 0.
            objectMetaData.contentLength = image.contentLength ?: 0
            objectMetaData.contentType = "image/jpeg"

            val uploadObserver = transferUtility.upload(
                /* bucketName = */ "images.uploads.example",
                /* key = */ image.remotePath,
                /* file = */ image.file,
                /* metadata = */ objectMetaData,
                /* cannedAcl = */ CannedAccessControlList.PublicRead
            )

            uploadObserver.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    when (state) {
                        TransferState.COMPLETED -> {
                            ImageProcessor.markUploaded(image)
                            if (continuation.isActive) {
                                continuation.resume(true)
                            }
                            // Only files under the temp folder are deleted after a successful
                            // upload, and only after the caller has been resumed.
                            if (image.file?.absolutePath.toString()
                                    .contains("temp_image_folder")
                            ) {
                                image.file?.delete()
                            }
                        }

                        TransferState.FAILED,
                        TransferState.CANCELED -> {
                            if (continuation.isActive) {
                                continuation.resume(false)
                            }

                        }

                        else -> {
                        }
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

                    // Converts to a percentage and averages over all URIs; for example, with two
                    // URIs at 40 and 80 percent the sum 120 divided by 2 gives 60. Integer
                    // division truncates, and the size is never zero because this URI was just
                    // inserted.
                    if (bytesTotal == 0L) return // Avoid division by zero
                    val uploadProgressPercent = ((bytesCurrent.toFloat() / bytesTotal) * 100).toInt()

                    // Update individual progress for this specific upload
                    uploadProgress[uri] = uploadProgressPercent

                    val progressPercent = uploadProgress.values.sum() / uploadProgress.size

                    val progress = progressPercent.coerceIn(0, 100)
                    _progress.value = progress



                }

                override fun onError(id: Int, ex: Exception?) {
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                    Log.e("S3 Upload", "Error: $id ${ex?.message}")
                    ex?.let { it.reportException() }

                }
            })

            // Detaching the listener keeps late callbacks from touching this continuation or the
            // shared progress map after cancellation.
            continuation.invokeOnCancellation {
                // Detach the listener when the coroutine is cancelled
                uploadObserver.cleanTransferListener()
            }
        }
    }

    /**
     * Makes up to maxRetries attempts with growing pauses; with 3, a failing image waits 1000 ms
     * after attempt 0 and 2000 ms after attempt 1, then returns false after attempt 2 with no
     * wait. A maxRetries of 0 returns false without trying.
     */
    private suspend fun uploadWithRetry(
        image: ProcessedImage,
        uri: Uri,
        maxRetries: Int
    ): Boolean {
        if (!networkAvailable) return false

        repeat(maxRetries) { attempt ->
            // Check if coroutine is still active before each retry
            currentCoroutineContext().ensureActive()

            try {

                if (uploadToS3(image, uri)) {
                    return true
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation is not swallowed by the generic catch and counted as a
                // retryable failure.
                throw e

            } catch (e: Exception) {
                e.reportException()
            }

            // Wait before retrying (except for last attempt)
            if (attempt < maxRetries - 1) {
                delay(1000L * (attempt + 1))
            }
        }

        return false
    }

    fun compressAndUploadImages(images: List<Uri>) {
        viewModelScope.launch {
            _loadingEvent.value = true

            var allUploadsSuccessful = false

            try {
                // Check cancellation at start
                ensureActive()

                // Every URI starts at 5 percent while the bar shows 10; the first progress
                // callback replaces that value with the real average.
                uploadProgress.clear()
                _progress.value = 10


                val statusMap = mutableMapOf<Uri, Boolean?>()
                images.forEach {
                    uploadProgress[it] = 5
                    statusMap[it] = null
                }
                uploadStatus.value = statusMap


                // Up to three more refresh attempts run back to back with no delay, and only if
                // the init refresh has not succeeded yet.
                var attempts = 0
                while (!tokenRefreshed && attempts < 3) {
                    ensureActive() // Check before each refresh attempt
                    tokenRefreshed = refreshToken()
                    attempts++
                }

                if (tokenRefreshed) {
                    // Wrap in supervisorScope to prevent one failure from canceling others
                    supervisorScope {
                        val uploadJobs = images.map { uri ->
                            async {
                                val compressedImage = compressImage(uri)
                                // A compression failure is recorded as false without attempting an
                                // upload.
                                if (compressedImage == null) {
                                    statusMap[uri] = false
                                    uploadStatus.value = statusMap
                                } else {
                                    try {
                                        val success = uploadWithRetry(compressedImage, uri, 3)
                                        statusMap[uri] = success
                                        uploadStatus.value = statusMap
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Exception) {
                                        e.reportException()
                                    }
                                }
                            }
                        }

                        // Wait for completion but allow individual failures
                        uploadJobs.awaitAll()
                    }

                    // all() on an empty map is true, so an empty images list reports uploadDone as
                    // true.
                    allUploadsSuccessful = statusMap.values.all { it == true }
                    uploadDone.value = allUploadsSuccessful
                } else {
                    uploadDone.value = false
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.reportException()
                uploadDone.value = false
            } finally {
                // Ensure UI cleanup happens even if coroutine is cancelled
                _loadingEvent.value = false

            }
        }
    }


    /**
     * Returns null, instead of throwing, when copying or compressing fails or produces no file;
     * unreadable EXIF only falls back to an empty map, so it does not stop compression.
     */
    private suspend fun compressImage(uri: Uri): ProcessedImage? {
        return try {
            val attributes = try {
                readExifAttributes(context, uri)
            } catch (exception: Exception) {
                mapOf()
            }

            val uploadFile = context.copyImageToCacheParallel(uri, 0)

            val compressedFile = imageCompressor.compressImage(
                filePath = uploadFile.absolutePath,
                exif = attributes,
                maxSize = 200,
            )

            if (compressedFile != null && compressedFile.exists()) {
                ImageProcessor.createProcessedImage(
                    file = compressedFile,
                    newImagePath = compressedFile.absolutePath,
                    uri = uri,
                    time = System.currentTimeMillis()
                )
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.reportException()
            null
        }
    }

    /**
     * Returns the listed tags, with null for any tag the image lacks, or an empty map if the
     * stream cannot be opened; use closes the stream once ExifInterface has parsed it.
     */
    private fun readExifAttributes(context: Context, uri: Uri): Map<String, String?> {
        val inputStream = context.contentResolver.openInputStream(uri)
            ?: return emptyMap()

        val exif = inputStream.use { ExifInterface(it) }

        val tags = listOf(
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL
        )
        val logValues = tags.associateWith { tag ->
            exif.getAttribute(tag)
        }
        return logValues
    }

    /**
     * On success it updates the shared S3 credentials before setting the flag; any other result
     * returns false and leaves the flag unchanged.
     */
    suspend fun refreshToken(): Boolean {
        return when (val result = s3RefreshToken.getS3NewToken()) {
            is Result.Success -> {
                S3CredentialManager.updateCredential(result.data)
                tokenRefreshed = true
                true
            }

            else -> {
                false
            }
        }
    }

}
