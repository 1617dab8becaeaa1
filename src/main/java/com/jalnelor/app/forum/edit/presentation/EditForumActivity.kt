/*
 * Seeds the view model's title, body and media list from the post in the intent, on first creation
 * only, so edits held by the view model survive recreation. The text fields write back into the
 * view model, and the image list is a flow derived from mediaUris. The submit button is enabled
 * only while there are no title or body violations and no request is running. submit builds an
 * EditForumPost from view model state and observes editPost until a final status arrives.
 */
package com.jalnelor.app.forum.edit.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ActivityEditForumBinding
import com.jalnelor.app.forum.edit.EditForumImagesAdapter
import com.jalnelor.app.forum.edit.EditForumPostViewModel
import com.jalnelor.app.forum.edit.domain.EditForumPost
import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.app.forum.submit.ImagePickerContract
import com.jalnelor.app.forum.submit.MediaType
import com.jalnelor.app.forum.submit.MediaUri
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Edits a forum post's title, body and images. Started by ForumPostDetailsActivity with the post
 * under "forum_post"; on success it returns RESULT_OK with the post id, so the details screen
 * fetches the post again.
 */
@AndroidEntryPoint
class EditForumActivity : Hilt_EditForumActivity() {

    private var binding: ActivityEditForumBinding? = null
    private val viewModel: EditForumPostViewModel by viewModels()
    private var post: ForumPost? = null
    /**
     * Shared between the violations collector and the busy observer, so finishing a request does
     * not re-enable the button while title or body violations remain.
     */
    private var hasTextViolations = false

    /**
     * A cancelled pick gives null and leaves the list as it is; picked images are appended without
     * removing duplicates.
     */
    private val pickImages = registerForActivityResult(ImagePickerContract(this)) { uris ->
        uris?.let {
            viewModel.mediaUris.value =
                viewModel.mediaUris.value + it.map { uri -> MediaUri(uri, MediaType.IMAGE) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_forum)
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding?.toolbar?.setNavigationOnClickListener { finish() }

        val post = IntentCompat.getParcelableExtra(intent, EXTRA_FORUM_POST, ForumPost::class.java)
        // A post without an id cannot be edited, so the screen closes; return stops the rest of
        // onCreate from running after finish.
        if (post?.id == null) {
            finish()
            return
        }
        this.post = post
        binding?.setForumPost(post)

        // On recreation the view model already holds the user's edits, and seeding again would
        // overwrite them.
        if (savedInstanceState == null) {
            viewModel.title.value = post.title
            viewModel.body.value = post.bodyText
            viewModel.mediaUris.value =
                post.imagesList.orEmpty().filterNotNull().map { MediaUri(Uri.parse(it), MediaType.IMAGE) }
            // Videos are requested only when hjSession has an access token.
            hjSession.accessToken?.let { token ->
                viewModel.loadPostVideos(post.id, token, hjSession.userAgent)
            }
        }

        // The text is set before the listeners are attached, so filling the fields does not write
        // back into the view model.
        binding?.editTextL?.setText(viewModel.title.value)
        binding?.socialEditText?.setText(viewModel.body.value)
        binding?.editTextL?.doAfterTextChanged { viewModel.title.value = it?.toString() }
        binding?.socialEditText?.doAfterTextChanged { viewModel.body.value = it?.toString() }

        setupImages()

        lifecycleScope.launch {
            viewModel.violations.collect { violations ->
                // Tags are kept as they were, so only the title and body can be short.
                val textViolations = violations.filterNot {
                    it is com.jalnelor.app.forum.submit.models.SubmitForumPost.Violation.NoTagsSelected
                }
                hasTextViolations = textViolations.isNotEmpty()
                // For example, one title violation disables the button and dims it to 0.7.
                binding?.buttonQ?.isEnabled = textViolations.isEmpty()
                binding?.buttonQ?.alpha = if (textViolations.isEmpty()) 1f else 0.7f
            }
        }
        viewModel.busy.observe(this) { busy ->
            binding?.progressIndicator?.visibility = if (busy) View.VISIBLE else View.GONE
            // When busy turns false, the button is re-enabled only if the last violations check
            // found no title or body problem.
            binding?.buttonQ?.isEnabled = !busy && !hasTextViolations
        }
        binding?.buttonQ?.setOnClickListener { submit() }
    }

    private fun setupImages() {
        // Only IMAGE entries, as plain uris; Eagerly starts sharing at once, with an empty list
        // until mediaUris emits.
        val images = viewModel.mediaUris
            .map { list -> list.filter { it.type == MediaType.IMAGE }.map { it.uri } }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, emptyList())
        // Removal drops every entry with that uri, whatever its type, so an image picked twice
        // disappears in one go.
        val adapter = EditForumImagesAdapter(
            images,
            onAddImagesClicked = { pickImages.launch(Unit) },
            onImageRemoved = { uri ->
                viewModel.mediaUris.value = viewModel.mediaUris.value.filterNot { it.uri == uri }
            }
        )
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerView?.adapter = adapter
        adapter.collectItems(this)
    }

    private fun submit() {
        // Without a post or an id there is nothing to send, and the click does nothing.
        val post = post ?: return
        val postId = post.id ?: return
        // Only the first VIDEO entry is sent; videoUrl is null when there is none.
        val video = viewModel.mediaUris.value.firstOrNull { it.type == MediaType.VIDEO }?.uri
        // Title and body are trimmed, and null becomes an empty string; tags are sent as they
        // were, with null entries dropped.
        val edit = EditForumPost(
            id = postId,
            title = viewModel.title.value?.trim().orEmpty(),
            body = viewModel.body.value?.trim().orEmpty(),
            tags = post.tags.orEmpty().filterNotNull(),
            images = viewModel.mediaUris.value
                .filter { it.type == MediaType.IMAGE }
                .map { it.uri.toString() },
            videoUrl = video?.toString(),
            location = null,
        )
        // busy true disables the button through its observer, so a second tap cannot start another
        // request.
        viewModel.busy.value = true
        viewModel.editPost(edit).observe(this) { status ->
            if (status.isLoading) return@observe
            // Loading statuses returned just above, so busy stays true until a final status
            // arrives here.
            viewModel.busy.value = false
            val rsm = status.data
            // Failure covers hasError true and any status other than true, including missing data;
            // the message falls back from notValidReason to apiErrorMessage to general_error.
            if (status.hasError == true || rsm?.status != true) {
                val message = rsm?.notValidReason ?: status.apiErrorMessage
                    ?: getString(R.string.general_error)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                return@observe
            }
            val data = Intent().apply {
                putExtra(EXTRA_FORUM_POST_ID, postId)
            }
            // Only success returns RESULT_OK with the id; a failure keeps the screen open for
            // another try.
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the destroyed view tree is not held; later callbacks go through binding?. and
        // do nothing.
        binding = null
    }

    private companion object {
        // The keys ForumPostDetailsActivity sends and reads back.
        const val EXTRA_FORUM_POST = "forum_post"
        /**
         * The key under which the edited post id is returned.
         */
        const val EXTRA_FORUM_POST_ID = "FORUM_POST_ID"
    }
}
