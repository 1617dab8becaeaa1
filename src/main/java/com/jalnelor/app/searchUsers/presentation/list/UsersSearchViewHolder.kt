/*
 * Binds one SimpleUser to a search row by setting the click callback and data-binding variables,
 * flushing them at once with executePendingBindings, and showing a letter avatar while Picasso
 * fetches the real one, circle-cropped, keeping the letter avatar if that fetch fails.
 */
package com.jalnelor.app.searchUsers.presentation.list

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jalnelor.app.MapPosts.CircleTransform
import com.jalnelor.app.databinding.UserSearchItemBinding
import com.jalnelor.app.profile.util.Util
import com.jalnelor.app.searchUsers.domain.models.SimpleUser
import com.squareup.picasso.Picasso

class UsersSearchViewHolder(
    private val binding: UserSearchItemBinding,
    private val callback: (SimpleUser) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    fun bind(user: SimpleUser) {
        binding.root.setOnClickListener { callback(user) }
        binding.user = user
        binding.numStars = getNumStarsAsString(user.rating?.numStars)

        loadAvatarInto(user.username, user.userId, binding.avatarView)

        binding.executePendingBindings()
    }

    private fun loadAvatarInto(username: String?, userId: Int, view: ImageView) {
        // A null or empty username gives an empty initial for the placeholder.
        val userInitial = username?.getOrNull(0)?.toString().orEmpty()
        val placeholder = Util.getDefaultProfileAvatar(view.context, userInitial)
        view.setImageBitmap(placeholder)

        // Then try to load the real avatar, with placeholder as error fallback
        val img_url = Util.getAvatarUrl(userId)
        val picasso = Picasso.get()
        picasso.load(img_url)
            .error(BitmapDrawable(view.resources, placeholder))
            .transform(CircleTransform())
            .into(view)
    }

    /**
     * Whole numbers drop the decimals and others keep two, so 4.0 gives "4" and 3.5 gives "3.50";
     * a null rating shows as "0".
     */
    fun getNumStarsAsString(numStars: Float?): String {
        return if(( numStars ?: 0F ) % 1.0 == 0.0) {
            ( numStars ?: 0F ).toInt().toString()
        } else {
            String.format("%.2f", numStars)
        }
    }
}
