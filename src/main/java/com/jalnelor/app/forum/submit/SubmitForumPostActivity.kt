/*
 * Sets up a toolbar whose navigation button closes the screen. It keeps the video Uri that the
 * launching intent carries and adds the fragment only on a first start.
 */
package com.jalnelor.app.forum.submit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.jalnelor.app.databinding.ForumSubmitActivityBinding
import com.jalnelor.common.data.prefs.HJSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts SubmitForumPostFragment, which shares this activity's SubmitForumPostViewModel. A video
 * sent to this activity under Intent.EXTRA_STREAM becomes the fragment's preselected video.
 */
@AndroidEntryPoint
class SubmitForumPostActivity : Hilt_SubmitForumPostActivity() {

    @Inject
    lateinit var session: HJSession

    var streamUri: Uri? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ForumSubmitActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // This runs on every creation, including a recreation, because the field is not kept in
        // the saved state. The value is null when the intent carries no stream extra.
        streamUri = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)

        // After a recreation the fragment manager restores the fragment by itself. Replacing it
        // again would put a second, fresh instance in its place and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, SubmitForumPostFragment())
                .commit()
        }
    }
}
