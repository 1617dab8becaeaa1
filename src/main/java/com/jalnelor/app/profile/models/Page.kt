/*
 * Parcelable profile page with a fixed id and order, and an editable title and content.
 */
package com.jalnelor.app.profile.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Page(val id: String, var title: String, var content: String, val order: Int): Parcelable {
    companion object
}
