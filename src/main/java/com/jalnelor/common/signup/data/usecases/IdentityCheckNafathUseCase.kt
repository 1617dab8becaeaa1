/*
 * Starts a Nafath identity check by handing the passphrase to the repository's
 * initiateNafathService with the IDENTITY_CHECK service case.
 */
package com.jalnelor.common.signup.data.usecases

import apollo.jalnelor.graphql.signup.type.nafathServiceCase

import com.jalnelor.common.signup.domain.repository.SignUpRepo

class IdentityCheckNafathUseCase(private val signUpRepo: SignUpRepo) {

    suspend fun checkIdentity(passphrase: String) = signUpRepo.initiateNafathService(
        passphrase, nafathServiceCase.IDENTITY_CHECK
    )
}
