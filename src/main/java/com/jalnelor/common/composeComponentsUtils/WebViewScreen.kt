/*
 * Shows a URL in a full-screen WebView under a top bar with a back button, plus a loading spinner
 * and an error view. WebViewScreen creates the loading and error states and passes them down to
 * ScreenWebViewClient, which writes them as page events arrive. WebViewContent reads the error
 * state to choose between the WebView and ErrorContent. WebViewContainer reads the loading state
 * to overlay a spinner. The keyword lists and callbacks travel unchanged from WebViewScreen to the
 * client.
 */
package com.jalnelor.common.composeComponentsUtils

import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.jalnelor.common.R
import com.jalnelor.common.presentation.ui.theme.typography

@Composable
fun WebViewScreen(
    modifier: Modifier = Modifier,
    title: String,
    url: String,
    onBack: () -> Unit,
    onSuccess: ((String) -> Unit)? = null,
    onCancel: ((String) -> Unit)? = null,
    onError: ((String) -> Unit)? = null,
    successUrls: List<String> = listOf("success", "payment_success", "completed"),
    cancelUrls: List<String> = listOf("cancel", "cancelled", "abort"),
    errorUrls: List<String> = listOf("error", "failed", "failure")
) {
    // Both flags are remembered so they survive recomposition. Loading starts true so the spinner
    // shows before the first onPageStarted arrives, and a null error means the WebView is shown.
    val loadError = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(true) }

    // Zero insets stop Scaffold from padding the content for system bars, so innerPadding only
    // covers the top bar. WebViewContent then adds IME and navigation bar padding itself.
    Scaffold(
        topBar = { WebViewTopBar(title, onBack) },
        contentWindowInsets = WindowInsets(top = 0.dp)
    ) { innerPadding ->
        WebViewContent(
            modifier = modifier,
            url = url,
            isLoading = isLoading,
            loadError = loadError,
            onBack = onBack,
            successUrls = successUrls,
            onSuccess = onSuccess,
            cancelUrls = cancelUrls,
            onCancel = onCancel,
            errorUrls = errorUrls,
            onError = onError,
            innerPadding = innerPadding
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WebViewTopBar(
    title: String,
    onBack: () -> Unit
) {
    // The default colors are copied with only the container and title colors replaced, so other
    // parts keep their default values.
    TopAppBar(
        navigationIcon = { TopBarNavigationIcon(onBack) },
        title = { TopBarTitle(title) },
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = colorResource(id = R.color.top_bar_background),
            titleContentColor = Color.White
        )
    )
}

@Composable
private fun TopBarNavigationIcon(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

@Composable
private fun TopBarTitle(title: String) {
    Text(
        text = title,
        style = typography.titleMedium,
        color = Color.White
    )
}

@Composable
private fun WebViewContent(
    modifier: Modifier,
    url: String,
    isLoading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    onBack: () -> Unit,
    successUrls: List<String>,
    onSuccess: ((String) -> Unit)?,
    cancelUrls: List<String>,
    onCancel: ((String) -> Unit)?,
    errorUrls: List<String>,
    onError: ((String) -> Unit)?,
    innerPadding: PaddingValues
) {
    // imePadding keeps the page above the soft keyboard, which matters for forms inside the
    // WebView.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(innerPadding)
            .imePadding()
            .navigationBarsPadding()
    ) {
        // Reading loadError.value here subscribes this scope. Once the client sets an error, the
        // container leaves composition and its onRelease destroys the WebView. Nothing in this
        // file clears the error again.
        if (loadError.value != null) {
            ErrorContent(
                error = loadError.value,
                onBack = onBack
            )
        } else {
            WebViewContainer(
                url = url,
                successUrls = successUrls,
                onSuccess = onSuccess,
                cancelUrls = cancelUrls,
                onCancel = onCancel,
                errorUrls = errorUrls,
                onError = onError,
                isLoading = isLoading,
                loadError = loadError
            )
        }
    }
}

@Composable
private fun ErrorContent(
    error: String?,
    onBack: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.webview_error_title),
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.size(8.dp))
            // The fallback message is used only if error is null, even though this view is shown
            // only after loadError became non-null.
            Text(
                text = error ?: stringResource(R.string.webview_error_message),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(modifier = Modifier.size(16.dp))
            Button(onClick = onBack) {
                Text(stringResource(R.string.button_Go_Back))
            }
        }
    }
}

@Composable
private fun WebViewContainer(
    url: String,
    successUrls: List<String>,
    onSuccess: ((String) -> Unit)?,
    cancelUrls: List<String>,
    onCancel: ((String) -> Unit)?,
    errorUrls: List<String>,
    onError: ((String) -> Unit)?,
    isLoading: MutableState<Boolean>,
    loadError: MutableState<String?>
) {
    Box(modifier = Modifier
        .fillMaxSize()
    ) {
        // factory runs once per view instance, so the client keeps the keyword lists and callbacks
        // from that first call. Later changes to them do not reach it.
        AndroidView(
            factory = { context ->
                try {
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // The client receives the same MutableState objects that this screen
                        // reads, which is how WebView events drive the spinner and the error view.
                        webViewClient = ScreenWebViewClient(
                            successUrls = successUrls,
                            onSuccess = onSuccess,
                            cancelUrls = cancelUrls,
                            onCancel = onCancel,
                            errorUrls = errorUrls,
                            onError = onError,
                            loadingState = isLoading,
                            errorMessage = loadError
                        )
                        // Overview mode with a wide viewport fits wide pages to the screen width.
                        // Built-in zoom with hidden controls allows pinch zoom without on-screen
                        // buttons.
                        settings.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            loadWithOverviewMode = true
                            useWideViewPort = true
                            setSupportZoom(true)
                            builtInZoomControls = true
                            displayZoomControls = false
                        }
                        isVerticalScrollBarEnabled = true
                        isHorizontalScrollBarEnabled = true
                        isNestedScrollingEnabled = true
                    }
                } catch (e: Exception) {
                    // WebView could not be created; show the reason instead
                    TextView(context).apply {
                        // If WebView construction throws, a centered TextView shows the exception
                        // message instead. update skips this view because it is not a WebView, so
                        // no URL is loaded.
                        text = e.message
                        gravity = Gravity.CENTER
                        // setPadding takes raw pixels, not dp, so this spacing varies with screen
                        // density.
                        setPadding(32, 32, 32, 32)
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { view -> (view as? WebView)?.destroy() },
            update = { view ->
                if (view is WebView) {
                    try {
                        // Loading in update rather than in factory means a new url value is loaded
                        // into the existing WebView instead of recreating it.
                        view.loadUrl(url)
                    } catch (e: Exception) {
                        // Setting loadError here swaps this container for ErrorContent on the next
                        // recomposition.
                        loadError.value = "Failed to load URL $url: ${e.message}"
                    }
                }
            }
        )
        // The spinner is drawn after the AndroidView in the same Box, so it overlays the page. It
        // stays until the client sets loading to false on page finish or on a main-frame error.
        if (isLoading.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
