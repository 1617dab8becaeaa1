/*
 * Holds one autocomplete entry's text and kind. toString returns only the text, so code that
 * converts the item to a string gets the entry itself.
 */
package com.jalnelor.app.search.models;

import androidx.annotation.NonNull;

public class AutoCompleteItem {
    public String text;
    public TypeAutoComplete type;

    public AutoCompleteItem(String _text, TypeAutoComplete _type) {
        text = _text;
        type = _type;
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }
}
