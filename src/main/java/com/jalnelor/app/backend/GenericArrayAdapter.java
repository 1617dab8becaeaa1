/*
 * ArrayAdapter that writes each item's toString into the IconTextView with id textView in a given
 * row layout, reusing recycled rows.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.jalnelor.app.R;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;

public class GenericArrayAdapter<T> extends ArrayAdapter {

    ArrayList<T> list;
    int res;

    /**
     * The list and layout id are kept so getView can read items and inflate new rows; the list is
     * the same object handed to ArrayAdapter.
     */
    public GenericArrayAdapter(Context context, int resource, ArrayList objects) {
        super(context, resource, objects);
        res = resource;
        list = objects;
    }

    public T getItemAt(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(getContext(), res, null);
        }
        IconTextView textView = (IconTextView) view.findViewById(R.id.textView);
        T t = getItemAt(position);
        textView.setText(t.toString());
        return view;
    }
}
