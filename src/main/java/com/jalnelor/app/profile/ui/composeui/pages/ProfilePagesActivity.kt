/*
 * Hosts a web form in a WebView for creating or editing a user's profile page, and turns the
 * form's outcome into an activity result. onCreate reads the launch extras set by createIntent or
 * createEditIntent, builds the page URL from them plus language and session query parameters, and
 * loads it. PageStatusWebViewClient reads a status query parameter from each history update:
 * success or abort finishes the activity, and failed shows a message chosen from the error
 * parameter. FileChooserWebChromeClient answers the page's file inputs with a gallery-or-camera
 * chooser, keeping the callback and photo path in activity fields until onActivityResult delivers
 * the pick.
 */
package com.jalnelor.app.profile.ui.composeui.pages

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalnelor.app.AppConfig
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ActivityProfilePagesBinding
import com.jalnelor.app.util.LocaleUtils
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.ViewUtils
import com.jalnelor.common.utils.backendUrl
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ProfilePagesActivity : Hilt_ProfilePagesActivity()
{
    @Inject
    lateinit var hjSession: HJSession

    /**
     * Set in onCreate before any other use and nulled in onDestroy.
     */
    private var binding: ActivityProfilePagesBinding? = null
    private var webView: WebView? = null
    /**
     * Chooses between the createpage and editpage URL paths.
     */
    private var isCreate = false
    /**
     * Stays empty if the activity starts without extras, in which case nothing is loaded.
     */
    private var pageUrl = ""
    /**
     * The root passed to backendUrl depends on AppConfig.isTesting; the encoded user handler is
     * appended to it.
     */
    private val baseUrl = backendUrl(if (AppConfig.isTesting) "https://next.marketplace.example/users/" else "https://beta.marketplace.example/users/")
    /**
     * Set by onShowFileChooser, then answered and cleared in onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * A "file:" URI string for the camera temp file, returned when the camera result carries no
     * intent.
     */
    private var cameraPhotoPath: String? = null

    /**
     * Creates an empty JPEG in the public Pictures directory, named from a timestamp prefix plus
     * the unique suffix that createTempFile adds; the caller catches the IOException.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File
    {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)
    {
        var result: Array<Uri>? = null;

        // Only request code 1, the code the chooser is started with, is handled here, and only
        // while a callback is pending; anything else goes to super.
        if ((requestCode == 1 && this.filePathCallback != null))
        {
            if( resultCode == RESULT_OK )
            {
                // A null intent is treated as a camera capture written to EXTRA_OUTPUT, so the
                // saved photo path is returned; otherwise the picker's data URI is returned.
                if (intent == null)
                {
                    if(cameraPhotoPath != null)
                    {
                        result = arrayOf(Uri.parse(cameraPhotoPath))
                    }
                }
                else
                {
                    intent.dataString?.let {
                        result = arrayOf(Uri.parse(it))
                    }
                }
            }

            // The callback is answered even on cancel, with null, so the page's file input is not
            // left waiting.
            this.filePathCallback!!.onReceiveValue(result);
            this.filePathCallback = null;
            return
        }

        super.onActivityResult(requestCode, resultCode, intent)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)
        binding = ActivityProfilePagesBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.backIcon?.setOnClickListener { onBackPressed() }
        // The page is a web form; its view fills the content frame.
        webView = WebView(this)
        binding?.contentFrame?.addView(webView)

        // Home-as-up is routed through onOptionsItemSelected to onBackPressed.
        setSupportActionBar( binding?.toolbar )

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Both clients are installed before loadUrl, so the first navigation is already observed;
        // JavaScript and DOM storage are enabled for the form.
        webView?.apply()
        {
            webViewClient = PageStatusWebViewClient()
            webChromeClient = FileChooserWebChromeClient()

            settings.javaScriptEnabled = true;
            settings.setGeolocationEnabled(true);
            settings.databaseEnabled = true
            settings.domStorageEnabled = true

        }

        val extras = intent?.extras

        if (extras == null)
        {
            return
        }

        isCreate = extras.getBoolean("is_create")
        val handler = extras.getString("user_handler")

        // Example: handler "a b" in create mode gives baseUrl + "a%20b/createpage"; in edit mode
        // with page_id "x" it gives baseUrl + "a%20b/editpage/x".
        pageUrl =
            if (isCreate)
            {
                //create page
                baseUrl + Uri.encode(handler) + "/createpage"
            }
            else
            {
                //edit page
                val pageId = extras.getString("page_id")
                baseUrl + Uri.encode(handler) + "/editpage/" + Uri.encode(pageId)
            }

        // Adds the language code, device=mobile, and the session's user agent and refresh token as
        // query parameters.
        pageUrl += "?lang=${LocaleUtils.languageCode()}&device=mobile&appUserAgent=${hjSession.userAgent}&appSession=${hjSession.refreshToken}"
        webView?.loadUrl(pageUrl)
    }

    /**
     * Destroys the WebView and drops the view references after super has run.
     */
    override fun onDestroy()
    {
        super.onDestroy()

        webView?.destroy()
        webView = null
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // The home button acts as back, and super's result is still returned.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each error string must match the page's "error" query parameter exactly. An unmatched value,
     * like CANNOT_FIND_PAGE, gets the common message.
     */
    enum class PageError(val error: String)
    {
        INVALID_CREATE_PAGE_INPUTS("INVALID_CREATE_PAGE_INPUTS"),
        BAD_USER_INPUT("BAD_USER_INPUT"),
        INVALID_EDIT_PAGE_INPUTS("INVALID_EDIT_PAGE_INPUTS"),
        DUPLICATE_PAGE_TITLE("DUPLICATE_PAGE_TITLE"),
        CANNOT_FIND_PAGE("CANNOT_FIND_PAGE")
    }

    /**
     * Lower-case constant names let valueOf match the "status" query text directly; unknown text
     * throws, and the exception is caught in the client.
     */
    enum class PageStatus(val status: String)
    {
        success("success"),
        failed("failed"),
        abort("abort")
    }

    inner class PageStatusWebViewClient: WebViewClient()
    {
        /**
         * The page reports its outcome through the query of each new history URL. For example,
         * "?status=failed&error=DUPLICATE_PAGE_TITLE" shows the duplicated-title message and keeps
         * the form open.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean)
        {
            super.doUpdateVisitedHistory(view, url, isReload)

            url?.let {
                val activity = this@ProfilePagesActivity

                val uri = Uri.parse(url)

                try
                {
                    val statusEnum = uri.getQueryParameter("status")
                    val errorEnum = uri.getQueryParameter("error")

                    statusEnum?.let {

                        // An unrecognised status throws IllegalArgumentException, which is caught
                        // below, so the page stays open.
                        val status = PageStatus.valueOf(it)

                        when (status)
                        {
                            PageStatus.success ->
                            {
                                // Reports RESULT_OK to the launching activity and closes.
                                activity.setResult(RESULT_OK)
                                activity.finish()
                            }

                            PageStatus.failed ->
                            {
                                // A failed status with no error parameter shows nothing.
                                if (!errorEnum.isNullOrEmpty())
                                {
                                    // Matches by the error field; a null match falls to the common
                                    // message.
                                    when(PageError.values().firstOrNull { it.error == errorEnum } )
                                    {
                                        PageError.DUPLICATE_PAGE_TITLE ->
                                        {
                                            val message = activity.getString(R.string.ac_profile_page_error_duplicated_title)
                                            ViewUtils.showMessage(activity,message)
                                        }

                                        PageError.INVALID_CREATE_PAGE_INPUTS, PageError.INVALID_EDIT_PAGE_INPUTS, PageError.BAD_USER_INPUT ->
                                        {
                                            val message = activity.getString(R.string.ac_profile_page_error_input_validation)
                                            ViewUtils.showMessage(activity,message)
                                        }

                                        else ->
                                        {
                                            val message = activity.getString(R.string.ac_profile_page_error_common)
                                            ViewUtils.showMessage(activity,message)
                                        }
                                    }
                                }
                            }

                            else ->
                            {
                                // Only abort reaches here; it reports RESULT_CANCELED and closes.
                                activity.setResult(RESULT_CANCELED)
                                activity.finish()
                            }
                        }
                    }

                }
                catch (e: java.lang.Exception)
                {
                    // Parse failures are only logged, and the activity keeps running.
                    e.printStackTrace()
                }
            }
        }
    }

    inner class FileChooserWebChromeClient : WebChromeClient()
    {
        /**
         * Returning true commits the activity to answering the callback later, in
         * onActivityResult.
         */
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            // Double check that we don't have any existing callbacks
            this@ProfilePagesActivity.filePathCallback?.onReceiveValue(null);
            // The new callback replaces the previous one, which the line above has already
            // answered with null.
            this@ProfilePagesActivity.filePathCallback = filePathCallback;

            var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // The camera is offered only when some app resolves ACTION_IMAGE_CAPTURE.
            if (takePictureIntent!!.resolveActivity(this@ProfilePagesActivity.packageManager) != null)
            {
                var photoFile: File? = null;

                try
                {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
                }
                catch (ex: IOException)
                {
                    // Error occurred while creating the File
                    Log.e("TAG", "Unable to create Image File", ex);
                }

                // Continue only if the File was successfully created
                if (photoFile != null)
                {
                    // The "file:" prefix makes Uri.parse in onActivityResult yield a file URI.
                    cameraPhotoPath = "file:" + photoFile.getAbsolutePath();

                    val photoURI = Uri.fromFile(photoFile);

                    // Tells the camera app to write the full image into the temp file.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                }
                else
                {
                    // If the file could not be created, no camera option is shown.
                    takePictureIntent = null;
                }
            }

            // The picker offers only openable image content.
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.type = "image/*";

            // The camera intent, when present, is listed beside the picker as an initial intent.
            val intentArray: Array<Intent> = takePictureIntent?.let {
                 arrayOf( it )
            } ?:  emptyArray<Intent>()

            val chooserIntent = Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            // Request code 1 must match the check in onActivityResult.
            this@ProfilePagesActivity.startActivityForResult(chooserIntent, 1);

            return true
        }
    }

    companion object
    {
        // Builds extras for create mode; no page_id is needed.
        fun createIntent(context: Context, username: String): Intent = ViewUtils.intentWithExtras(
            context,
            ProfilePagesActivity::class.java,
            "is_create" to true,
            "user_handler" to username
        )

        // The pageTitle argument is stored under "page_id" and encoded into the editpage path.
        fun createEditIntent(context: Context, username: String, pageTitle: String): Intent = ViewUtils.intentWithExtras(
            context,
            ProfilePagesActivity::class.java,
            "is_create" to false,
            "user_handler" to username,
            "page_id" to pageTitle
        )
    }
}
