package com.jalnelor.app.main.models;

/**
 * Ids 0 to 2 must stay unique because getType returns the first match.
 */
public enum SliderTypes {
    ICON(0),
    EMPTY_SPACE(1),
    BUTTON(2);
    int id;
    SliderTypes(int id) {
        this.id = id;
    }

    // Falls back to ICON when no type has the given id
    public static SliderTypes getType(int id) {
        for (SliderTypes types : values()) {
            if (types.getId() == id) {
                return types;
            }
        }
        return ICON;
    }

    public int getId() {
        return id;
    }

}
