/*
 * Declares an empty singleton object with no members.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.model

object BuyRequestLabel
