/*
 * Models one map cluster: an index, a list of items, bounds and a centre position, title and
 * subtitle text, a selection flag, and the ground overlay drawn for it. The constructor copies the
 * passed items into the cluster's own list, and addItems appends more, so getItemCount counts
 * both. Any item type is accepted because the list is untyped.
 */
package com.jalnelor.app.mapPosts;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

public class Cluster {
    public int index;
    public ArrayList items = new ArrayList<>();
    public LatLngBounds bounds;
    public LatLng position;
    /**
     * Stays null until setOverlay is called.
     */
    public GroundOverlay overlay;
    public String title;
    public String subtitle;
    public boolean selected;


    public Cluster(int index, LatLng position, LatLngBounds bounds, String title, String subtitle, ArrayList items) {
        this.index = index;
        // A null list leaves the cluster empty; otherwise its items are copied, so later changes
        // to the caller's list do not show here.
        if (items != null)
            this.items.addAll(items);
        this.position = position;
        this.bounds = bounds;
        this.title = title;
        this.subtitle = subtitle;
    }

    public void addItems(ArrayList items) {
        // The argument must not be null, since addAll throws on null.
        this.items.addAll(items);
    }

    public ArrayList getItems() {
        return items;
    }
    public LatLngBounds getBounds() {
        return bounds;
    }
    public LatLng getPosition() {
        return position;
    }
    public int getIndex() {
        return index;
    }
    public GroundOverlay getOverlay() {
        return overlay;
    }
    public int getItemCount(){
        return items.size();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setOverlay(GroundOverlay overlay) {
        this.overlay = overlay;
    }
}
