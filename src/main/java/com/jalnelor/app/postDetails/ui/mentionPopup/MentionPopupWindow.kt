/*
 * Declares MentionPopupWindow as a class with no constructor parameters or members.
 */
package com.jalnelor.app.postDetails.ui.mentionPopup

class MentionPopupWindow
