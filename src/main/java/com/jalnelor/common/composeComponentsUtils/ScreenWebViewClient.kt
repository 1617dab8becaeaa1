/*
 * Bridges WebView page events into Compose state and keyword-based callbacks. Page start and
 * finish flip the shared loading flag. Main-frame network or HTTP errors set the shared error
 * message, clear loading and call onError with a prefixed text. Both navigation requests and
 * finished pages go through processUrl, which tests the success, cancel and error keyword lists in
 * that order and stops at the first match.
 */
package com.jalnelor.common.composeComponentsUtils

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState

/**
 * Tracks loading and error state and reports URLs that contain one of the
 * success, cancel or error keywords (case-insensitive).
 */
class ScreenWebViewClient(
    private val successUrls: List<String>,
    private val onSuccess: ((String) -> Unit)?,
    private val cancelUrls: List<String>,
    private val onCancel: ((String) -> Unit)?,
    private val errorUrls: List<String>,
    private val onError: ((String) -> Unit)?,
    private val loadingState: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Writing the shared MutableState recomposes whatever reads it, which here is the spinner
        // overlay in WebViewContainer.
        setPageLoading(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        setPageLoading(false)
        // The URL is also checked here because loadUrl navigations do not pass through
        // shouldOverrideUrlLoading, so the first page would otherwise never be matched.
        url?.let { processUrl(it) }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Failures of sub-resources such as images are ignored. Only a main-frame failure, or one
        // whose request is null, replaces the page with the error view.
        if (request?.isForMainFrame == false) return
        val errorText = error?.description?.toString() ?: "Page load failed"
        setLoadError(errorText)
        setPageLoading(false)
        onError?.invoke("WebView Error: $errorText")
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        if (request?.isForMainFrame == false) return
        // For a 404 with reason "Not Found" this gives "HTTP 404 Not Found". With an empty reason,
        // the trailing space is trimmed to give "HTTP 404".
        val errorText = "HTTP ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase.orEmpty()}".trim()
        setLoadError(errorText)
        setPageLoading(false)
        onError?.invoke("WebView Error: $errorText")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true stops the WebView from loading the matched URL. A null request or URL
        // yields false, so loading proceeds normally.
        return request?.url?.toString()?.let { processUrl(it) } ?: false
    }

    // Returns true when the URL matched one of the keyword lists and was handled
    private fun processUrl(url: String): Boolean {
        val urlString = url.toString()
        // Order decides overlaps: a URL containing both "success" and "error" counts as success. A
        // matched URL still returns true even when its callback is null.
        return when {
            successUrls.any { urlString.contains(it, ignoreCase = true) } -> {
                onSuccess?.invoke(urlString)
                true
            }
            cancelUrls.any { urlString.contains(it, ignoreCase = true) } -> {
                onCancel?.invoke(urlString)
                true
            }
            errorUrls.any { urlString.contains(it, ignoreCase = true) } -> {
                onError?.invoke(urlString)
                true
            }
            else -> false
        }
    }

    private fun setPageLoading(loading: Boolean) {
        loadingState.value = loading
    }

    private fun setLoadError(error: String?) {
        errorMessage.value = error
    }
}
