/*
 * Exposes one navigation target: the action_photo_edit destination, which carries no arguments.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.nativeandroidchat.R

class PhotoEditFragmentDirections {
    companion object {
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_photo_edit)
    }
}
