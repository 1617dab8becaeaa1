package com.jalnelor.app.profile.reviews.component

/**
 * The actions of the review menu sheet.
 */
enum class MenuOption {
    REPLY,
    OBJECTION,
    DELETE,
}
