package com.jalnelor.app.util

/**
 * Ids of the posts opened in this process, newest last, at most [MAX_SIZE].
 */
object RecentlyViewed {
    private const val MAX_SIZE = 50
    private val ids = LinkedHashSet<Int>()

    @Synchronized
    fun add(id: Int) {
        ids.remove(id)
        ids.add(id)
        if (ids.size > MAX_SIZE) ids.remove(ids.first())
    }

    @Synchronized
    fun all(): List<Int> = ids.toList()
}
