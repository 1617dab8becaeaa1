/*
 * An ArrayList that calls an optional delegate with this list's key after add, addAll, clear and
 * removeAll. These four are the only overridden mutators; remove, set, add at an index and other
 * changes go straight to ArrayList without a callback. The callback fires even when the call
 * changed nothing, for example addAll of an empty collection or removeAll with no matches.
 */
package com.jalnelor.app.backend;

import java.util.ArrayList;
import java.util.Collection;

public class HJAdsArrayList<Ad> extends ArrayList<Ad> {
    /**
     * The key is null until set and is passed unchanged to every callback.
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Interface definition for a callback to be invoked when an ArrayList is changed.
     **/
    public interface HJAdsArrayListDelegate {
        /**
         * Called when the adlist has been changed
         * @param key
         */
        public void arrayListChanged(String key);
    }
    /**
     * Package-private; while null, mutations send no callbacks.
     */
    HJAdsArrayListDelegate delegate;

    private String key;
    public HJAdsArrayList() {

    }

    public void setDelegate(HJAdsArrayListDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean addAll(Collection<? extends Ad> collection) {
        boolean returnValue = super.addAll(collection);
        if(delegate != null ){
            delegate.arrayListChanged(key);
        }
        return returnValue;
    }

    @Override
    public boolean add(Ad object) {
        boolean returnValue = super.add(object);
        if(delegate != null ){
            delegate.arrayListChanged(key);
        }
        return returnValue;
    }

    @Override
    public void clear() {
        super.clear();
        if(delegate != null ){
            delegate.arrayListChanged(key);
        }
    }

    /**
     * Copies the given list's elements; no delegate is set yet, so the copy sends no callback and
     * the key starts null.
     */
    public HJAdsArrayList(ArrayList c) {
        super(c);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        // Notifies after the removal, whatever removeAll returned.
        boolean returnValue = super.removeAll(collection);
        if(delegate != null ){
            delegate.arrayListChanged(key);
        }
        return returnValue;
    }
}
