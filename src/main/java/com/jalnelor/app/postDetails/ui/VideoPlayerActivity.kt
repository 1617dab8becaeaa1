/*
 * Plays the video whose path comes in the "videoUrl" intent extra, in a VideoView under a toolbar
 * with an up button. Media controls are attached only once the player reports it is prepared, and
 * then they are kept visible. Without the extra, the screen shows only the toolbar.
 */
package com.jalnelor.app.postDetails.ui

import android.os.Bundle
import android.view.MenuItem
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.app.databinding.ActivityVideoPlayerBinding
import com.jalnelor.common.utils.Analytics

class VideoPlayerActivity : AppCompatActivity() {
    private var mediaController: MediaController? = null

    private  var binding: ActivityVideoPlayerBinding? = null

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val toolbar = binding!!.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The return leaves the toolbar set up but never loads a video.
        val videoUrl = intent.extras?.getString("videoUrl") ?: return
        mediaController = MediaController(this)

        val videoView = binding?.videoView
        videoView?.let { pv ->
            pv.setVideoPath(videoUrl)
            // The controller is attached and anchored only inside this callback. Before the video
            // is prepared, no controls exist.
            pv.setOnPreparedListener { mp ->
                mediaController?.show()
                pv.start()
                // keep the controls on screen while the video plays
                mediaController?.show(99999999)
                // Logged each time the player becomes prepared.
                Analytics.trackEvent(this, "play_video")
                pv.setMediaController(mediaController)
                mediaController?.setAnchorView(binding?.root)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The references are released so the destroyed activity holds no views or controller.
        binding?.unbind()
        binding = null
        mediaController = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow follows the same path as the back button. The result of super is still
        // returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Errors from hiding the controls while pausing are recorded in Crashlytics instead of
            // crashing.
            mediaController?.hide()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object
}
