/*
 * Shows a web page in a WebView created at runtime, building its URL from the "url" and
 * "customParams" extras plus language, device and user-agent query parameters, and adding the
 * session refresh token only when the host is the base host or one of its subdomains. A
 * WebChromeClient carries page requests into the app: geolocation prompts go through
 * LocationPermissionHandler, and file inputs open a gallery-or-camera picker. The picker's result
 * comes back through the Activity Result launchers and is passed to the single stored
 * filePathCallback. A WebViewClient swaps a loading view and the web frame as pages start and
 * finish, and closes the screen with RESULT_OK when a visited URL carries certain query values.
 * Back presses and the up button step back through page history before finishing the task.
 */
package com.jalnelor.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.garvito.TakePictureWithUriReturnContract
import com.garvito.showImagePickerDialog
import com.jalnelor.app.databinding.ActivityWebViewBinding
import com.jalnelor.app.fetchAds.listeners.OnLocationRequested
import com.jalnelor.app.locationProvider.LocationPermissionHandler
import com.jalnelor.app.mapProvider.models.MapLocation
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.jalnelorAlertDialog.showInActivity
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.baseUrl
import com.jalnelor.common.utils.cameraStoragePermissions
import com.jalnelor.common.utils.hasPermissions
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setupEdgeToEdge
import com.jalnelor.common.utils.showErrorAlert
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.utils.createImageFile
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var hjSession: HJSession
    /**
     * Both are nullable and cleared in onDestroy, so every access goes through safe calls.
     */
    private var binding: ActivityWebViewBinding? = null
    private var webView: WebView? = null

    /**
     * Pending answer for the page's file input. Each path that answers it sets it back to null, so
     * each request is answered once, and onShowFileChooser answers any leftover one with null
     * before storing a new one.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>>? = null

    companion object {
        val TAG: String = WebViewActivity::class.java.simpleName

        /**
         * Builds the extras that onCreate reads back. customParams must map String keys to String
         * values, because onCreate casts both when it appends them to the URL.
         */
        fun createArguments(url: String, params: HashMap<*, *>? = null): Bundle =
            bundleOf(
                "url" to url,
                "customParams" to params
            )
    }

    /**
     * The up button takes the same path as system back, so it also walks the page history first.
     */
    override fun onSupportNavigateUp(): Boolean {
        goBack()
        return true
    }

    /**
     * The launchers are registered as property initializers, so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleGalleryResult(result)
        }

    private val takePictureLauncher =
        registerForActivityResult(TakePictureWithUriReturnContract()) { (success, uri) ->
            deliverFileChooserResult(success, uri)
        }

    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map.isNotEmpty()) {
                map.forEach {
                    if (!it.value) {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                        // The first denied entry answers the chooser with null and shows one
                        // alert. The message checks CAMERA first, then READ_EXTERNAL_STORAGE, and
                        // otherwise falls back to the write message. For example, CAMERA granted
                        // with READ_EXTERNAL_STORAGE denied shows
                        // permission_read_external_failure.
                        val errorMessage = when {
                            map[Manifest.permission.CAMERA] == false -> R.string.camera_permission_failure

                            map[Manifest.permission.READ_EXTERNAL_STORAGE] == false ->
                                R.string.permission_read_external_failure

                            else -> R.string.write_external_permission_failure
                        }
                        showErrorAlert(errorMessage)
                        // This returns from the whole result lambda, not just forEach, so the
                        // camera is never launched after a denial.
                        return@registerForActivityResult
                    }
                }
            }

            // Reached when every permission was granted, or when the result map is empty. An empty
            // map launches no camera and answers the chooser with null.
            if (map.isNotEmpty()) launchCamera() else deliverFileChooserResult(false, null)
        }

    /**
     * On success the chooser gets a one-element array holding uri. Otherwise it gets null, which
     * the page sees as a cancelled pick. The callback is cleared in both cases.
     */
    private fun deliverFileChooserResult(success: Boolean, uri: Uri?) {
        if (success) {
            filePathCallback?.onReceiveValue(arrayOf(uri))
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
    }

    private fun handleGalleryResult(result: ActivityResult) {
        // Copied to a local so it can be smart-cast. If the pick was not RESULT_OK, the chooser
        // is answered with null.
        val fileChooserCallback = filePathCallback
        // On RESULT_OK the content Uri from the result intent goes to the page. A result intent
        // without a Uri answers null instead.
        if (result.resultCode == RESULT_OK && fileChooserCallback != null) {
            val data = result.data?.data
            if (data != null) {
                fileChooserCallback.onReceiveValue(arrayOf(data))
            } else {
                fileChooserCallback.onReceiveValue(null)
            }
            filePathCallback = null
        } else {
            deliverFileChooserResult(false, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setSupportActionBar(binding?.videoView1)
        this.setupEdgeToEdge()

        supportActionBar?.also {
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }

        var url = intent.extras?.getString("url")
        // Android 13 (TIRAMISU) added the class-typed getSerializable. Older releases use the
        // untyped call with a safe cast, so a value of any other type becomes null.
        var customParams: HashMap<*, *>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getSerializable(
                    "customParams",
                    HashMap::class.java
                )
            } else {
                intent.extras?.getSerializable("customParams") as? HashMap<*, *>
            }

        val language = LanguageConfig.language

        // Append the custom params, language and session info as query parameters
        if (url != null) {
            if (customParams != null) {
                // Example: url "page" with customParams {a="1 2"} gives "page?&a=1%202&", then
                // "page?&a=1%202&lang=<language>&device=mobile&appUserAgent=…". Without params it
                // gives "page?lang=<language>&…".
                var tempUrl = "$url?"

                customParams.entries.forEach {
                    // Both the key and the value are cast to String, so an entry of any other type
                    // throws ClassCastException here.
                    tempUrl += "&" + Uri.encode(it.key as String) + "=" + Uri.encode(it.value as String)
                }

                url = "$tempUrl&"
            } else {
                url += "?"
            }

            url += "lang=$language"
            url += "&device=mobile"
            url += "&appUserAgent=${Uri.encode(hjSession.userAgent)}"
            // The refresh token is only appended when the target host matches the base host, as
            // checked by isAppHost.
            if (isAppHost(url)) {
                url += "&appSession=${hjSession.refreshToken}"
            }
        }

        // When creation fails, createWebView has already shown the retry dialog. None of the setup
        // below runs, so no page loads and no back callback is added.
        if (createWebView(url)) {
            webView?.webChromeClient = ChromeClient()

            try {
                binding?.imageView?.setImageResource(R.drawable.nav_camera)
            } catch (e: Exception) {
                e.reportException()
            }

            val settings = webView?.settings
            // JavaScript, geolocation and DOM/database storage are enabled before loadUrl so the
            // first page already has them.
            settings?.javaScriptEnabled = true
            settings?.setGeolocationEnabled(true)
            settings?.databaseEnabled = true
            settings?.domStorageEnabled = true

            webView?.webViewClient = WebClient()
            // Falls back to baseUrl when no "url" extra was given.
            webView?.loadUrl(url ?: baseUrl)

            // The callback is tied to this activity's lifecycle, so it stops receiving back events
            // once the activity is destroyed.
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        goBack()
                    }
                })

            binding?.let { applyWindowInsets(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // destroy releases the WebView's resources once the activity is gone.
        webView?.destroy()
        webView = null

        binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 2 launches the camera when its first result is granted. Every other code is
        // handed to LocationPermissionHandler, which shares this callback.
        if (requestCode == 2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            }
        } else {
            LocationPermissionHandler.getInstance()
                .onPermissionResult(this, requestCode, permissions, grantResults)
        }
    }

    /**
     * Matching ignores case. With base host "b.c", the hosts "b.c" and "a.b.c" match, but "ab.c"
     * does not, because the suffix must include the dot. A URL without a host never matches.
     */
    private fun isAppHost(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        val baseHost = Uri.parse(baseUrl).host ?: return false
        return host.equals(baseHost, true) || host.endsWith(".$baseHost", true)
    }

    /**
     * Returns true once the WebView fills frameLayout. On any exception it reports it, shows the
     * retry dialog for url and returns false. Both branches of the when show the same dialog.
     */
    private fun createWebView(url: String?): Boolean {
        try {
            webView = WebView(this).also {
                it.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }

            binding?.frameLayout?.addView(webView)
            return true
        } catch (e: Exception) {
            e.reportException()
            e.printStackTrace()

            when {
                e.message?.contains("WebView") == true -> {
                    showLoadErrorDialog(url)
                }

                else -> {
                    showLoadErrorDialog(url)
                }
            }

            return false
        }
    }

    /**
     * The camera writes into a content Uri that FileProvider serves for the created image file,
     * under the authority packageName plus ".provider".
     */
    private fun launchCamera() {
        val photoFile = createImageFile()
        val photoURI: Uri? = photoFile?.let {
            FileProvider.getUriForFile(
                this,
                "${packageName}.provider", it
            )
        }

        // If no image file could be created, no camera is launched and the chooser callback is
        // answered with null.
        if(photoURI != null){
            // takePictureLauncher passes both the success flag and this same Uri to
            // deliverFileChooserResult, so the page receives the file the camera wrote.
            takePictureLauncher.launch(photoURI)
        } else {
            deliverFileChooserResult(false, null)
        }
    }

    private fun launchGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        galleryLauncher.launch(intent)
    }

    /**
     * Walks back through page history first. With no history left, it returns RESULT_OK and
     * removes the task rather than only finishing.
     */
    private fun goBack() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            setResult(RESULT_OK)
            finishAndRemoveTask()
        }
    }

    private fun applyWindowInsets(binding: ActivityWebViewBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        HjWindowInsetsHelper.installMarginListener(binding.frameLayout)
    }

    private fun showLoadErrorDialog(url: String?) {
        // The dialog cannot be dismissed and has no cancel button. Its action tries to open url in
        // another app via ACTION_VIEW, and if that throws, it reports the exception and shows a
        // toast.
        showInActivity(
            getString(R.string.app_name),
            getString(R.string.universal_alert_error_msg),
            getString(R.string.universal_alert_btn_try_again),
            showCancel = false,
            cancelable = false,
            action = {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.reportException()
                    Toast.makeText(this, R.string.app_name, Toast.LENGTH_SHORT)
                        .show()
                }
            },
            cancel = {
                finish()
            }
        )
    }

    inner class ChromeClient: WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?,
        ) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)

            // The page's origin is allowed only after the app's own location flow ends with a
            // selected location. Errors and cancellation deny it. The second false keeps WebView
            // from remembering the decision, so later requests prompt again.
            LocationPermissionHandler.getInstance().requestLocation(this@WebViewActivity,
                object : OnLocationRequested {
                    override fun onLocationError() {
                        callback?.invoke(origin, false, false);
                    }

                    override fun onLocationCancelled() {
                        callback?.invoke(origin, false, false)
                    }

                    override fun onLocationSelected(location: MapLocation) {
                        callback?.invoke(origin, true, false);
                    }
                })
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri?>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Answers any earlier request still pending with null before the new callback replaces
            // it.
            this@WebViewActivity.filePathCallback?.onReceiveValue(null)
            this@WebViewActivity.filePathCallback = filePathCallback

            this@WebViewActivity.showImagePickerDialog(
                onGalleryClick = {
                    launchGallery()
                },
                onCameraClick = {
                    if (this@WebViewActivity.hasPermissions(cameraStoragePermissions)) {
                        launchCamera()
                    } else {
                        permissionsLauncher.launch(cameraStoragePermissions)
                    }
                }
            )

            // Returning true tells WebView that the app owns this request and will answer the
            // callback later.
            return true
        }
    }

    inner class WebClient: WebViewClient() {

        /**
         * The web frame is only shown after a page finishes. onPageStarted hides it again and
         * shows videoView on each new navigation.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            binding?.videoView?.setViewGone()
            binding?.frameLayout?.showView()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            binding?.videoView?.showView()
            binding?.frameLayout?.setViewGone()
        }

        /**
         * Each visited URL is checked for closing markers, compared ignoring case. A "status=back"
         * or "message=CAMPAIGN_CREATED" query parameter finishes the screen with RESULT_OK, for
         * example "…?status=BACK".
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)

            try {
                val parsedUri = Uri.parse(url)
                val status = parsedUri.getQueryParameter("status")
                val message = parsedUri.getQueryParameter("message")

                if (status?.equals("back", true) == true || message?.equals("CAMPAIGN_CREATED", true) == true) {
                    setResult(RESULT_OK)
                    finish()
                }
            } catch (e: Exception) {
                // A parse failure only prints the stack trace, so navigation continues without
                // closing.
                e.printStackTrace()
            }
        }
    }
}
