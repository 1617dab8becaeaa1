/*
 * Replaces the view model's buyButton value with one built from the given status and url, tagged
 * with the MOJAZ store.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import com.jalnelor.app.fetchAds.domain.models.BuyButton

internal fun addMojazLinkStatus(vm: PostDetailsViewModel, status: String, url: String) {
    vm.buyButton.value = BuyButton(
        status,
        url,
        BuyButtonStoreNames.MOJAZ
    )
}
