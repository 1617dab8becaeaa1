@file:JvmName("InitiateNafathServiceKt")

package com.jalnelor.common.signup.domain.repository.model

import apollo.jalnelor.graphql.signup.InitiateNafathServiceMutation

// Maps the GraphQL mutation result to the domain model.
fun InitiateNafathServiceMutation.InitiateNafathService.Mapper(): InitiateNafathService {
    // Fields are copied one-to-one; none is renamed, converted or defaulted.
    return InitiateNafathService(
        passphrase = this.passphrase,
        nextStep = this.nextStep,
        displaySelectionNumber = this.displaySelectionNumber
    )
}
