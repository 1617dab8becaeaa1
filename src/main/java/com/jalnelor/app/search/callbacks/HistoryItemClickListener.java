/*
 * Callback that receives the text of a tapped search history entry.
 */
package com.jalnelor.app.search.callbacks;

public interface HistoryItemClickListener {
    public void onHistoryItemClickListener(String item);
}
