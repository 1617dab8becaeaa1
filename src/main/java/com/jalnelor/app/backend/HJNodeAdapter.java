/*
 * Adapts a list of HJNode values and exposes each node's name as the item; the list is given at
 * construction or swapped later through setNodes.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class HJNodeAdapter extends ArrayAdapter {

    ArrayList<HJNode> nodes;

    public HJNodeAdapter(Context context, int resource) {
        super(context, resource);
    }

    public HJNodeAdapter(Context context, int resource, ArrayList<HJNode> objects) {
        super(context, resource);
        nodes = objects;
    }

    public void setNodes(ArrayList<HJNode> objects) {
        nodes = objects;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0, so getItem is never asked to read a missing list.
        if (nodes == null || nodes.size() == 0) {
            return 0;
        }
        return nodes.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the name string rather than the node, so a default row shows that text.
        return nodes.get(position).getName();
    }

}
