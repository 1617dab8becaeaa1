package com.jalnelor.app.util;

/**
 * The list modes, MODE_POSTS, MODE_FORUM and MODE_MAP.
 */
public enum ListMode {
    MODE_POSTS, MODE_FORUM, MODE_MAP
}
