/*
 * Lists the two kinds of followed keyword, parsed from "tag" and "search".
 */
package com.jalnelor.app.follows.following.keywords.models

enum class KeywordType {
    TAG,
    SEARCH
}
