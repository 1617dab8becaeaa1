/*
 * Shows the search results as rows of username and avatar. setUsers replaces the whole list and
 * redraws every row, and clearUsers empties it. Each bound row passes its own User to onItemClick
 * when tapped.
 */
package com.jalnelor.nativeandroidchat.presentation.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import com.jalnelor.nativeandroidchat.databinding.ItemUserBinding
import com.jalnelor.nativeandroidchat.domain.model.users.User

/**
 * The users found by the new-chat search; a tap on a row starts the chat with that user.
 */
class UsersAdapter(
    private val onItemClick: (User) -> Unit
) : RecyclerView.Adapter<UsersAdapter.UserViewHolder>() {

    private val users: MutableList<User> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setUsers(list: List<User>) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter.
        users.clear()
        users.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearUsers() {
        users.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun getItemCount(): Int = users.size

    inner class UserViewHolder(private val binding: ItemUserBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun bind(user: User) {
            binding.nameText.text = user.username
            // Coil's load runs on every bind, so a recycled row requests the new user's avatar in
            // place of the old one.
            binding.avatarImage.load(user.avatar)
            binding.rootView.setOnClickListener { onItemClick(user) }
        }
    }
}
