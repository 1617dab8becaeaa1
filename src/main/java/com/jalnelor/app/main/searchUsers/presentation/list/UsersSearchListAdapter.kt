/*
 * Keeps its own list of search results and shows each as a row through UsersSearchViewHolder.
 * Every row gets the single click callback passed in, which receives the tapped SimpleUser.
 * setItems replaces the whole list and redraws every row.
 */
package com.jalnelor.app.main.searchUsers.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.UserSearchItemBinding
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser

internal class UsersSearchListAdapter(private val callback: (SimpleUser) -> Unit) :
    RecyclerView.Adapter<UsersSearchViewHolder>() {

    /**
     * setItems copies the given elements into this list, so later changes to the caller's list do
     * not reach the adapter until setItems is called again.
     */
    private val items = ArrayList<SimpleUser>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersSearchViewHolder {
        val binding = UserSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UsersSearchViewHolder(binding, callback, parent.context)
    }

    override fun onBindViewHolder(holder: UsersSearchViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<SimpleUser>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
