package com.jalnelor.app.profile.settings

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.jalnelor.app.R

/**
 * Binding adapters of the account settings layouts (change username, change password).
 */
@BindingAdapter("onFocusChange")
fun onFocusChange(view: View, listener: View.OnFocusChangeListener?) {
    view.onFocusChangeListener = listener
}

@BindingAdapter("focusChangeListener")
fun bindFocusChangeListener(view: View, listener: View.OnFocusChangeListener?) {
    view.onFocusChangeListener = listener
}

/**
 * Marks the input row: an error tint while the field has an error text, none otherwise.
 */
@BindingAdapter("errorState")
fun bindErrorState(view: View, hasError: Boolean) {
    view.isActivated = hasError
    if (hasError) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.jalnelor_error) and 0x33FFFFFF)
    } else {
        view.background = null
    }
}

/**
 * The field label shows the error colour on an error, the primary colour while focused, and grey
 * otherwise.
 */
@BindingAdapter("hasError", "focused")
fun bindLabelState(view: TextView, hasError: Boolean, focused: Boolean) {
    val color = when {
        hasError -> R.color.jalnelor_error
        focused -> R.color.jalnelor_primary
        else -> R.color.jalnelor_gray
    }
    view.setTextColor(ContextCompat.getColor(view.context, color))
}
