package com.jalnelor.app.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

/**
 * The profile screen of one user, the signed-in user's own or another's. The user comes from the
 * extras: EXTRAS_USERNAME_KEY and EXTRAS_USER_ID_KEY (an Int), EXTRA_SOURCE names the screen that
 * opened it.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    var username: String? = null
    var userId: Int? = null
    var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readExtras(intent.extras)
    }

    private fun readExtras(extras: Bundle?) {
        username = extras?.getString(EXTRAS_USERNAME_KEY)
        // The id is put as an Int by most callers and as a Serializable Int by the post screens.
        userId = (extras?.get(EXTRAS_USER_ID_KEY) as? Number)?.toInt()
        source = extras?.getString(EXTRA_SOURCE)
    }

    companion object {
        val EXTRAS_USERNAME_KEY = "username"
        val EXTRAS_USER_ID_KEY = "userId"
        val EXTRA_SOURCE = "source"
        val EXTRAS_OPEN_SETTINGS = "open_settings"
        val EXTRAS_NEW_POST_ID = "new_post_id"
        val EXTRAS_NEW_POST_TAGS = "new_post_tags"

        /**
         * The extras that open the profile of [username] / [userId]; null when neither is given.
         */
        fun createArguments(username: String?, userId: Int?, source: String?): Bundle? {
            if (username.isNullOrEmpty() && userId == null) return null
            return bundleOf(
                EXTRAS_USERNAME_KEY to username,
                EXTRAS_USER_ID_KEY to userId,
                EXTRA_SOURCE to source
            )
        }

        /**
         * Opens the poster's own profile after a new post [postId] with [tags] was submitted.
         */
        fun start(context: Context, username: String?, userId: Int, postId: Int, tags: String) {
            val intent = Intent(context, ProfileActivity::class.java)
            createArguments(username, userId, "new_post")?.let { intent.putExtras(it) }
            intent.putExtra(EXTRAS_NEW_POST_ID, postId)
            intent.putExtra(EXTRAS_NEW_POST_TAGS, tags)
            context.startActivity(intent)
        }
    }
}
