// Stand-in for com.goodiebag:pinview (not served; the tree holds only its PinTransformationMethod): a
// row of one-digit boxes. Reads pinLength and password from the layout's app: attributes.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's Pinview, only the pinLength and password layout attributes are read, so
 * others such as pinWidth, pinHeight and pinBackground have no effect. Input is always numeric,
 * with no choice of text input.
 */
public class Pinview extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final List<EditText> boxes = new ArrayList<>();
    private PinViewEventListener listener;
    private boolean settingValue;

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int length = attrs == null ? 4 : attrs.getAttributeIntValue(APP_NS, "pinLength", 4);
        boolean password = attrs != null && attrs.getAttributeBooleanValue(APP_NS, "password", false);
        for (int i = 0; i < length; i++) {
            final EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            if (password) {
                box.setTransformationMethod(new PinTransformationMethod());
            }
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (settingValue) {
                        return;
                    }
                    if (s.length() == 1 && index + 1 < boxes.size()) {
                        boxes.get(index + 1).requestFocus();
                    }
                    if (listener != null && getValue().length() == boxes.size()) {
                        listener.onDataEntered(Pinview.this, true);
                    }
                }
            });
            boxes.add(box);
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    /** Fills the boxes from the start; characters beyond the pin length are dropped. */
    public void setValue(String value) {
        settingValue = true;
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(i < value.length() ? String.valueOf(value.charAt(i)) : "");
        }
        settingValue = false;
        if (listener != null && getValue().length() == boxes.size()) {
            listener.onDataEntered(this, false);
        }
    }

    public void clearValue() {
        setValue("");
    }

    public void setHint(String hint) {
        for (EditText box : boxes) {
            box.setHint(hint);
        }
    }

    public void setTextColor(int color) {
        for (EditText box : boxes) {
            box.setTextColor(color);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }
}
