/*
 * An ArrayAdapter that shows location names. Its base class gets no objects, so the count and
 * items come only from the overrides below.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class HJLocationAdapter extends ArrayAdapter {


    ArrayList<HJLocation> locations;

    public HJLocationAdapter(Context context, int resource, ArrayList<HJLocation> objects) {
        super(context, resource);
        locations = objects;

    }

    /**
     * A null list counts as empty.
     */
    public int getCount() {
        if (locations == null || locations.size() == 0)
            return 0;
        else
            return locations.size();
    }

    /**
     * Returns the name string, not the HJLocation, so the list shows and returns names.
     */
    public Object getItem(int position) {
        return locations.get(position).getName();
    }
}
