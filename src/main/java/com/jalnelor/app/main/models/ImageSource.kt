/*
 * Marks whether a section image comes from a URL or a drawable.
 */
package com.jalnelor.app.main.models

enum class ImageSource {
    URL,
    Drawable
}
