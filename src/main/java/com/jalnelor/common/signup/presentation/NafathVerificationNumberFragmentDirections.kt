/*
 * Describes the one navigation step from the verification-number screen to the confirmation result
 * screen, packing its three values into a Bundle under fixed keys. The private constructor leaves
 * the companion factory as the way to get a NavDirections for this step.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnelor.common.R

class NafathVerificationNumberFragmentDirections private constructor() {
    data class ActionNafathVerificationNumberFragmentToNafathConfirmationResultFragment(
                val nextAction: String,
        val passPhrase: String,
        val isVerified: Boolean
                ) : NavDirections {
                    override val actionId: Int = R.id.action_nafathVerificationNumberFragment_to_nafathConfirmationResultFragment
                    
                    /**
                     * Builds a fresh Bundle on every read. The receiving screen must look up these
                     * exact key strings, so renaming one breaks the handoff.
                     */
                    override val arguments: Bundle
                            get() {
                                val result = Bundle()
                                result.putString("nextAction", this.nextAction)
                                result.putString("passPhrase", this.passPhrase)
                                result.putBoolean("isVerified", this.isVerified)
                                return result
                            }
                }
    
    companion object {
            fun actionToNafathConfirmationResultFragment(nextAction: String, passPhrase: String, isVerified: Boolean): NavDirections = ActionNafathVerificationNumberFragmentToNafathConfirmationResultFragment(nextAction = nextAction, passPhrase = passPhrase, isVerified = isVerified)
            }
}
