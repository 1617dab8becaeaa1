/*
 * The kind of media a SelectedMedia holds; SelectedMedia defaults to IMAGE.
 */
package com.jalnelor.common.presentation.photoEditor

enum class MediaTypes {
    IMAGE, VIDEO
}
