/*
 * Base holder whose bind does nothing unless a subclass overrides it; model may be null.
 */
package com.jalnelor.app.follows.follower.users

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(position: Int, model: T?) {

    }
}
