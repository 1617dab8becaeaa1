/*
 * Exposes the search navigation action as NavDirections with no arguments, so callers can navigate
 * without building the action themselves.
 */
package com.jalnelor.nativeandroidchat.presentation.search

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.nativeandroidchat.R

@StabilityInferred(parameters = 0)
class SearchFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new ActionOnlyNavDirections that carries only R.id.action_search.
     */
    public fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_search)
  }
}
