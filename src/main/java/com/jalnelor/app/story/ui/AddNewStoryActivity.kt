/*
 * Screen for creating a story: camera events swap fragments in the container, and an image that is
 * ready to send is copied to cache, compressed through StoryViewModel, then uploaded. The upload
 * status flow ends the process. An error closes the dialog opened by showDialog and shows a
 * message, while any non-null result closes it and opens MainActivity. An intro dialog is shown on
 * create unless the session flag hideDialog is set.
 */
package com.jalnelor.app.story.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.work.WorkManager
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ActivityAddNewStoryBinding
import com.jalnelor.app.main.MainActivity
import com.jalnelor.app.story.ui.viewmodels.StoryViewModel
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.extension.copyImageToCache
import com.jalnelor.common.presentation.camera.CameraViewModel
import com.jalnelor.common.presentation.camera.CaptureImageFragment
import com.jalnelor.common.presentation.camera.ImagePreviewFragment
import com.jalnelor.common.presentation.camera.state.CameraUiState
import com.jalnelor.common.presentation.photoEditor.PhotoEditorFragment
import com.jalnelor.common.utils.collectFlowWithActivity
import com.jalnelor.common.utils.collectStateFlowWithActivity
import com.jalnelor.common.utils.dismissActivityDialog
import com.jalnelor.common.utils.showAlerterMessage
import com.jalnelor.common.utils.showAlerterWithResId
import com.jalnelor.common.utils.showDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

@AndroidEntryPoint
class AddNewStoryActivity : Hilt_AddNewStoryActivity() {
    /**
     * Set in onCreate and cleared in onDestroy, so the view hierarchy is not held after the
     * activity is destroyed.
     */
    private var binding: ActivityAddNewStoryBinding? = null
    private val cameraViewModel: CameraViewModel by viewModels()
    private val storyViewModel: StoryViewModel by viewModels()

    @Inject
    lateinit var hjSession: HJSession
    lateinit var storyDialog: Dialog
    private lateinit var workManager: WorkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewStoryBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        observeViewModels()
        workManager = WorkManager.getInstance(this)

        // The intro dialog is built and shown only while hideDialog is false, so storyDialog may
        // stay uninitialized.
        if (!hjSession.getBoolean("hideDialog")) {
            storyDialog = this.createStoryDialog(hjSession)
            storyDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized check covers the case where onCreate skipped the dialog because
        // hideDialog was set.
        if (::storyDialog.isInitialized && storyDialog.isShowing) {
            storyDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the session's saved theme on every resume, but only when it differs, because
        // setting the default night mode can recreate activities.
        val savedNightMode = hjSession.savedTheme
        if (AppCompatDelegate.getDefaultNightMode() != savedNightMode) {
            AppCompatDelegate.setDefaultNightMode(savedNightMode)
        }
    }

    private fun observeViewModels() {
        // Both streams feed the handlers below: camera events change fragments and upload status
        // ends the screen.
        cameraViewModel.events.collectFlowWithActivity(this) { state ->
            handleCameraState(state)
        }

        collectStateFlowWithActivity(storyViewModel.uploadStatusFlow, this) { status ->
            handleStoryStatus(status)
        }
    }

    /**
     * Each camera event maps to a fragment in R.id.fragment_container, except that Idle does
     * nothing and onImageReadyToSend starts the upload path.
     */
    private fun handleCameraState(state: CameraUiState) {
        when (state) {
            is CameraUiState.Idle -> {}

            is CameraUiState.onTakeNewPhoto -> {
                showFragment(CaptureImageFragment())
            }

            is CameraUiState.onImageCaptured -> {
                val model = state.uri.toString()
                showFragment(ImagePreviewFragment.newInstance(model))
            }

            is CameraUiState.onPickPhoto -> {
                showFragment(PhotoEditorFragment.newInstance(state.uri))
            }

            is CameraUiState.onImageReadyToSend -> {
                try {
                    val newFile = copyImageToCache(state.uri, 0)
                    // A failed copy shows an error; only an existing file goes on to compression
                    // and upload.
                    newFile?.let {
                        if (it.exists()) {
                            // The cached file's absolute path is what compressImage receives.
                            val finalPath = File(it.path).absolutePath
                            loadStoryFile(finalPath)
                        } else {
                            this.showAlerterWithResId(R.string.operationFailed)
                        }
                    } ?: this.showAlerterWithResId(R.string.operationFailed)
                } catch (e: FileNotFoundException) {
                    // the image could not be read, so nothing is sent
                    this.showAlerterWithResId(R.string.operationFailed)
                }
            }

            is CameraUiState.onCancel -> {
                // Removal is committed only when an editor is attached in the container.
                val editor = supportFragmentManager.findFragmentById(R.id.fragment_container)
                if (editor is PhotoEditorFragment && editor.isAdded) {
                    supportFragmentManager.beginTransaction().remove(editor).commit()
                }
            }
        }
    }

    private fun handleStoryStatus(status: EmitUiStatus<*>) {
        // hasError is nullable, and only an explicit true counts as an error, so null takes the
        // success branch.
        if (status.hasError == true) {
            this.dismissActivityDialog()
            // The server message is preferred. When it is null or empty, the string resource in
            // message is used, or something_went_wrong if that is also null.
            val message = if (status.apiErrorMessage.isNullOrEmpty()) {
                getString(status.message ?: R.string.something_went_wrong)
            } else {
                status.apiErrorMessage
            }
            message?.let { this.showAlerterMessage(it) }
        } else {
            // Both true and false count as finished and navigate to main, and a null value leaves
            // the screen unchanged.
            val isUploaded = status.data as Boolean?
            if (isUploaded != null) {
                this.dismissActivityDialog()
                navigateToMain()
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        // replace removes whatever is in the container, and with no back stack entry Back does not
        // return to the earlier fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, null).commit()
    }

    /**
     * The dialog opens before compression starts, and each file the LiveData emits is passed on
     * for upload.
     */
    private fun loadStoryFile(finalPath: String) {
        showDialog()
        val liveImageCompressed = storyViewModel.compressImage(finalPath)
        liveImageCompressed.observe(this) { file ->
            uploadStoryFile(file)
        }
    }

    /**
     * A null file is ignored, and only an actual file reaches createUserStory.
     */
    private fun uploadStoryFile(file: File?) {
        file?.let {
            storyViewModel.createUserStory(it)
        }
    }

    /**
     * finish() removes this screen, so Back from MainActivity does not return to story creation.
     */
    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object
}
