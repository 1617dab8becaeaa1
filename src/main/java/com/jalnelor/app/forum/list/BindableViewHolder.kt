/*
 * RecyclerView holder base whose bind does nothing unless subclasses override it.
 */
package com.jalnelor.app.forum.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(position: Int, item: T) { }
}
