/*
 * Builds argument-free navigation directions for four actions, and the private constructor leaves
 * the companion functions as the only entry point.
 */
package com.jalnelor.nativeandroidchat.presentation.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.nativeandroidchat.R

class MainChatFragmentDirections private constructor() {
  companion object {
    fun navigateToChat(): NavDirections = ActionOnlyNavDirections(R.id.c)

    fun navigateToNewChat(): NavDirections = ActionOnlyNavDirections(R.id.d)

    fun actionGlobalSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_global_search)

    fun actionGlobalNewChat(): NavDirections = ActionOnlyNavDirections(R.id.action_global_new_chat)
  }
}
