/*
 * Orders processed images by each URI's position in the map; compareValues treats a URI missing
 * from the map as null, which sorts first.
 */
package com.jalnelor.app.adPost.data

import android.net.Uri

import com.jalnelor.common.imageCompressor.ProcessedImage

class UriOrderComparator(
    private val order: Map<Uri, Int>
) : Comparator<ProcessedImage> {
    override fun compare(o1: ProcessedImage, o2: ProcessedImage): Int {
        return compareValues(order[o1.uri], order[o2.uri])
    }
}
