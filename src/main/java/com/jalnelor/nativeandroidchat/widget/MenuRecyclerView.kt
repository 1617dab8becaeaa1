/*
 * A fixed-size grid of three columns backed by its own MenuAdapter, with MenuItemDecoration added
 * once at construction.
 */
package com.jalnelor.nativeandroidchat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.nativeandroidchat.presentation.messaging.menu.MenuAdapter
import unnamed.MenuItemDecoration

class MenuRecyclerView(context: Context, set: AttributeSet?) : RecyclerView(context, set) {

    private val spanCount = 3
    private val layoutManager = GridLayoutManager(context, spanCount)
    private val adapter = MenuAdapter()

    init {
        setHasFixedSize(true)
        setLayoutManager(layoutManager)
        setAdapter(adapter)
        this.addItemDecoration(MenuItemDecoration())
    }

    /**
     * The adapter is private, so callers set its item listener only through this method.
     */
    fun setItemListener(itemListener: MenuAdapter.MenuItemListener) {
        adapter.setItemListener(itemListener)
    }
}
