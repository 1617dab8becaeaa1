package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

/** Maps an index to the result of [transform] applied to the item at that index. */
class ListItemMapper : Function1<@ParameterName(name = "index") Int, @ParameterName(
    name = "item") Any?> {

    @JvmField
    var items: List<Any>? = null

    @JvmField
    var transform: Function1<Any?, Any?>? = null

    /**
     * Both items and transform must be set first, or the !! calls throw NullPointerException; an
     * out-of-range i also throws.
     */
    fun mapItemAt(i: Int): Any? {
        return transform!!.invoke(items!!.get(i))
    }

    override operator fun invoke(p1: Int): Any? {
        return mapItemAt(p1)
    }
}
