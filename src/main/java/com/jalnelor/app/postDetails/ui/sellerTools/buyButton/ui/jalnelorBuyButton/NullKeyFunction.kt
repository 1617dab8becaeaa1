package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

/** A function that always returns `null`. */
object NullKeyFunction : (Any?) -> Any? {
    /**
     * Ignores its argument, so every input yields the same null.
     */
    override fun invoke(p1: Any?): Any? = null
}
