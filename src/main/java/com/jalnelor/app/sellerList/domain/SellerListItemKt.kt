/*
 * Maps the generated seller list result into the domain SellerList, dropping null entries and
 * carrying over the paging flags.
 */
package com.jalnelor.app.sellerList.domain

import apollo.jalnelor.graphql.api.GetSellerListQuery

internal fun GetSellerListQuery.SellersList.toSellerList(): SellerList? {
    // A missing items list means there is no page to build, so null is returned instead of an
    // empty list.
    val listItems = items ?: return null
    val resultList = mutableListOf<SellerListItem>()
    listItems.forEach { item ->
        val sellerItem = item?.let {
            SellerListItem(
                userId = it.userId,
                username = it.username,
                handler = it.handler,
                aboutMe = it.aboutMe,
                contactRequestId = it.contactRequestId
            )
        }
        // Null entries are skipped, so a list [a, null, b] yields two items.
        sellerItem?.let {
            resultList.add(it)
        }
    }
    return SellerList(
        items = resultList,
        pageInfo = PageInfo(
            pageInfo?.hasNextPage, pageInfo?.hasPreviousPage
        )
    )
}
