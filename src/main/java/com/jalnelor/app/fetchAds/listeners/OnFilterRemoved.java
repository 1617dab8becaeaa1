/*
 * Callback for removing one filter, given its percmalink, its type and a smart flag.
 */
package com.jalnelor.app.fetchAds.Listeners;

import com.jalnelor.app.fetchAds.domain.models.FilterType;

public interface OnFilterRemoved {
    void onRemove(String percmalink, FilterType type, boolean smart);
}
