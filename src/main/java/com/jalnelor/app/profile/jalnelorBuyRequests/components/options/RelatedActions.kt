/*
 * Declares an empty holder object with no members in this package.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.options

object RelatedActions {

}
