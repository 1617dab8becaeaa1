/*
 * Describes one slider entry: a title, an int icon, a SliderTypes kind, and optionally a category
 * array or a tag. Each constructor fills only its own fields and leaves the rest null, or zero for
 * the icon. So getTag and getCategory return null for items built without them. Only the type can
 * change after construction, through setType.
 */
package com.jalnelor.app.main.models;

public class SliderItem {
   private SliderTypes type;
   private String title;
   private int icon;
   private String tag;


    public String getTag() {
        return tag;
    }

    public String[] getCategory() {
        return category;
    }

    /**
     * Declared among the getters, but set only by the constructor that takes a String array.
     */
    private  String []category;

    public SliderItem(String title, int icon, SliderTypes type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }

    public SliderItem(String title, int icon, SliderTypes type,String [] category) {
        this.title = title;
        this.icon = icon;
        this.type = type;
        this.category=category;
    }
    public SliderItem(String title, int icon, SliderTypes type,String  tag) {
        this.title = title;
        this.icon = icon;
        this.type = type;
        this.tag=tag;
    }
    /**
     * Type-only item: title, tag and category stay null and icon stays zero.
     */
    public SliderItem(SliderTypes type) {

        this.type = type;
    }

    public SliderItem(String title, SliderTypes type) {
        this.title = title;
        this.type = type;
    }

    public SliderTypes getType() {
        return type;
    }

    public void setType(SliderTypes type) {
        this.type = type;
    }


    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
