/*
 * Lays out car categories two per row as image buttons and forwards the tapped category to a
 * delegate. Row n shows item 2n on the right button and item 2n+1 on the left. getItem returns
 * null for an index past the end, and getView hides the button for that slot. Each button's image
 * is a drawable in the app package named by the item's logo name with ".png" removed. Its tag
 * holds the item index, which onClick reads back to fetch the item and pass its name, index and id
 * to the delegate.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.R;

import java.util.ArrayList;

public class HJCarCategoriesAdapter extends ArrayAdapter implements View.OnClickListener {


    /**
     * The same list handed to ArrayAdapter; getCount and getItem read it directly.
     */
    ArrayList<HJCarCategoryItem> carCategoryItems;

    public void setDelegate(HJCarCategoriesAdapterInterface delegate) {
        this.delegate = delegate;
    }

    /**
     * onClick calls this without a null check, so it must be set before any button can be tapped.
     */
    private HJCarCategoriesAdapterInterface delegate;

    public HJCarCategoriesAdapter(Context context, int textViewResourceId, ArrayList<HJCarCategoryItem> objects) {
        super(context, textViewResourceId, objects);

        this.carCategoryItems = objects;

    }

    /**
     * Each row shows two items. For example, 5 items give (5 + 1)/2 = 3 rows, and the last row holds
     * only item 4.
     */
    @Override
    public int getCount() {
        // Two categories per row
        return (carCategoryItems.size() + 1)/2;
    }

    @Override
    public Object getItem(int position) {


        // An index past the end throws IndexOutOfBoundsException, which is printed here and turned
        // into null; with 5 items, row 2 asks for indexes 4 and 5, and index 5 comes back null so
        // the left button is hidden.
        try {
            return carCategoryItems.get(position);
        } catch (Exception execption) {
            execption.printStackTrace();
        }

        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            String infalService = Context.LAYOUT_INFLATER_SERVICE;
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(infalService);
            convertView = inflater.inflate(R.layout.cell_car_categories, null);
        }


        ImageButton rightImage = (ImageButton)convertView.findViewById(R.id.car_logo_right);
        rightImage.setOnClickListener(this);

        // Doubles the row number: row 2 starts at item 4.
        int itemPosRight = position+ position;
        HJCarCategoryItem itemRight = (HJCarCategoryItem)this.getItem(itemPosRight);

        if(itemRight == null){
            rightImage.setVisibility(View.GONE);
        }
        else {
            rightImage.setVisibility(View.VISIBLE);
            Resources res = getContext().getResources();
            String name = itemRight.getImageViewCarLogoName();

            // Strips ".png" so a logo name such as "logo.png" matches the drawable "logo";
            // getIdentifier returns 0 when no drawable has that name.
            int imageRightId = res.getIdentifier(name.replace(".png", ""), "drawable",getContext().getPackageName());

            // On API 21 and above, an id of 0 makes getDrawable throw Resources.NotFoundException.
            // That is caught here and sent to Crashlytics, and the button image is
            // cleared.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rightImage.setImageDrawable(res.getDrawable(imageRightId, getContext().getTheme()));

                } else {
                    // Below API 21 only OutOfMemoryError is caught here and recorded; other
                    // exceptions reach the outer catch.
                    try{
                    rightImage.setImageDrawable(res.getDrawable(imageRightId));}

                    catch (OutOfMemoryError out){
                        FirebaseCrashlytics.getInstance().recordException(out);
                    }
                }

            } catch (Exception owf) {
                FirebaseCrashlytics.getInstance().recordException(owf);
                rightImage.setImageDrawable(null);
            }

            // The tag is set only on a visible button, so onClick always finds a valid item index.
            rightImage.setTag(itemPosRight);
        }

        ImageButton leftButton = (ImageButton)convertView.findViewById(R.id.car_logo_left);
        Integer itemPosLeft = itemPosRight + 1;
        HJCarCategoryItem itemLeft = (HJCarCategoryItem)this.getItem(itemPosLeft);

        if(itemLeft == null){
            leftButton.setVisibility(View.GONE);
        }
        else {

            leftButton.setVisibility(View.VISIBLE);
            // Unlike the right button, the left one gets its click listener only when it has an
            // item.
            leftButton.setOnClickListener(this);
            Resources res = getContext().getResources();
            String name = itemLeft.getImageViewCarLogoName();
            int resID = res.getIdentifier(name.replace(".png", ""), "drawable",
                    getContext().getPackageName());
            leftButton.setImageResource(resID);
            leftButton.setTag(itemPosLeft);
        }



        return convertView;
    }

    @Override
    public void onClick(View view) {

        Log.d("clicked", "car category tag = " + view.getTag());

        // The tag was stored as an int and comes back boxed as an Integer item index.
        HJCarCategoryItem item = (HJCarCategoryItem)this.getItem((Integer) view.getTag());
        delegate.clickedOnCategoryNameWith(item.getCategoryName() ,(Integer) view.getTag(),
                item.getId());
    }


    public interface HJCarCategoriesAdapterInterface {


        /**
         * getView and onClick call only the three-argument method; the one-argument form is never
         * called in this adapter.
         */
        void clickedOnCategoryNameWith(String carCategory, Integer position , String makeId);
                void clickedOnCategoryNameWith(String carCategory);

    }
}
