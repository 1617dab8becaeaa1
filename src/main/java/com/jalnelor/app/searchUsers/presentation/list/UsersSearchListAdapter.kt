/*
 * Feeds a RecyclerView with SimpleUser rows: submitData replaces the whole private list and asks
 * for a full redraw, every holder gets the same click callback, and each bind reads the row at its
 * position from that list.
 */
package com.jalnelor.app.searchUsers.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalnelor.app.databinding.UserSearchItemBinding
import com.jalnelor.app.searchUsers.domain.models.SimpleUser

class UsersSearchListAdapter(
    val callback: (SimpleUser) -> Unit
): RecyclerView.Adapter<UsersSearchViewHolder>() {

    private val _list = mutableListOf<SimpleUser>()

    fun submitData(list: List<SimpleUser>) {
        _list.clear()
        _list.addAll(list)
        // Redraws every row, since no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersSearchViewHolder {
        val binding = UserSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UsersSearchViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: UsersSearchViewHolder, position: Int) {
        holder.bind(_list[position])
    }

    override fun getItemCount(): Int {
        return _list.count()
    }
}
