/*
 * Singleton factory that returns a new SimilarPostAdapter on each call, so callers never share an
 * adapter.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.postDetails.adapters.SimilarPostAdapter

internal object SimilarPostAdapterFactory : () -> SimilarPostAdapter {
    override fun invoke(): SimilarPostAdapter {
        return SimilarPostAdapter()
    }
}
