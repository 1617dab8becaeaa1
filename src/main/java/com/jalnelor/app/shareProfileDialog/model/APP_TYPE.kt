/*
 * Eight fixed constants, DOWNLOAD through MORE, that set the type of each ShareApp.
 */
package com.jalnelor.app.shareProfileDialog.model

enum class APP_TYPE {
    DOWNLOAD,
    SNAP,
    INSTGRAM,
    WHATSAPP,
    FACEBOOK,
    MESSENGER,
    TWITTER,
    MORE
}
