/*
 * Builds the navigation action from the username step to the password step and packs code, token
 * and username into a Bundle under string keys.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnelor.common.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class CreateUsernameFragmentDirections private constructor() {
  data class ActionCreateUsernameFragmentToCreatePasswordFragment(
    public val code: String,
    public val token: String,
    public val username: String
  ) : NavDirections {
    public override val actionId: Int = R.id.e

    /**
     * A new Bundle is built on each access, so changing one does not affect the action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("token", this.token)
        result.putString("username", this.username)
        return result
      }
  }

  public companion object {
    public fun toPasswordAction(
      code: String,
      token: String,
      username: String
    ): NavDirections = ActionCreateUsernameFragmentToCreatePasswordFragment(code, token, username)
  }
}
