/*
 * Lets data-binding layouts set a text view's compound drawable tint from one color int, wrapped
 * as a single-state color list.
 */
package com.jalnelor.app.forum.list

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

@BindingAdapter("compoundDrawableTint")
fun AppCompatTextView.setCompoundDrawableTint(@ColorInt color: Int) {
    compoundDrawableTintList = ColorStateList.valueOf(color)
}
