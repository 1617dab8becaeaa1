/*
 * Runs a story-creation screen in which camera events from CameraViewModel swap the fragment
 * container between capture, preview and photo editor screens. A captured file is handed to a
 * background WorkManager job, and the job's output path is passed to StoryViewModel. While that
 * job runs, processImage shows a progress dialog; the work observer dismisses it, or onStop
 * cancels it. processImage relies on workManger, which onCreate assigns.
 */
package com.jalnelor.app.story.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jalnelor.app.R
import com.jalnelor.app.main.MainActivity
import com.jalnelor.app.databinding.ActivityAddNewStoryBinding
import com.jalnelor.app.util.LocaleHelper
import com.jalnelor.app.util.LocaleWrapper
import com.jalnelor.common.data.prefs.HjPreference
import com.jalnelor.common.presentation.camera.CameraViewModel
import com.jalnelor.common.presentation.camera.CaptureImageFragment
import com.jalnelor.common.presentation.camera.ImagePreviewFragment
import com.jalnelor.common.presentation.camera.result.CameraResult
import com.jalnelor.common.presentation.camera.result.ImageUriResult
import com.jalnelor.common.presentation.photoEditor.PhotoEditorFragment
import android.app.ProgressDialog
import com.jalnelor.common.utils.collectWithLifecycle
import com.jalnelor.app.story.ui.viewmodels.StoryViewModel
import com.jalnelor.nativeandroidchat.workmanager.ProcessImageWorkManager
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import javax.inject.Inject

class AddNewStory : BaseActivity() {
    companion object {
    }

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var workManger: WorkManager
    private var binding: ActivityAddNewStoryBinding? = null
    private val photoEditorFragment = PhotoEditorFragment()

    @Inject
    lateinit var hjPreference: HjPreference

    /**
     * Built on first access. onStop reads it too, so it can be created even when no image was
     * processed.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }





    private fun processImage(imageUrl: String) {

        // The worker receives these keys as its input data.
        val data = Data.Builder()
        data.putString("file_path", imageUrl)
        data.putBoolean("source",true)
        val workRequest = OneTimeWorkRequest.Builder(ProcessImageWorkManager::class.java)
            .setConstraints(buildUploadConstraints())
            .setInputData(data.build())
            .build()

        // Every call gets a fresh random name, so REPLACE never meets an existing chain and each
        // capture runs as its own job. The same name is used below to observe exactly that job.
        val uuid =UUID.randomUUID().toString()
        workManger.enqueueUniqueWork(
            uuid,ExistingWorkPolicy.REPLACE, workRequest
        )
        // Stays visible until the job reaches a finished state, which can take a while because the
        // constraints delay the start.
        progressDialog.show()

        // The observer lives as long as this activity. Only a SUCCEEDED run that reports status
        // true with a non-null path updates the story image; any finished run closes the progress
        // dialog.
        workManger.getWorkInfosForUniqueWorkLiveData(uuid).observe(this){workStatus ->
            workStatus.forEach { status ->
                if(status.state.isFinished){
                    progressDialog.dismiss()
                    if(status.state==WorkInfo.State.SUCCEEDED){
                        val pathAfterCompression = status.outputData.getString("imageNewPath")
                        // Defaults to false when the key is absent, so output without it leaves
                        // the story image unchanged.
                        val status = status.outputData.getBoolean("status",false)
                        if(status && pathAfterCompression != null){
                            val imageFile = File(pathAfterCompression)
                            storyViewModel.setImageFile(imageFile)
                        }
                    }
                }
            }
        }


    }



    /**
     * No back stack entry is added, so Back leaves the activity rather than restoring the previous
     * fragment. commit() schedules the swap instead of running it immediately.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment,null).commit()
    }


    /**
     * The job waits until all three hold. For example, with no network it never starts, and the
     * progress dialog remains until onStop cancels it.
     */
    private fun buildUploadConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)
            .setRequiresBatteryNotLow(true)
            .build()
    }


    /**
     * Activity-scoped, so these instances survive configuration changes.
     */
    private val cameraViewModel by viewModels<CameraViewModel>()
    private val storyViewModel by viewModels<StoryViewModel>()

    private fun observeCameraResults() {
        cameraViewModel.cameraResults.collectWithLifecycle(this) { result ->
            when (result) {
                is ImageUriResult -> {
                    // Handle the Uri result
                    val imageUri = result.uri
                    // Shows the picked or captured Uri in a preview before any processing.
                    replaceFragment(ImagePreviewFragment.newInstance(imageUri.toString()))
                }

                is CameraResult.FileResult -> {

                    try {
                        val imageUrl = result.file.path
                        if (imageUrl != null) {
                            val imageFile = File(imageUrl)
                            // absolutePath resolves a relative path against the working directory,
                            // so the worker always gets a full path.
                            imageFile.absolutePath?.let { processImage(imageUrl = it) }
                        }
                    } catch (e: FileNotFoundException) {
                    }
                }


                is CameraResult.EditImageResult -> {
                    val imageUrl = result.uri
                    // Opens the editor on the given image.
                    replaceFragment(PhotoEditorFragment.newInstance(imageUrl))

                }

                is CameraResult.CaptureResult -> {
                    // A new capture fragment is created for each request, so no camera state
                    // carries over from an earlier one.
                    replaceFragment(CaptureImageFragment())
                }
            }

        }

        // to observe state

        storyViewModel.progressState.collectWithLifecycle(this, StoryStateObserver(this))
    }

    /**
     * The base context is wrapped before any resources load, so every string and layout resolves
     * in the stored language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase, LocaleHelper.getLanguage(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddNewStoryBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // the status and navigation bar colours below to take effect.
        window?.apply {

            // Let the window draw the system bar backgrounds
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            setStatusBarColor(ContextCompat.getColor(this@AddNewStory, android.R.color.black))
            setNavigationBarColor(ContextCompat.getColor(this@AddNewStory, android.R.color.black))
            // Keeps the display awake while this window is visible, so the camera screen does not
            // time out.
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)



        }


        observeCameraResults()
        workManger = WorkManager.getInstance(this)

        // The intro dialog is shown only while the stored flag is false.
        if (!hjPreference.getBoolean("hideDialog")) {
            StoryDialogs.show(this, hjPreference)
        }
    }


    override fun onStop() {
        super.onStop()
        if (progressDialog.isShowing) {
            // The background job keeps running after the dialog is cancelled. Because the observer
            // is bound to this activity's lifecycle, it receives the latest state when the
            // activity starts again.
            progressDialog.cancel()
        }
    }
}
