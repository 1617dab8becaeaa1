/*
 * Fills the navigation drawer with a single row that hosts a nested list of car categories.
 * getView reads a bundled raw JSON resource, takes its "cars" array, builds an
 * HJCarCategoriesAdapter for the inner list and registers itself as that adapter's delegate. A
 * category tap travels from the inner adapter through the one-argument clickedOnCategoryNameWith
 * to the delegate given to setDelegate, so setDelegate must be called before the user can tap.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnelor.app.R;
import com.joanzapata.iconify.widget.IconTextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJNavigationDrawerListAdapter extends ArrayAdapter implements  HJCarCategoriesAdapter.HJCarCategoriesAdapterInterface {

    private ArrayList<HJCarCategoryItem> carCategoryItems;
    private ArrayList<HJNavigationDrawerItem> navDrawerItems;
    private HJNavigationDrawerListAdapterDelegate delegate;

    public void setDelegate(HJNavigationDrawerListAdapterDelegate _delegate) {
        delegate = _delegate;
    }

    public HJNavigationDrawerListAdapter(Context context, int resource, ArrayList objects) {
        super(context, resource, objects);

        // This list is read only by getItem; it does not decide the row count.
        navDrawerItems = objects;
    }

    public void setCarCategoryItems(ArrayList<HJCarCategoryItem> _carCategoryItems) {
        carCategoryItems = _carCategoryItems;
    }


    @Override
    public Object getItem(int position) {
        return navDrawerItems.get(position);
    }

    @Override
    public int getCount() {
        // Always one row, the categories block, whatever navDrawerItems holds.
        return 1;
    }



    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // The outer row takes no clicks; taps are handled by the inner category list.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HJCarCategoriesCell view;

        // The holder stored under this tag marks a view this adapter built before, so it can be
        // reused without inflating again.
        if (convertView != null && convertView.getTag(R.id.CELL_CAR_CATS) != null){
            view = (HJCarCategoriesCell) convertView.getTag(R.id.CELL_CAR_CATS);
        } else {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_car_categories, null);

            view = new HJCarCategoriesCell();
            view.view = convertView;
            convertView.setTag(R.id.CELL_CAR_CATS, view);
        }

        // The resource is read and parsed again on every getView call, and the result replaces
        // carCategoryItems, overwriting any list given to setCarCategoryItems.
        String json = null;
        try {
            InputStream is = getContext().getResources().openRawResource(R.raw.cars_list);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            JSONObject o = new JSONObject(json);
            JSONArray jsonArray = o.getJSONArray("cars");

            carCategoryItems = HJCarCategoryItem.carCategoryItemsFromJSON(jsonArray);

            ListView listViewCategories = (ListView) convertView.findViewById(R.id.car_categories_list);

            HJCarCategoriesAdapter adapter = new HJCarCategoriesAdapter(getContext(), R.layout.cell_car_categories, carCategoryItems);
            // Registering this adapter routes inner category taps back through
            // clickedOnCategoryNameWith below.
            adapter.setDelegate(this);
            listViewCategories.setAdapter(adapter);


        } catch (JSONException e) {
            e.printStackTrace();
        }


        return view.view;
    }

    @Override
    public void clickedOnCategoryNameWith(String categoryName, Integer index, String id) {

    }

    @Override
    public void clickedOnCategoryNameWith(String categoryName) {
        // Throws a NullPointerException if a category is tapped before setDelegate has been
        // called.
        delegate.clickedOnCategoryNameWith(categoryName);
    }

    class HJDrawerCell {
        TextView txtTitle;
        IconTextView iconTextView;
    }

    class HJCarCategoriesCell {
        View view;
    }

    public interface HJNavigationDrawerListAdapterDelegate {
        public void clickedOnCategoryNameWith(String categoryName);
    }

}
