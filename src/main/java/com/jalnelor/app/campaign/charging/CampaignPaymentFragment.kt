/*
 * Hosts a payment web page inside a fragment and closes the activity when the page reports
 * success. onCreateView first checks for a WebView package and shows a blocking dialog that
 * finishes the activity if none is found. Otherwise onViewCreated puts a Compose screen into the
 * binding's compose view. That screen builds the payment URL from the activity-scoped
 * CampaignViewModel and hands it to a WebView. The WebView's client drives the loading spinner and
 * watches each visited URL for a success status, which leads through a dialog to finishWithResult.
 */
package com.jalnelor.app.campaign.charging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.activityViewModels

import com.jalnelor.app.R
import com.jalnelor.app.campaign.CampaignViewModel
import com.jalnelor.app.databinding.FragmentCampaignPaymentBinding
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.presentation.ui.theme.JalnelorTheme
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.defaultBaseUrl
import com.jalnelor.common.utils.hasWebViewPackage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CampaignPaymentFragment : Hilt_CampaignPaymentFragment() {

    /**
     * Nullable so the inflated views are not held after onDestroyView; it stays null when the
     * WebView guard returns early.
     */
    private var binding: FragmentCampaignPaymentBinding? = null
    private val viewModel: CampaignViewModel by activityViewModels()

    @Inject lateinit var hjSession: HJSession

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // ─── Guard: WebView not available → show exit dialog ───────
        val ctx = context
        // With a null context the guard is skipped and inflation goes ahead.
        if (ctx != null && !ctx.hasWebViewPackage()) {
            // Returning a null view means onViewCreated is not called, so no Compose content or
            // WebView is built in this case.
            showExitDialog()
            return null
        }

        binding = FragmentCampaignPaymentBinding.inflate(layoutInflater, container, false)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, and imePadding below adds room
        // for it inside the screen, so payment form fields stay reachable.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.bsDialog?.apply {
            // Disposes the composition with the fragment's view lifecycle, which runs the
            // AndroidView onRelease that destroys the WebView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JalnelorTheme {
                    ScreenContent()
                }
            }
        }
    }

    // ─── Exit Dialog ──────────────────────────────────────────────────────────

    private fun showExitDialog() {
        context?.let {
            // The dialog cannot be cancelled, so dismissing it is the only way out, and dismissing
            // it finishes the host activity.
            this@CampaignPaymentFragment.showInFragment(
                title = getString(R.string.webview_not_available_title),
                message = getString(R.string.webview_not_available_message),
                onDismissAction = { activity?.finish() },
                cancelable = false,
                canceledOnTouchOutside = false
            )
        }
    }

    // ─── Compose UI ───────────────────────────────────────────────────────────

    @Composable
    private fun ScreenContent() {
        val localeKey = LanguageConfig.language
        // Starts empty; the update block below reruns with the built URL once the LaunchedEffect
        // assigns it.
        var url by remember { mutableStateOf("") }
        var isLoading by remember { mutableStateOf(true) }

        // Runs once per composition and reads the view model's current values, so the buy offer
        // and page event must already be set when this screen opens.
        LaunchedEffect(Unit) {
            val pageEvent = viewModel.pageEvent.value
            // A null or zero page event selects the wallet path; any other value is used as the
            // post id in the promote path.
            val postOffer = if (pageEvent == null || pageEvent == 0) {//wallet path
                val packageId = viewModel.buyOffer.value?.packageId
                val priceInSAR = viewModel.buyOffer.value?.priceInSAR?.toInt()
                "wallet?packageId=${packageId}&price=${priceInSAR}"
            } else {//promote path
                val postId = viewModel.pageEvent.value
                val packageId = viewModel.buyOffer.value?.packageId
                // For a Double price such as 49.9, toInt drops the fraction and sends 49. A null
                // value is written into the template as the text null.
                val priceInSAR = viewModel.buyOffer.value?.priceInSAR?.toInt()
                val offerId = viewModel.postOfferResult.value?.offerId
                "promote/${postId}?packageId=${packageId}&priceInSAR=${priceInSAR}&offerId=$offerId&share_payment=true"
            }
            // Example: with page event 5, package 12, price 49 and offer 7, this gives the base
            // URL followed by
            // promote/5?packageId=12&priceInSAR=49&offerId=7&share_payment=true&lang=…, with
            // device and user agent appended last.
            url =
                "$defaultBaseUrl${postOffer}&lang=$localeKey&device=mobile&appUserAgent=${hjSession.userAgent}"
        }

        Scaffold(modifier = Modifier.fillMaxSize(), contentWindowInsets = WindowInsets(top = 0.dp)) { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .navigationBarsPadding()
                    .imePadding(),
                contentAlignment = Alignment.TopStart
            ) {
                // The factory runs once, and update runs again whenever the url state changes. The
                // loading callback writes Compose state, so client events show or hide the
                // spinner.
                AndroidView(
                    factory = { ctx -> createWebView(ctx) { isLoading = it } },
                    modifier = Modifier.fillMaxSize(),
                    update = { view -> loadUrlIntoView(url, view) },
                    onRelease = { view -> (view as? WebView)?.destroy() }
                )

                // Drawn after the AndroidView inside the same Box, so the spinner sits on top of
                // the page.
                if (isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                    }
                }
            }
        }
    }

    // ─── WebView factory + loader ─────────────────────────────────────────

    private fun createWebView(ctx: Context, setLoadingState: (Boolean) -> Unit): View {
        return try {
            WebView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Remote debugging is turned on only when the app's own debuggable flag is set.
                WebView.setWebContentsDebuggingEnabled(
                    (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                )
                webViewClient = object : WebViewClient() {
                    // Called for each history entry, including redirects, which makes it the point
                    // where a return URL carrying the payment status is seen.
                    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                        super.doUpdateVisitedHistory(view, url, isReload)
                        setLoadingState(false)
                        url?.let { urlChanged ->
                            val uri = Uri.parse(urlChanged)
                            try {
                                // A missing parameter gives null; equals with ignoreCase on a null
                                // receiver returns false, so no dialog appears. For example,
                                // status=PAID or status=success both match.
                                val status = uri.getQueryParameter("status")
                                if (status.equals("success", ignoreCase = true) || status.equals("paid", ignoreCase = true)) {
                                   // The dialog has no cancel button, so only its action button,
                                   // which calls finishWithResult, leaves the screen.
                                   this@CampaignPaymentFragment.showInFragment(
                                        title = getString(R.string.transaction_success),
                                        message = getString(R.string.transaction_has_been_sent_successfully_you_can_refer_to_the_transaction_list_in_the_wallet_interface),
                                        actionText = getString(R.string.ok),
                                       alertType = ALERT_TYPE.SUCCESS,
                                        action = { finishWithResult() },
                                       showCancel = false
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onLoadResource(view: WebView?, url: String?) {
                        super.onLoadResource(view, url)
                        // Hides the spinner as soon as any resource loads, before the whole page
                        // is finished.
                        setLoadingState(false)
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        // The loading flag is turned back on for every new page, including
                        // redirects inside the payment flow.
                        setLoadingState(true)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        setLoadingState(false)
                    }

                    // Both error callbacks only clear the spinner; the WebView keeps whatever
                    // content it shows.
                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        setLoadingState(false)
                    }

                    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
                        setLoadingState(false)
                    }

                }

                settings.apply {
                    // JavaScript and DOM storage are enabled for the loaded payment page.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // Together with useWideViewPort, this fits wide pages to the screen width when
                    // they first open.
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    // Pinch zoom stays available while the on-screen zoom buttons are hidden.
                    displayZoomControls = false
                }

                isVerticalScrollBarEnabled = true
                isHorizontalScrollBarEnabled = true
                isNestedScrollingEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Return a simple TextView with error message if WebView fails
            TextView(ctx).apply {
                text = e.message
                gravity = Gravity.CENTER
                setPadding(32, 32, 32, 32)
            }
        }
    }

    private fun loadUrlIntoView(url: String, view: View) {
        if (view is WebView) {
            try {
                // The refresh token is sent as the appSession request header, and a null token
                // becomes an empty header value. The first call gets the empty starting url.
                view.loadUrl(url, mapOf("appSession" to hjSession.refreshToken.orEmpty()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ─── Navigation ───────────────────────────────────────────────────────

    private fun finishWithResult() {
        // A true navigation event only finishes the activity; in every other case, null included,
        // RESULT_OK with the campaign extra goes back to the caller first.
        if (viewModel.navigationEvent.value == true) {
            activity?.finish()
        } else {
            activity?.run {
                val resultIntent = Intent().apply { putExtra("campaign", true) }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }

    }
}
