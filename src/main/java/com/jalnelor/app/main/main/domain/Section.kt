/*
 * Describes a parcelable section with English and Arabic names, an id, a mom_id, a type and an
 * optional list of nested sections. A fixed main section is also provided.
 */
package com.jalnelor.app.main.main.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Section(
    val name: String,
    val locale: Locale,
    val id: Int,
    val mom_id: Int,
    val type: String,
    val icon_id: String? = null,
    val children: List<Section>? = null,
) : Parcelable {
    companion object {
        val All_Id = 0

        /**
         * This section has id 0, mom_id -1 and an empty children list. Its name is the same as its
         * Arabic locale text.
         */
        val MainSection =
            Section(
                id = All_Id,
                name = "الرئيسية",
                locale =
                    Locale(
                        "All",
                        "الرئيسية",
                    ),
                mom_id = -1,
                type = "main",
                children = listOf(),
            )
    }
}
