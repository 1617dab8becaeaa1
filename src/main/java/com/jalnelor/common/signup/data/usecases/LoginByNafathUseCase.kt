/*
 * Starts a Nafath login by handing the passphrase to the repository's initiateNafathService with
 * the LOGIN service case.
 */
package com.jalnelor.common.signup.data.usecases

import apollo.jalnelor.graphql.signup.type.nafathServiceCase

import com.jalnelor.common.signup.domain.repository.SignUpRepo

class LoginByNafathUseCase(private val signUpRepo: SignUpRepo) {

    suspend fun login(passphrase: String) = signUpRepo.initiateNafathService(
        passphrase, nafathServiceCase.LOGIN
    )
}
