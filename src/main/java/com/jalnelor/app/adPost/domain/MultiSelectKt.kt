/*
 * Turns one car-class query result into an unselected MultiSelect that is titled by its tag and
 * copies both locale strings.
 */
@file:JvmName("MultiSelectKt")

package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep
import apollo.jalnelor.graphql.meta.CarClassQuery

@Keep
fun CarClassQuery.GetCarClass.mapFromCarQuery(): MultiSelect<CarLocale> =
    MultiSelect(
        selected = false,
        title = tag,
        data = CarLocale(ar = locale.ar, en = locale.en),
    )
