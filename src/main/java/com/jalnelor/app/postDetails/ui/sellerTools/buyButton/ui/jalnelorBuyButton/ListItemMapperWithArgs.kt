package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

/** Maps an index to the result of [transform] applied to the item at that index. */
class ListItemMapperWithArgs(
  @JvmField val transform: Function1<Any?, Any?>,
  @JvmField val items: List<Any?>
) : Function1<Int, Any?> {

  /**
   * Throws IndexOutOfBoundsException when i is outside 0 until items.size.
   */
  fun mapItemAt(i: Int): Any? = transform(items[i])

  override operator fun invoke(p1: Int): Any? = mapItemAt(p1)
}
