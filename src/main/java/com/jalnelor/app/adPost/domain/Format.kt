/*
 * Lists display patterns built from label, VALUE and SPACE tokens, and each constant's string is
 * identical to its own constant name.
 */
package com.jalnelor.app.adPost.domain

enum class Format(val string: String) {
    label("label"),
    labelBefore_SPACE_label("labelBefore_SPACE_label"),
    labelBefore_SPACE_VALUE("labelBefore_SPACE_VALUE"),
    labelBefore_SPACE_VALUE_SPACE_labelAfter("labelBefore_SPACE_VALUE_SPACE_labelAfter"),
    labelBefore_SPACE_VALUE_SPACE_label_IGNORE_NOT_MULTI_VALUES("labelBefore_SPACE_VALUE_SPACE_label_IGNORE_NOT_MULTI_VALUES"),
    VALUE_SPACE_label_IGNORE_NOT_MULTI_VALUES("VALUE_SPACE_label_IGNORE_NOT_MULTI_VALUES")

}
