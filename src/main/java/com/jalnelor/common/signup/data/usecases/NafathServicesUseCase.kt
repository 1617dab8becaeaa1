/*
 * Bundles the Nafath login and identity-check use cases into one value.
 */
package com.jalnelor.common.signup.data.usecases

data class NafathServicesUseCase(
    val loginByNafath: LoginByNafathUseCase,
    val identityCheckNafath: IdentityCheckNafathUseCase
)
