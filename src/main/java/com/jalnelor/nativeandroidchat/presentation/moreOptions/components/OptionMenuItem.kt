/*
 * Defines one entry of an options menu as an identifier from OptionMenuId plus a string resource
 * id for its label and a drawable resource id for its icon. The companion holds the fixed list of
 * seven entries, in order: camera, images, video, document, location, contact and IBAN.
 */
package com.jalnelor.nativeandroidchat.presentation.moreOptions.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalnelor.nativeandroidchat.R

/**
 * Being a data class, two entries are equal when all three fields match. The annotations let lint
 * check that name is a string resource and drawable is a drawable resource.
 */
data class OptionMenuItem(
    val menuId: OptionMenuId,
    @StringRes val name: Int,
    @DrawableRes val drawable: Int,
) {
    companion object {
        /**
         * This is a single mutable ArrayList in the companion, so anything that adds or removes
         * entries changes the menu for every reader.
         */
        val items = arrayListOf(
            OptionMenuItem(
                menuId = OptionMenuId.CAMERA,
                name = R.string.option_camera,
                drawable = R.drawable.ic_option_camera
            ),
            OptionMenuItem(
                menuId = OptionMenuId.IMAGES,
                name = R.string.option_images,
                drawable = R.drawable.ic_option_images
            ),
            OptionMenuItem(
                menuId = OptionMenuId.VIDEO,
                name = R.string.option_video,
                drawable = R.drawable.ic_option_video
            ),
            OptionMenuItem(
                menuId = OptionMenuId.DOCUMENT,
                name = R.string.option_document,
                drawable = R.drawable.ic_option_document
            ),
            OptionMenuItem(
                menuId = OptionMenuId.LOCATION,
                name = R.string.option_location,
                drawable = R.drawable.ic_option_location
            ),
            OptionMenuItem(
                menuId = OptionMenuId.CONTACT,
                name = R.string.option_contact,
                drawable = R.drawable.ic_option_contact
            ),
            OptionMenuItem(
                menuId = OptionMenuId.IBAN,
                name = R.string.option_iban,
                drawable = R.drawable.ic_option_iban
            )
        )
    }
}
