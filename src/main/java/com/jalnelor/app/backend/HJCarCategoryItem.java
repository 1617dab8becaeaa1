/*
 * Holds one car category read from a JSON object, and builds a filtered list of categories from a
 * JSON array. The constructor reads "name", "logo_image" and a numeric "id", which it stores as
 * text. A missing or mistyped key is printed, and that field and the fields read after it stay
 * null. The list builder keeps only items with a logo name that is not exactly "ic_".
 */
package com.jalnelor.app.backend;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJCarCategoryItem  {

     String categoryName;
     String imageViewCarLogoName;
     String id;

     public HJCarCategoryItem(JSONObject object){


         try {
             this.categoryName = object.getString("name");
             this.imageViewCarLogoName = object.getString("logo_image");
             // Stores the numeric id as text: an id of 12 becomes "12".
             this.id = String.valueOf(object.getInt("id"));
         }
         catch (JSONException exception){
             exception.printStackTrace();
         }
        }

    public String getImageViewCarLogoName() {
        return imageViewCarLogoName;
    }

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }


    public static ArrayList<HJCarCategoryItem> carCategoryItemsFromJSON(JSONArray jsonObjects){

        ArrayList<HJCarCategoryItem> carCategoryItems = new ArrayList<HJCarCategoryItem>(jsonObjects.length());

        for(int i = 0 ; i < jsonObjects.length() ; i ++){

            try {
                HJCarCategoryItem categoryItem = new HJCarCategoryItem((JSONObject) jsonObjects.get(i));
                // contentEquals needs an exact match, so "ic_" alone is dropped while a name such
                // as "ic_car" is kept; a null logo name, left by a failed parse, is dropped too.
                if(categoryItem.getImageViewCarLogoName() != null&&!categoryItem.getImageViewCarLogoName().contentEquals("ic_")) {
                    carCategoryItems.add(categoryItem);
                }
            }
            catch (JSONException exception){
                exception.printStackTrace();
            }

        }

       return carCategoryItems;
    }
}
