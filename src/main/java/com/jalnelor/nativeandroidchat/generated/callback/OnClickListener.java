/*
 * Adapts a View click into a call on Listener that also passes the position fixed at construction,
 * so one Listener can serve many items and still tell them apart.
 */
package com.jalnelor.nativeandroidchat.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener listener;
    public final int position;

    public interface Listener {
        public void onItemClick(int position, android.view.View view);
    }

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.onItemClick(position, view);
    }
}
