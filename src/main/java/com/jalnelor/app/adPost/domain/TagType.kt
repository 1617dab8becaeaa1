/*
 * Lists the post categories, with NO_VALUE as its own entry.
 */
package com.jalnelor.app.adPost.domain

enum class TagType {
    CAR,
    AQAR,
    OTHERS,
    JOBS,
    DEVICES,
    PERSONAL,
    SERVICES,
    NO_VALUE

}
