package com.jalnelor.app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Reads the ViewPager2 field mRecyclerView as its RecyclerView, then multiplies that view's Int
 * field mTouchSlop by scale; repeated calls compound, so scale 2 twice gives 4.
 */
fun ViewPager2.setFlingScale(scale: Int) {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    touchSlopField.set(recyclerView, touchSlop * scale)
}
