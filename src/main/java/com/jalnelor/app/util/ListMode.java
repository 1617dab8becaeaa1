package com.jalnelor.app.util;

/**
 * The two list modes, MODE_POSTS and MODE_FORUM.
 */
public enum ListMode {
    MODE_POSTS, MODE_FORUM
}
